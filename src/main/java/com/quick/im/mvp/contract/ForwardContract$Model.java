/*
 * Model contract returning raw Observables for the user's friends and groups.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ForwardContract$Model extends IModel {

    Observable getMyFriends();

    Observable getMyGroup();
}
