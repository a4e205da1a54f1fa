/*
 * Supplies the app-wide settings the arms framework reads from this ConfigModule: base url, HTTP
 * handler, Glide strategy, error listener and OkHttp hook. It then adds an application hook and
 * the activity and fragment logging callbacks. The hook's onCreate sets state that other code
 * reads from Utils and Config, so it has to run before anything uses the save directories or logs.
 */
package com.quick.im.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.quick.im.app.utils.Utils;

import java.io.File;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import timber.log.Timber;

/**
 * App 的全局配置，由 AndroidManifest 中的 meta-data 指定。
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        builder.baseurl(Config.APP_DOMAIN)
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .imageLoaderStrategy(new MyGlideImageLoaderStrategy())
                .responseErrorListener(new ResponseErrorListenerImpl())
                // Requests with the Domain-Name header go to the line that Splash picked.
                .okhttpConfiguration((ctx, okhttpBuilder) -> RetrofitUrlManager.getInstance().with(okhttpBuilder));
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(@NonNull Context base) {
            }

            @Override
            public void onCreate(@NonNull Application application) {
                Utils.INSTANCE.setContext(application);
                // getExternalFilesDir returns null when shared storage is unavailable; the
                // internal files directory is then used.
                File root = application.getExternalFilesDir(null) != null ? application.getExternalFilesDir(null) : application.getFilesDir();
                // Each save dir is a child path of that root, e.g. root/photo; the folders
                // themselves are not created here.
                Config.PHOTO_SAVE_DIR = new File(root, "photo").getPath();
                Config.VIDEO_SAVE_DIR = new File(root, "video").getPath();
                Config.AUDIO_SAVE_DIR = new File(root, "audio").getPath();
                Config.FILE_SAVE_DIR = new File(root, "file").getPath();
                // Until this tree is planted, Timber drops every call, including the lifecycle
                // logging.
                Timber.plant(new MyDebugTree());
            }

            @Override
            public void onTerminate(@NonNull Application application) {
            }
        });
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
