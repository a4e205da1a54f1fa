/*
 * Model contract that sends a map of user fields and returns a raw Observable.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface MyInfoContract$Model extends IModel {

    Observable changeUserInfo(Map map);
}
