/*
 * View callbacks: the friend list as UserInfo items, and a no-argument modifySuccess signal.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.app.db.bean.UserInfo;

import java.util.List;

public interface GroupMemberSelectContract$View extends IView {
    void modifySuccess();

    void getMyFriends(List<UserInfo> userInfos);
}
