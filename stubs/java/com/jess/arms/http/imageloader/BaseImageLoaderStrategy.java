// Stand-in for MVPArms' BaseImageLoaderStrategy (not served by any registry): the image library behind ImageLoader, set by the ConfigModule.
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
