package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface ConversationListContract$View extends IView {
    /**
     * Both callbacks take raw lists, so element types are unchecked.
     */
    void getConversationListSuccess(List conversations, boolean isGetAll);

    void getSmSuccess(List data);
}
