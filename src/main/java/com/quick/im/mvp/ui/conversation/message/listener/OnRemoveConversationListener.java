/*
 * Callback carrying the target id of a removed conversation.
 */
package com.quick.im.mvp.ui.conversation.message.listener;

public interface OnRemoveConversationListener {
    void onConversationRemove(String targetId);
}
