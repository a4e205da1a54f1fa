/*
 * Model contract that logs in with string parameters and returns a raw Observable.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract$Model extends IModel {
    Observable login(Map<String, String> params);
}
