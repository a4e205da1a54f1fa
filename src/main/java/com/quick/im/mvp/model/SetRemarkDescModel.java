/*
 * Model layer for chat profile settings. setRemarkAndDesc passes the request map to the service's
 * updateFriendRemarks call, obtained from the repository manager, and returns the Observable
 * unchanged. Gson and Application are field-injected after construction and cleared on destroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.SetRemarkDescContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 聊天资料设置模块模型层
 * </pre>
 */
public class SetRemarkDescModel extends BaseModel implements SetRemarkDescContract$Model {
    Gson mGson;
    Application mApplication;

    public SetRemarkDescModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Builds no request of its own; the caller's map is sent as given.
     */
    @Override
    public Observable setRemarkAndDesc(Map requestMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateFriendRemarks(requestMap);
    }

}
