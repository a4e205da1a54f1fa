/*
 * Gives the contact detail screen its network calls: each method obtains the CommonService
 * Retrofit interface from the repository manager and returns that endpoint's Observable unchanged,
 * leaving subscription and threading to the caller. Gson and Application arrive by field injection
 * after construction and are released again in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.ContactDetailContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class ContactDetailModel extends BaseModel implements ContactDetailContract$Model {

    /**
     * Package-private so ContactDetailModel_MembersInjector can assign it; null until injection
     * and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public ContactDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable getMyFriends() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyUserFriend();
    }

    @Override
    public Observable getUserInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(map);
    }

    @Override
    public Observable deleteFriend(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteFriend(map);
    }

    @Override
    public Observable addBlackList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addBlackList(map);
    }

    @Override
    public Observable applyForFriend(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).applyForFriend(map);

    }
}
