/*
 * Model for picking group members. getMyFriends fetches the user's friend list from CommonService.
 * getGroupModel exposes a GroupCreateModel that shares the same repository manager, so the
 * presenter can also reach the group requests.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.GroupMemberSelectContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

public class GroupMemberSelectModel extends BaseModel implements GroupMemberSelectContract$Model {

    Gson mGson;
    Application mApplication;

    public GroupMemberSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Created with new rather than through its Dagger factory, so this inner model's mGson and
        // mApplication are not injected here.
        this.groupModel = new GroupCreateModel(repositoryManager);
    }

    public GroupCreateModel groupModel;


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getMyFriends() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyUserFriend();
    }

    @Override
    public GroupCreateModel getGroupModel() {
        return groupModel;
    }
}
