/*
 * Model for the main screen. It forwards five requests to CommonService: web settings,
 * advertising, the user's own info, sign messages and sign-in days. It returns each Observable
 * unsubscribed. The constructor also builds a ContactDetailModel over the same repository manager
 * and exposes it as a public field. Gson and Application are injected later and cleared in
 * onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.MainContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class MainModel extends BaseModel implements MainContract$Model   {
    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Created with new, so Dagger's field injection does not reach this helper model. It
        // shares the repository manager passed to MainModel.
        contactDetailModel= new ContactDetailModel(repositoryManager);
    }

    public ContactDetailModel contactDetailModel;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getWebSetting() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWebSetting();
    }

    @Override
    public Observable getAd() {
        // getAd maps to the service's getActivityAdvertising. The names differ, so search the
        // service for that one.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getActivityAdvertising();
    }

    @Override
    public Observable getMyUserInfo() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyUserInfo();
    }

    @Override
    public Observable getSignMessage(Map map) {
        // The map is passed through unchanged, and a null map reaches the service as null.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSignMessage(map);
    }

    @Override
    public Observable getSignInDay(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSignInDay();
    }



}
