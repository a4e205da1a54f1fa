/*
 * A model without requests. It keeps the repository manager through BaseModel, plus the Gson and
 * Application that its members injector sets after construction, and clears those two in
 * onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.MyLocationContract$Model;

public class MyLocationModel extends BaseModel implements MyLocationContract$Model {
    Gson mGson;
    Application mApplication;
    public MyLocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
