/*
 * Callback carrying a Message whose stored state has changed.
 */
package com.quick.im.mvp.ui.conversation.message.listener;

import com.quick.im.mvp.ui.conversation.message.model.Message;

public interface OnMessageUpdateListener {
    void onMessageUpdate(Message message);
}
