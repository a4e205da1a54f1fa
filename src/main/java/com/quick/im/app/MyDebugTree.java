package com.quick.im.app;

import android.text.TextUtils;
import android.util.Log;

import com.quick.im.app.utils.TimeConvertUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * Log打印方式自定义
 */
public class MyDebugTree  extends Timber.DebugTree {
    // 不输出日志的类
    private static final String[] excludeTag = new String[]{
            "FragmentLifecycleCallbacksImpl",
            "ActivityLifecycleCallbacksImpl"};

    /**
     * Never calls super.log, so output goes only to logs.log under FILE_SAVE_DIR and not to
     * logcat. The file is opened in append mode and closed on every call.
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        for (String s : excludeTag) {
            if (TextUtils.equals(s, tag)) {
                return;
            }
        }
        String dateStr = TimeConvertUtils.formatDate7(System.currentTimeMillis());
        StringBuilder sb = new StringBuilder();
        // Line format is date, tab, numeric priority, slash, tag, tab, message. For example,
        // Log.DEBUG is 3, giving "date\t3/Tag\tmsg".
        sb.append(dateStr).append("\t").append(priority).append("/").append(tag).append("\t").append(message);
        if (t != null) {
            sb.append("\n\t").append(Log.getStackTraceString(t));
        }
        try {
            File file = new File(Config.FILE_SAVE_DIR);
            if (!file.exists()) {
                file.mkdir();
            }
            File logFile = new File(Config.FILE_SAVE_DIR, "logs.log");
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(logFile, true),
                    StandardCharsets.UTF_8));
            bufferedWriter.write(sb.toString() + "\n");
            bufferedWriter.close();
        } catch (IOException e) {
            // Write failures are only printed, so a logging call never throws to its caller.
            e.printStackTrace();
        }

    }
}
