/*
 * Model contract with two map-based calls, one for the sign message and one for signing in.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface SignContract$Model extends IModel {

    Observable getSignMessage(Map map);

    Observable getSignInDay(Map map);
}
