/*
 * View callback invoked once logging out of the account succeeds.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

public interface AccountSettingContract$View extends IView {
    void loginOutSuccess();
}
