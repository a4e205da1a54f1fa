/*
 * Receives an error as a code string plus the raw text.
 */
package com.quick.im_lib.defaultImpl.callback;

public interface OnReceiveErrorListener {

    void onError(String code, String rawText);
}
