/*
 * Callback carrying the target id of a conversation whose messages were read.
 */
package com.quick.im.mvp.ui.conversation.message.listener;

public interface OnMessageReadListener {
    void onMessageRead(String targetId);
}
