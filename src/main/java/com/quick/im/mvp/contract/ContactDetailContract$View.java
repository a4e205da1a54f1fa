/*
 * View callbacks for the profile screen: user info on load, and either success or an error message
 * for delete and blacklist actions.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.app.db.bean.UserInfo;

public interface ContactDetailContract$View extends IView {
    void getUserInfoSuccess(UserInfo userInfo);

    void deleteFriendSuccess();

    void deleteFriendError(String msg);
    void addBlackError(String msg);

    void addBlackSuccess();
}
