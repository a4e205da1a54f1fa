/*
 * Receives the init result as a raw JSON string.
 */
package com.quick.im_lib.defaultImpl.callback;

public interface OnInitSuccessListener {

    void onInitSuccess(String json);
}
