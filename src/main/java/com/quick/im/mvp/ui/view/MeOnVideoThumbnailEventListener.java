/*
 * Extracts a video's first frame off the main thread and hands the result back to PictureSelector
 * through the key-value callback. onVideoThumbnail starts a new thread for each request. saveFrame
 * does the blocking decode and the file write on that thread. A Handler then posts the result to
 * the main looper.
 */
package com.quick.im.mvp.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * PictureSelector video thumbnail listener: takes the first frame of the picked video and saves
 * it as a JPEG in targetPath. The saved path (null on failure) is reported on the main thread,
 * keyed by the video path.
 */
public class MeOnVideoThumbnailEventListener implements OnVideoThumbnailEventListener {

    private final String targetPath;

    public MeOnVideoThumbnailEventListener(String targetPath) {
        this.targetPath = targetPath;
    }

    @Override
    public void onVideoThumbnail(Context context, String videoPath, OnKeyValueResultCallbackListener call) {
        // The worker keeps only the application context, not the context the caller passed in.
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String result = saveFrame(appContext, videoPath);
            // Posting to the main looper makes the callback run on the UI thread. With a null
            // callback nothing is reported, but the file is still written.
            main.post(() -> {
                if (call != null) {
                    call.onCallback(videoPath, result);
                }
            });
        }).start();
    }

    private String saveFrame(Context context, String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (videoPath.startsWith("content://")) {
                retriever.setDataSource(context, Uri.parse(videoPath));
            } else {
                retriever.setDataSource(videoPath);
            }
            Bitmap frame = retriever.getFrameAtTime(0);
            // When no frame can be decoded, the callback gets null and no file is created.
            if (frame == null) {
                return null;
            }
            File dir = new File(targetPath);
            dir.mkdirs();
            // The file name carries the current time in milliseconds.
            File out = new File(dir, "thumbnail_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                // JPEG quality is 80 on the 0 to 100 scale.
                frame.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            frame.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The retriever is released on every path, including failures. Exceptions from release
            // itself are ignored.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
