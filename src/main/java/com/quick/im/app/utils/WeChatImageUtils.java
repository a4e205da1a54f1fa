/*
 * Builds a VideoParam for a video file on disk. It uses the platform MediaMetadataRetriever to
 * read the duration and an opening frame, and pairs the two in one value object.
 */
package com.quick.im.app.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.quick.im.mvp.ui.conversation.message.model.VideoParam;

import java.io.ByteArrayOutputStream;

import timber.log.Timber;

public class WeChatImageUtils {

    /**
     * Reads a local video's duration in milliseconds and its first frame as JPEG bytes (quality
     * 75). A file that cannot be read gives 0 and null.
     */
    public static VideoParam getVideoParam(String path) {
        long duration = 0;
        byte[] thumbnailBytes = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration key gives 0. A non-numeric value throws NumberFormatException,
            // which the catch below handles, so duration stays 0 and thumbnailBytes stays null.
            duration = time == null ? 0 : Long.parseLong(time);
            // Asks for the frame at time 0. A null frame leaves thumbnailBytes null while keeping
            // the duration already read.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                frame.compress(Bitmap.CompressFormat.JPEG, 75, out);
                thumbnailBytes = out.toByteArray();
            }
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            // Runs on every path so the retriever is always released. A failure from release
            // itself is dropped so the VideoParam is still returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return new VideoParam(duration, thumbnailBytes);
    }
}
