/*
 * View contract with one callback carrying a success message string.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

public interface TixianContract$View extends IView {

    void tiXianSuccess(String message);
}
