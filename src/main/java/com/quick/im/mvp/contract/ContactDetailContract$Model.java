/*
 * Model contract for one user's profile: fetching info, deleting a friend, blacklisting and
 * applying for friendship, each taking a raw parameter map and returning a raw Observable.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * ================================================
 * Description: 用户资料页
 * <p>
 * ================================================
 */
public interface ContactDetailContract$Model extends IModel {
    Observable getUserInfo(Map map);
    Observable deleteFriend(Map map);
    Observable addBlackList(Map map);
    Observable applyForFriend(Map map);
}
