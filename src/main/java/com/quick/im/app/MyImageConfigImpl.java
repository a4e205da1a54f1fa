/*
 * Built only through builder(): Builder collects the url, target view, placeholder, error and
 * fallback resources and the centre-crop and circle flags. build() passes them to the private
 * constructor, which turns the url into a string. The getters are what the Glide strategy reads;
 * the radius and blur flags come from their numbers, not from stored booleans.
 */
package com.quick.im.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * The app's image request for MyGlideImageLoaderStrategy. The url may be a String or a resource
 * id; a resource id is turned into an android.resource:// uri of the image view's package, which
 * Glide loads like any other string model.
 */
public class MyImageConfigImpl extends ImageConfig {
    private int cacheStrategy;
    private int fallback;
    private int imageRadius;
    private int blurValue;
    private Transformation<Bitmap> transformation;
    private ImageView[] imageViews;
    private RequestListener<Drawable> requestListener;
    private boolean isCrossFade;
    private boolean isCenterCrop;
    private boolean isCircle;
    private boolean isClearMemory;
    private boolean isClearDiskCache;
    private boolean notUseCut;

    private MyImageConfigImpl(Builder builder) {
        this.url = builder.url instanceof Integer && builder.imageView != null
                ? "android.resource://" + builder.imageView.getContext().getPackageName() + "/" + builder.url
                : builder.url == null ? null : builder.url.toString();
        // url, imageView, placeholder and errorPic are inherited from ImageConfig.
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.isCenterCrop = builder.isCenterCrop;
        this.isCircle = builder.isCircle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getFallback() {
        return fallback;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isImageRadius() {
        // Only a positive radius counts, so 0 or a negative value means no rounding is asked for.
        return imageRadius > 0;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public boolean isBlurImage() {
        // Likewise only a positive blur value asks for blur.
        return blurValue > 0;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public ImageView[] getImageViews() {
        // Returns the stored array itself, not a copy.
        return imageViews;
    }

    public RequestListener<Drawable> getRequestListener() {
        return requestListener;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isClearMemory() {
        return isClearMemory;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }

    public boolean isNotUseCut() {
        return notUseCut;
    }

    /**
     * Each build() snapshots the current values into a new config, so one builder can produce
     * several.
     */
    public static final class Builder {
        private Object url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private boolean isCenterCrop;
        private boolean isCircle;

        /**
         * Private so instances come only from MyImageConfigImpl.builder().
         */
        private Builder() {
        }

        public Builder url(Object url) {
            // An Integer is treated as a drawable resource id when an imageView is also set.
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            // Also supplies the package name for resource-id urls; because conversion waits for
            // build(), the order of the url and imageView calls does not matter.
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public MyImageConfigImpl build() {
            return new MyImageConfigImpl(this);
        }
    }
}
