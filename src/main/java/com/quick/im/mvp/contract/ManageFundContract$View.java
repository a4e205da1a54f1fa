/*
 * View callback receiving one page of BalanceRecords from the fund records query.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.mvp.model.entity.BalanceRecords;

public interface ManageFundContract$View extends IView {

    void getRecordSuccess(BalanceRecords records);
}
