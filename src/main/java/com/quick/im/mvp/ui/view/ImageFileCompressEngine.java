package com.quick.im.mvp.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector compress engine. Each picked image is decoded at a power-of-two reduction so
 * its longer side is at most 1920 px and saved to the cache folder (PNG stays PNG, the rest
 * becomes JPEG at quality 80). GIFs and files that fail are reported with a null path, which
 * leaves them uncompressed. Results are reported on the main thread, keyed by the path the
 * picker gave (the content URI string or the file path).
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    private static final int MAX_SIDE = 1920;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (int i = 0; i < source.size(); i++) {
                Uri uri = source.get(i);
                String key = "content".equals(uri.getScheme()) ? uri.toString() : uri.getPath();
                String result = compress(appContext, uri, i);
                main.post(() -> {
                    if (call != null) {
                        call.onCallback(key, result);
                    }
                });
            }
        }).start();
    }

    private static String compress(Context context, Uri uri, int index) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || "image/gif".equals(options.outMimeType)) {
                return null;
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            Matrix matrix = orientationMatrix(context, uri);
            if (!matrix.isIdentity()) {
                Bitmap oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (oriented != bitmap) {
                    bitmap.recycle();
                    bitmap = oriented;
                }
            }
            boolean png = "image/png".equals(options.outMimeType);
            File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + index + (png ? ".png" : ".jpg"));
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, os);
            }
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The picked image's EXIF orientation as a matrix: the flip, when the tag has one, then the
     * rotation.
     */
    private static Matrix orientationMatrix(Context context, Uri uri) {
        Matrix matrix = new Matrix();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                ExifInterface exif = new ExifInterface(in);
                if (exif.isFlipped()) {
                    matrix.postScale(-1, 1);
                }
                matrix.postRotate(exif.getRotationDegrees());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return matrix;
    }
}
