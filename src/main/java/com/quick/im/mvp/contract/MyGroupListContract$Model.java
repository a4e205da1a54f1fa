/*
 * Model contract whose getMyGroup call returns a raw, untyped RxJava Observable.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MyGroupListContract$Model extends IModel {
    Observable getMyGroup();
}
