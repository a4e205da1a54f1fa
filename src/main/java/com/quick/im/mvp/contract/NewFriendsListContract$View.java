/*
 * View contract that shows a list of NewFriendsBean entries and is told when handling one
 * succeeded.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.mvp.model.entity.NewFriendsBean;

import java.util.List;

public interface NewFriendsListContract$View extends IView {
    void notifyData(List<NewFriendsBean> list);

    /**
     * Receives the resulting UserInfo and the int status passed back for that entry.
     */
    void dealFriendSuccess(UserInfo userInfo,int status);
}
