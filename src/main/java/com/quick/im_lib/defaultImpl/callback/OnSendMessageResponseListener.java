/*
 * Receives a send response as its raw JSON string.
 */
package com.quick.im_lib.defaultImpl.callback;

public interface OnSendMessageResponseListener {

    void onMessageSendResponse(String json);
}
