/*
 * Callback delivering a batch of received messages and whether more are still pending.
 */
package com.quick.im.mvp.ui.conversation.message.listener;

import com.quick.im.mvp.ui.conversation.message.model.Message;

import java.util.List;

public interface OnReceiveMessageListener {
    void onReceiveMessage(List<Message> messages, boolean hasMore);
}
