/*
 * Publishes a private file to the shared gallery. It inserts a MediaStore row for the file, then
 * streams the file's bytes into that row's output stream. The mime type comes from the file
 * extension, falling back to image/jpeg or video/mp4.
 */
package com.quick.im.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

public class ImageUtils {

    /**
     * Copies the file into the shared Pictures (image) or Movies (video) collection through
     * MediaStore, so it shows in the gallery. Failures are only logged.
     */
    public static void saveMedia2Album(Context context, File file, boolean isImage) {
        String name = file.getName();
        // Text after the last dot, lower-cased, e.g. "clip.MP4" gives "mp4" and video/mp4. A name
        // with no dot uses the whole name, since lastIndexOf returns -1 and substring then starts
        // at 0.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        String dirType = isImage ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime != null ? mime : isImage ? "image/jpeg" : "video/mp4");
        // From Android 10 MediaStore places the file by its relative folder. Earlier versions need
        // an absolute DATA path in the public folder, made distinct by a millisecond prefix, as in
        // "<millis>_a.jpg".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dirType);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(dirType);
            dir.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(dir, System.currentTimeMillis() + "_" + name).getAbsolutePath());
        }
        Uri collection = isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try {
            Uri uri = context.getContentResolver().insert(collection, values);
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // Copies in 8 KB chunks until read returns -1; try-with-resources closes both
                // streams even when a write fails.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
