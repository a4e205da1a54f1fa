/*
 * View contract that adds nothing to IView.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

public interface TransferMoneyDetailContract$View extends IView {

}
