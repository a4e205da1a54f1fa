/*
 * View contract that receives one RedEnvHisBean holding flow data.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IView;
import com.quick.im.mvp.model.entity.RedEnvHisBean;

public interface RedEnvHistoryContract$View extends IView {

    void flowData(RedEnvHisBean dataBean);
}
