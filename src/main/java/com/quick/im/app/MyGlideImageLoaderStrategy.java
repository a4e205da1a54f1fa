/*
 * Loads and clears images through Glide for the app's image loader, reading every option from a
 * MyImageConfigImpl. The interface entry points cast the generic config and delegate to the typed
 * overloads, which either build a GlideRequest step by step and start it into the target view, or
 * cancel requests and optionally empty Glide's caches. The Glide setup hooks only log.
 */
package com.quick.im.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageConfig;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class MyGlideImageLoaderStrategy implements BaseImageLoaderStrategy, GlideAppliesOptions {
    @Override
    public void clear(Context context, ImageConfig config) {
        // Any ImageConfig other than MyImageConfigImpl fails here with a ClassCastException.
        clear(context, (MyImageConfigImpl) config);
    }

    @Override
    public void loadImage(Context context, ImageConfig config) {
        loadImage(context, (MyImageConfigImpl) config);
    }

    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        Timber.i("applyGlideOptions");
    }

    @Override
    public  void registerComponents(Context context, Glide glide, Registry registry) {
        Timber.i("registerComponents");
    }

    /**
     * Fails fast through Preconditions when the context, config or target view is missing.
     */
    public void loadImage(Context context, MyImageConfigImpl config) {
        Preconditions.checkNotNull(context, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");
        GlideRequest<Drawable> glideRequest = GlideArms.with(context)
                .asDrawable()
                .load(config.getUrl());
        // Maps the numeric strategy onto Glide's disk cache modes: 1 none, 2 decoded resource, 3
        // source data, 4 automatic; any other value, such as 0, caches both.
        switch (config.getCacheStrategy()) {
            case 1:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }
        if (config.getRequestListener() != null)
            glideRequest.listener(config.getRequestListener());
        if (config.isCrossFade())
            glideRequest.transition(DrawableTransitionOptions.withCrossFade());
        if (config.isCenterCrop())
            glideRequest.centerCrop();
        if (config.isCircle())
            glideRequest.circleCrop();
        if (config.isImageRadius())
            glideRequest.transform(new RoundedCorners(config.getImageRadius()));
        if (config.isBlurImage())
            glideRequest.transform(new BlurTransformation(config.getBlurValue()));
        // The caller's own transformation is set after the built-in crop, radius and blur options.
        if (config.getTransformation() != null)
            glideRequest.transform(config.getTransformation());
        // Zero means no resource was configured, since 0 is never a valid Android resource id.
        if (config.getPlaceholder() != 0)
            glideRequest.placeholder(config.getPlaceholder());
        if (config.getErrorPic() != 0)
            glideRequest.error(config.getErrorPic());
        if (config.getFallback() != 0)
            glideRequest.fallback(config.getFallback());
        // Memory caching is always skipped, so every display is served from disk cache or a fresh
        // load.
        glideRequest.skipMemoryCache(true);

        // Unless cutting is turned off, the image is decoded at 200 by 200 pixels rather than at
        // the view's size, which keeps memory use small.
        if (!config.isNotUseCut())
            glideRequest.override(200, 200);
        glideRequest.into(config.getImageView());
    }

    public void clear(Context ctx, MyImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        // Cancels any pending load for the view and frees the resources Glide holds for it.
        if (config.getImageView() != null)
            GlideArms.get(ctx).getRequestManagerRetriever().get(ctx).clear(config.getImageView());
        if (config.getImageViews() != null && config.getImageViews().length > 0)
            for (ImageView imageView : config.getImageViews()) {
                GlideArms.get(ctx).getRequestManagerRetriever().get(ctx).clear(imageView);
            }
        // Glide requires clearDiskCache off the main thread, so it runs on the io scheduler; the
        // result is not observed, so failures are not reported.
        if (config.isClearDiskCache())
            Completable.fromAction(new Action() {
                @Override
                public void run() {
                    Glide.get(ctx).clearDiskCache();
                }
            }).subscribeOn(Schedulers.io()).subscribe();
        // clearMemory, by contrast, must run on the main thread.
        if (config.isClearMemory())
            Completable.fromAction(new Action() {
                @Override
                public void run() {
                    Glide.get(ctx).clearMemory();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
