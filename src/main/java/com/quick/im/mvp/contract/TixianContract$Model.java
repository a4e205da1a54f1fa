/*
 * Model contract whose tiXian call takes a request map and returns a raw Observable.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface TixianContract$Model extends IModel {

    Observable tiXian(Map map);
}
