/*
 * Implements MyGroupListContract$Model with one argument-free request, getMyGroup, forwarded to
 * the CommonService obtained from the repository manager. The members injector sets Gson and
 * Application after construction, and onDestroy clears them.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.MyGroupListContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

public class MyGroupListModel extends BaseModel implements MyGroupListContract$Model {
    Gson mGson;
    Application mApplication;
    public MyGroupListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getMyGroup() {
        // Returns CommonService's Observable as is, with no mapping or scheduling applied here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyGroup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
