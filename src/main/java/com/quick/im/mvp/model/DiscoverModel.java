/*
 * Provides the discover screen with one request, getDiscoverUrl, which returns the CommonService
 * getLinkedSetting Observable without transforming it; Gson and Application are injected fields
 * that onDestroy clears.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.DiscoverContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class DiscoverModel extends BaseModel implements DiscoverContract$Model {

    /**
     * Package-private so the members injector can set it; null before injection and after
     * onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public DiscoverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getDiscoverUrl(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLinkedSetting();
    }
}
