/*
 * Settings access used at the splash stage: getSetting obtains the CommonService Retrofit
 * interface from the repository manager and returns its Observable without parameters or
 * transformation. Gson and Application are injected after construction and nulled in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.SplashContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

public class SplashModel extends BaseModel implements SplashContract$Model {

    Gson mGson;
    Application mApplication;

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getSetting() {
        // The service is fetched from the repository manager on each call rather than held in a
        // field.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSetting();
    }
}
