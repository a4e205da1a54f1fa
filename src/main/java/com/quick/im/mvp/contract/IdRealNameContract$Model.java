/*
 * Model contract that submits user-info changes from a parameter map, returning an Observable.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface IdRealNameContract$Model extends IModel {

    Observable changeUserInfo(Map map);
}
