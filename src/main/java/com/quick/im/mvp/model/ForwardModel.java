/*
 * Supplies the forward screen with the user's friends and groups, each method returning the
 * CommonService Observable as it is for the caller to subscribe to; Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.ForwardContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

public class ForwardModel extends BaseModel implements ForwardContract$Model {

    Gson mGson;
    Application mApplication;

    public ForwardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getMyFriends() {
        // Same endpoint as ContactDetailModel.getMyFriends, called directly on CommonService here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyUserFriend();
    }

    @Override
    public Observable getMyGroup() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyGroup();
    }
}
