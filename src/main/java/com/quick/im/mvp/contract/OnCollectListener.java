/*
 * Collect-result callback with three no-op default methods, so implementers override only the
 * cases they need.
 */
package com.quick.im.mvp.contract;

import com.quick.im.mvp.model.entity.CollectBean;

public interface OnCollectListener {


    default void collectSuccess(CollectBean bean){}

    default void collectSuccess(){}

    default void collectFail(){}

}
