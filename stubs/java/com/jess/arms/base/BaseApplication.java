// Stand-in for MVPArms' BaseApplication (not served by any registry): loads the ConfigModules the manifest names, builds the AppComponent from their options and installs their lifecycles.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application implements App {
    private static BaseApplication sApplication;
    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    public static Application getApplication() {
        return sApplication;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sApplication = this;
        mModules.addAll(parseModules(base));
        for (ConfigModule module : mModules) module.injectAppLifecycle(base, mAppLifecycles);
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) module.applyOptions(this, builder);
        mAppComponent = new AppComponent(this, builder.build());
        AppManager.getAppManager().init(this);
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(this, fragmentLifecycles);
            module.injectActivityLifecycle(this, activityLifecycles);
        }
        registerActivityLifecycleCallbacks(new Tracker(fragmentLifecycles));
        for (ActivityLifecycleCallbacks callbacks : activityLifecycles) registerActivityLifecycleCallbacks(callbacks);
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Only the AppLifecycles are told here, and the activity callbacks registered in onCreate
        // stay registered, whereas MVPArms also unregisters them on terminate.
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onTerminate(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Gives null until onCreate has built the component, whereas MVPArms' getAppComponent
        // throws a NullPointerException that tells the caller to wait for onCreate.
        return mAppComponent;
    }

    // Each <meta-data android:name="<class>" android:value="ConfigModule"/> of the application names one module.
    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) return modules;
            for (String key : info.metaData.keySet()) {
                if ("ConfigModule".equals(info.metaData.get(key))) {
                    modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to load ConfigModule", e);
        }
        return modules;
    }

    // Feeds AppManager and hangs the modules' fragment callbacks on each FragmentActivity.
    private static class Tracker implements ActivityLifecycleCallbacks {
        private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles;

        Tracker(List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
            this.fragmentLifecycles = fragmentLifecycles;
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
            // Fragment callbacks go on every FragmentActivity here, while MVPArms skips an
            // activity whose useFragment() returns false.
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            AppManager.getAppManager().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            if (AppManager.getAppManager().getCurrentActivity() == activity) {
                AppManager.getAppManager().setCurrentActivity(null);
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
        }
    }
}
