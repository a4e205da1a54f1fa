/*
 * View contract with one callback invoked when the remark is saved.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;

public interface SetRemarkDescContract$View extends IView {

    void setRemarkSuccess();
}
