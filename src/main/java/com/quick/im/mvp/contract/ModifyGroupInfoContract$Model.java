/*
 * Model contract that updates group info from a parameter map, returning a raw Observable.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface ModifyGroupInfoContract$Model extends IModel {
    Observable setGroupInfo(Map map);
}
