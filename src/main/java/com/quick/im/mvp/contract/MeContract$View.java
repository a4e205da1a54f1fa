/*
 * View callbacks receiving the user's own UserInfo, and whether an avatar change succeeded along
 * with its avatar value.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.app.db.bean.UserInfo;

public interface MeContract$View extends IView {
    void getMyUserInfo(UserInfo userInfo);

    void changeHead(boolean success, String avatar);
}
