/*
 * Wraps the group calls of CommonService for the presenter layer: create, leave and delete a
 * group, read and update group info, list, add and remove members, and list or set admins. Each
 * request method passes the caller's Map on unchanged. It looks up CommonService from the
 * repository manager that BaseModel holds and returns that service's Observable without
 * subscribing. The Gson and Application fields are injected after construction and cleared in
 * onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.GroupCreateContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class GroupCreateModel extends BaseModel implements GroupCreateContract$Model {

    /**
     * Package-private so that GroupCreateModel_MembersInjector, in the same package, can assign it
     * after the constructor runs. It is null until then and null again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public GroupCreateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Then the injected references are dropped, so the model no
        // longer holds the Application once its owner is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable createGroup(Map map) {
        // The service is looked up on each call instead of being kept in a field. The Observable
        // is returned unsubscribed, so the caller chooses when the request runs and on which
        // scheduler.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createGroup(map);
    }

    public Observable outGroup(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).outGroup(map);
    }

    @Override
    public Observable getGroupAdminUserList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGroupAdminUserList(map);
    }

    public Observable setGroupAdminUser(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setGroupAdminUser(map);
    }

    public Observable addGroupMember(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addGroupMember(map);
    }

    public Observable getGroupInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGroupInfo(map);
    }

    public Observable getGroupMember(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGroupMember(map);
    }

    public Observable removeGroupMember(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).removeGroupMember(map);
    }

    @Override
    public Observable setGroupInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setGroupInfo(map);
    }

    public Observable deleteGroup(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteGroup(map);
    }
}
