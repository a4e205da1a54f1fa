/*
 * Model contract whose getRedPacketFlow takes a request map and returns a raw Observable.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface RedEnvHistoryContract$Model extends IModel {

    Observable getRedPacketFlow(Map map);
}
