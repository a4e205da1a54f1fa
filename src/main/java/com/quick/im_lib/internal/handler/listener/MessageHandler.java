package com.quick.im_lib.internal.handler.listener;

/**
 * Each incoming frame goes to the first registered handler whose isFocusMsg returns true.
 */
public interface MessageHandler {

    boolean isFocusMsg(Object msg);

    void handleMsg(Object msg);
}
