/*
 * View callbacks for a validation result and for returning to login with credentials.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

public interface RegisterContract$View extends IView {

    void getValidResult(boolean success);
    void backLogin(String account, String password);
}
