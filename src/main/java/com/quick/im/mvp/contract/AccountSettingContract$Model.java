/*
 * Model operations for account settings, returning raw Observables for sending a log map and
 * logging out.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface AccountSettingContract$Model extends IModel {
    Observable sendLog(Map map);

    Observable loginOut();
}
