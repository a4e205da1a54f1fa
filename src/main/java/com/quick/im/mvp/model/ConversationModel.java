/*
 * Gives the conversation screen its requests for red packets, collections, and single or group
 * message history, each returned as the raw Observable from CommonService. It also builds a
 * GroupCreateModel and a ContactDetailModel on the same repository manager and hands them out
 * through getters, so one object also covers group and contact calls; ContactModel depends on
 * contactDetailModel for its friend list.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.ConversationContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class ConversationModel extends BaseModel implements ConversationContract$Model {

    Gson mGson;
    Application mApplication;
    /**
     * Public and reassignable; created in the constructor, so it is non-null from construction
     * unless a caller replaces it.
     */
    public GroupCreateModel groupModel;
    public ContactDetailModel contactDetailModel;

    public ConversationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        groupModel = new GroupCreateModel(repositoryManager);
        contactDetailModel = new ContactDetailModel(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The group model is torn down before the base class, and then the injected references are
        // cleared.
        groupModel.onDestroy();
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable openGroupRedPackage(Map params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).openGroupRedPackage(params);
    }

    @Override
    public Observable getCollection() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCollection();
    }

    @Override
    public Observable addCollection(Map params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addCollection(params);
    }

    /**
     * Takes the id as a plain String, unlike the map-based calls next to it.
     */
    @Override
    public Observable deleteCollection(String collection_id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteCollection(collection_id);
    }

    @Override
    public Observable getRedPackageDetail(Map map) {
        // Forwards the same map to getTransferRedPackage.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTransferRedPackage(map);
    }

    @Override
    public Observable getSingleHisMessage(Map params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSingleHisMessage(params);
    }

    @Override
    public Observable getGroupHisMessage(Map params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGroupHisMessage(params);
    }

    @Override
    public GroupCreateModel getGroupModel() {
        return groupModel;
    }

    @Override
    public ContactDetailModel getContactModel() {
        return contactDetailModel;
    }
}
