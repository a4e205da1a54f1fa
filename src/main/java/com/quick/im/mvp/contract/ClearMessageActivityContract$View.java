package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface ClearMessageActivityContract$View extends IView {
    /**
     * Raw List, so the compiler does not check element types.
     */
    void getConversationListSuccess(List quickConversations);
}
