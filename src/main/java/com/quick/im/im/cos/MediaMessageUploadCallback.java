/*
 * Receives upload results; prepared and progress events are optional no-op defaults.
 */
package com.quick.im.im.cos;

public interface MediaMessageUploadCallback {
    void onUploadSuccess(String url);

    void onUploadFail();

    default void onUploadPrepared(String uploadId) {

    }

    default void onProgress(long complete, long target) {

    }
}
