/*
 * Forwards user-info updates. changeUserInfo passes the caller's map unchanged to
 * CommonService.updateUserInfo, taken from the repository manager, and returns that Observable
 * without subscribing. Gson and Application are injected after construction and cleared in
 * onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.IdRealNameContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class IdRealNameModel extends BaseModel implements IdRealNameContract$Model {
    Gson mGson;
    Application mApplication;

    public IdRealNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable changeUserInfo(Map map) {


        // The method is named changeUserInfo but calls the service's updateUserInfo, so search the
        // service for that name.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateUserInfo(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
