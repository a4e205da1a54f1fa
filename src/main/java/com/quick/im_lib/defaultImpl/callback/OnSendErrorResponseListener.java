/*
 * Receives an error response to a send as a code and JSON.
 */
package com.quick.im_lib.defaultImpl.callback;

public interface OnSendErrorResponseListener {

    void onSendErrorResponse(String code, String json);
}
