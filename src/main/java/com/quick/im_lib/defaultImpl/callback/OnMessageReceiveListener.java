/*
 * Receives an incoming message as its raw, unparsed JSON string.
 */
package com.quick.im_lib.defaultImpl.callback;

public interface OnMessageReceiveListener {

    void onMessageReceive(String json);
}
