/*
 * Model contract with a single map-based createTransferRedPackage call that returns a raw
 * Observable.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface TransferMoneyContract$Model extends IModel {
    Observable createTransferRedPackage(Map map);
}
