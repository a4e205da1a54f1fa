/*
 * View callback told through a boolean whether the user-info change succeeded.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

public interface IdRealNameContract$View extends IView {

    void changeUserInfo(boolean result);
}
