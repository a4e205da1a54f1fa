package com.quick.im_lib.entity.base;

/**
 * The reply frame that completed a call; the body is null when the request had no "messageId"
 * and the call completed once the frame was written.
 */
public class Response {
    private final String body;

    public Response(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
