/*
 * View callback handed the loaded friends as a list of UserInfo.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.app.db.bean.UserInfo;

import java.util.List;

public interface ContactContract$View extends IView {
    void getMyFriends(List<UserInfo> friends);
}
