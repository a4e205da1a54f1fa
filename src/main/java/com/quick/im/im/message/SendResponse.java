package com.quick.im.im.message;

/**
 * Send acknowledgement from the server: requestId is the top-level messageId of the sent frame,
 * time the server time in ms.
 */
public class SendResponse {
    private String requestId;
    private long time;

    public String getRequestId() {
        return requestId;
    }

    public long getTime() {
        return time;
    }
}
