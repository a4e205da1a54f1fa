/*
 * Model contract for a chat screen: loads single and group message history from parameter maps,
 * lists, adds and deletes collections, opens group red packages and reads their details, all as
 * raw Observables. It also hands out ContactDetailModel and GroupCreateModel instances so contact
 * and group calls can go through them.
 */
package com.quick.im.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.quick.im.mvp.model.ContactDetailModel;
import com.quick.im.mvp.model.GroupCreateModel;

import io.reactivex.Observable;

import java.util.Map;

public interface ConversationContract$Model extends IModel {
    Observable getSingleHisMessage(Map map);

    Observable getGroupHisMessage(Map map);

    Observable getCollection();

    Observable addCollection(Map map);

    Observable deleteCollection(String collectionId);

    ContactDetailModel getContactModel();

    GroupCreateModel getGroupModel();

    Observable openGroupRedPackage(Map map);

    Observable getRedPackageDetail(Map map);
}
