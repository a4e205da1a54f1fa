/*
 * Model contract to fetch friend history and to act on an entry through a parameter map.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface NewFriendsListContract$Model extends IModel {
    Observable getFriendsHistory();

    Observable dealWithForFriend(Map map);
}
