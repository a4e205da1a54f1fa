/*
 * Model layer for creating red packets. createTransferRedPackage and createGroupRedPackage each
 * obtain CommonService from the repository manager and forward the request map to the matching
 * service call. Both return the service's Observable unchanged. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.SendRedEnvContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @description 红包模块中，创建红包的模型层
 */
public class SendRedEnvModel extends BaseModel implements SendRedEnvContract$Model {
    Gson mGson;
    Application mApplication;

    public SendRedEnvModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable createTransferRedPackage(Map requestMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createTransferRedPackage(requestMap);
    }

    /**
     * Follows the same pattern as the transfer call and differs only in the service endpoint it
     * uses.
     */
    @Override
    public Observable createGroupRedPackage(Map requestMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createGroupRedPackage(requestMap);
    }
}
