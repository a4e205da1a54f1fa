/*
 * View contract for the chat screen: receives a batch of older UiMessage items through
 * returnOldMoreMessage and exposes its FragmentConversationBinding so callers can reach the
 * layout's views directly.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.databinding.FragmentConversationBinding;

import com.quick.im.mvp.ui.conversation.message.model.UiMessage;

import java.util.List;

/**
 * ================================================
 * Description: 聊天获取数据
 * <p>
 * ================================================
 */
public interface ConversationContract$View extends IView {
    /**
     * moreOld and hasMore arrive as separate flags.
     */
    void returnOldMoreMessage(List<UiMessage> response, boolean moreOld, boolean hasMore);

    FragmentConversationBinding getBinding();
}
