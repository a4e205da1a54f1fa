/*
 * Model contract loading friends as a raw Observable and exposing a GroupCreateModel for group
 * operations.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.quick.im.mvp.model.GroupCreateModel;

import io.reactivex.Observable;

public interface GroupMemberSelectContract$Model extends IModel {
    Observable getMyFriends();

    GroupCreateModel getGroupModel();
}
