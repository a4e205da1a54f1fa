package com.quick.im.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * App cache files: the cache folder, the video thumbnail folder inside it, bitmap saving and
 * clearing.
 */
public class FileUtils {

    public static String getCachePath() {
        return Utils.INSTANCE.getContext().getCacheDir().getAbsolutePath();
    }

    /**
     * Folder for picked-video thumbnails, ending with a separator.
     */
    public static String getVideoThumbnailDir() {
        File dir = new File(getCachePath(), "Thumbnail");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100, creating the parent folders. Failures are only
     * logged.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * Deletes everything inside the internal and external cache folders; the folders stay.
     */
    public static void clearFiles(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            file.delete();
        }
    }
}
