/*
 * Model contract fetching discover URLs from a parameter map as a raw Observable.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface DiscoverContract$Model extends IModel {

    Observable getDiscoverUrl(Map map);

}
