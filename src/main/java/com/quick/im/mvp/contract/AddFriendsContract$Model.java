/*
 * Model contract that searches users by a raw parameter map, returning an untyped Observable.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface AddFriendsContract$Model extends IModel {
    Observable searchUser(Map params);
}
