// Stand-in for MVPArms' ImageLoader (not served by any registry): passes image requests to the configured strategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

@SuppressWarnings("unchecked")
public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    public <T extends ImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }

    public <T extends ImageConfig> void clear(Context context, T config) {
        mStrategy.clear(context, config);
    }
}
