/*
 * Holds no requests of its own: it only ties the feedback contract to BaseModel, keeps the
 * injected Gson and Application, and clears both in onDestroy after the base teardown.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.FeedBackContract$Model;

public class FeedBackModel extends BaseModel implements FeedBackContract$Model {

    Gson mGson;
    Application mApplication;

    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
