// Stand-in for MVPArms' ArmsUtils (not served by any registry): snackbar on the current activity, activity start, resources and the AppComponent.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import timber.log.Timber;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** Snackbar's manager holds a snackbar weakly until its turn comes; this keeps the last one until then. */
    private static Snackbar shown;

    public static void snackbarText(String text) {
        Runnable show = () -> {
            Activity activity = AppManager.getAppManager().getCurrentActivity();
            if (activity == null) {
                Timber.w("no current activity for snackbar: %s", text);
                return;
            }
            (shown = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT)).show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static int getScreenHeidth(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
