/*
 * Model contract with one call, getMyFriends, returning a raw Observable whose item type callers
 * must cast themselves.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * ================================================
 * Description: 好友列表
 * <p>
 * ================================================
 */
public interface ContactContract$Model extends IModel {
    Observable getMyFriends();
}
