/*
 * View callback receiving the single UserInfo found by a user search.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.app.db.bean.UserInfo;

public interface AddFriendsContract$View extends IView {
    void searchUserSuccess(UserInfo user);
}
