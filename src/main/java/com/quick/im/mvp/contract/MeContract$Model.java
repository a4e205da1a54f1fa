/*
 * Model contract that loads the user's own info and submits info changes from a map.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface MeContract$Model extends IModel {
    Observable getMyUserInfo();

    Observable changeUserInfo(Map map);
}
