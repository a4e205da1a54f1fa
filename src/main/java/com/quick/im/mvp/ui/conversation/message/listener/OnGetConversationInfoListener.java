/*
 * Callback delivering a ConversationInfo once it has been fetched.
 */
package com.quick.im.mvp.ui.conversation.message.listener;

import com.quick.im.mvp.model.entity.ConversationInfo;

public interface OnGetConversationInfoListener {
    void onGetConversationInfo(ConversationInfo conversationInfo);
}
