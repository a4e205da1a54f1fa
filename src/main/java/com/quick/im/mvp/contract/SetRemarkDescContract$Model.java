/*
 * Model contract whose single call sends remark and description values as a map.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface SetRemarkDescContract$Model extends IModel {

    Observable setRemarkAndDesc(Map map);
}
