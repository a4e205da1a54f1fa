/*
 * View callbacks that receive a SignMsgBean or report that signing in succeeded.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.mvp.model.entity.SignMsgBean;

public interface SignContract$View extends IView {

    void getSignMsgSuccess(SignMsgBean data);

    void signSuccess();
}
