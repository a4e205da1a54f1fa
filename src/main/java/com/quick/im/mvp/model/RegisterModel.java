/*
 * Model layer for registration. register and getValid each fetch CommonService from the repository
 * manager, pass the request map through and return the resulting Observable untouched. Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.RegisterContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 注册模块模型层
 * </pre>
 */
public class RegisterModel extends BaseModel implements RegisterContract$Model {
    Gson mGson;
    Application mApplication;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable register(Map requestMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).register(requestMap);
    }

    /**
     * Maps to the service's sendSMS call and passes the request map as is.
     */
    @Override
    public Observable getValid(Map requestMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendSMS(requestMap);
    }

}
