/*
 * Model layer for the red packet flow history. getRedPacketFlow obtains CommonService from the
 * repository manager and forwards the request map to it unchanged. Gson and Application arrive by
 * field injection after construction.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.RedEnvHistoryContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @description 我的全部交易流水的模型层的实现
 */
public class RedEnvHistroyModel extends BaseModel implements RedEnvHistoryContract$Model {
    Gson mGson;
    Application mApplication;

    public RedEnvHistroyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the service's Observable as is, so subscribing, threading and error handling are
     * left to the caller.
     */
    @Override
    public Observable getRedPacketFlow(Map requestMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRedPacketFlow(requestMap);
    }

}
