/*
 * register and getValid each take a request map and return a raw Observable, so subscribers
 * receive untyped items.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface RegisterContract$Model extends IModel {

    Observable register(Map map);

    Observable getValid(Map map);

}
