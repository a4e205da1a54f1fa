/*
 * Sign-in data access: each request method fetches the CommonService Retrofit interface from the
 * repository manager and returns that service's Observable unchanged, leaving subscription to the
 * caller.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.SignContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class SignModel extends BaseModel implements SignContract$Model {

    Gson mGson;
    Application mApplication;

    public SignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base cleanup, so any use of this model
        // after onDestroy finds them null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getSignInDay(Map params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSignInDay();
    }

    @Override
    public Observable getSignMessage(Map params) {
        // The caller's params map goes straight through as the request arguments.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSignMessage(params);
    }
}
