/*
 * View callbacks for a successful send and for going to set a payment password.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

public interface SendRedEnvContract$View extends IView {

    void sendSuccess(String openRedTextValue, String value);

    void gotoSetPay();
}
