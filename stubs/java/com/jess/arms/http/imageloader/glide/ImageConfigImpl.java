// Stand-in for MVPArms' Glide ImageConfigImpl (not served by any registry): the image views a request applies to.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

public class ImageConfigImpl extends ImageConfig {
    private final ImageView[] imageViews;

    private ImageConfigImpl(Builder builder) {
        this.imageViews = builder.imageViews;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ImageView[] imageViews;

        private Builder() {
        }

        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
