/*
 * View callback asked to move on to the main screen after login.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

public interface LoginContract$View extends IView {

    void goMainActivity();
}
