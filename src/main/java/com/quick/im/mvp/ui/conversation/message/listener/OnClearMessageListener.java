/*
 * Callback carrying the Conversation whose messages were cleared.
 */
package com.quick.im.mvp.ui.conversation.message.listener;

import com.quick.im.mvp.ui.conversation.Conversation;

public interface OnClearMessageListener {
    void onClearMessage(Conversation conversation);
}
