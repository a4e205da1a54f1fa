package com.quick.im.mvp.ui.conversation.message.model;

/**
 * What a local video file yields for a video message: duration in ms and first-frame bytes.
 */
public class VideoParam {
    private final long duration;
    private final byte[] thumbnailBytes;

    public VideoParam(long duration, byte[] thumbnailBytes) {
        this.duration = duration;
        this.thumbnailBytes = thumbnailBytes;
    }

    public long getDuration() {
        return duration;
    }

    public byte[] getThumbnailBytes() {
        return thumbnailBytes;
    }
}
