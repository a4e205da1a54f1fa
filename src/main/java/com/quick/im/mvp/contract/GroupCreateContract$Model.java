/*
 * Model contract for groups: setting info, creating a group and listing admin users, each from a
 * parameter map.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface GroupCreateContract$Model extends IModel {
    Observable setGroupInfo(Map map);
    Observable createGroup(Map map);
    Observable getGroupAdminUserList(Map map);
}
