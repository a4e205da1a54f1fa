/*
 * View callbacks for the conversation list: a ConversationInfo list passed with an isGetAll flag,
 * and the ScrollMsgBean items from getSM.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

import com.quick.im.mvp.model.entity.ConversationInfo;

import com.quick.im.mvp.model.entity.ScrollMsgBean;

import java.util.List;

public interface ConversationListContract$View extends IView {
    void getConversationListSuccess(List<ConversationInfo> conversations, boolean isGetAll);

    void getSmSuccess(List<ScrollMsgBean> data);
}
