package com.quick.emojilibrary;

import android.content.Context;

/**
 * Entry point of the emotion module: keeps the image loader that sticker images are drawn with.
 */
public class LQREmotionKit {
    private static IImageLoader imageLoader;

    public static void init(Context context, IImageLoader imageLoader) {
        LQREmotionKit.imageLoader = imageLoader;
    }

    public static IImageLoader getImageLoader() {
        return imageLoader;
    }
}
