/*
 * Two request calls, one per package kind, each taking a parameter map and returning a raw
 * Observable.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface SendRedEnvContract$Model extends IModel {
    Observable createGroupRedPackage(Map map);

    Observable createTransferRedPackage(Map map);
}
