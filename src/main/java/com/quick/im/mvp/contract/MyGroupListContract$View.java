/*
 * View contract that is handed a list of GroupInfo objects for display.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;

import java.util.List;

public interface MyGroupListContract$View extends IView {

    /**
     * The groups I am in.
     */
    void getMyGroupList(List<GroupInfo> dataBean);
}
