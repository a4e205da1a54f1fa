package com.quick.im.app.utils;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.kqndsb.eabiibar.R;
import com.quick.im.app.MyImageConfigImpl;

/**
 * Screen-unit conversion, main-thread posting and the shared avatar image config.
 */
public class UIUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * dp to px with the display density, rounded to the nearest pixel, e.g. 5 dp at density 2 is 10.
     */
    public static int dip2Px(int dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    public static void postTaskSafely(Runnable task) {
        if (Utils.isMainThread()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }

    public static void postTaskDelay(Runnable task, long delayMillis) {
        MAIN_HANDLER.postDelayed(task, delayMillis);
    }

    /**
     * Avatars: circle-cropped, with the default round head as placeholder, error and fallback.
     */
    public static MyImageConfigImpl.Builder getHeadBuilder() {
        return MyImageConfigImpl.builder()
                .placeholder(R.mipmap.qYY)
                .errorPic(R.mipmap.qYY)
                .fallback(R.mipmap.qYY)
                .isCircle(true);
    }
}
