/*
 * Sends the login request. login hands the caller's map to CommonService.login, obtained from the
 * repository manager, and returns the Observable unsubscribed. Gson and Application are injected
 * after construction and cleared in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.LoginContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class LoginModel extends BaseModel implements LoginContract$Model {

    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable login(Map map) {
        // The map goes to the service exactly as given. Any checking of its keys or values happens
        // outside this class.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).login(map);
    }
}
