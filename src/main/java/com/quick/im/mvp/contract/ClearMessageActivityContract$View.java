/*
 * View contract for the message-clearing screen, handed a list of ConversationInfo entries through
 * getConversationListSuccess once they are loaded.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.mvp.model.entity.ConversationInfo;

import java.util.List;

public interface ClearMessageActivityContract$View extends IView {
    /**
     * The conversations that can be cleared.
     */
    void getConversationListSuccess(List<ConversationInfo> quickConversations);
}
