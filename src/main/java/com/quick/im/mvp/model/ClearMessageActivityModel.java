/*
 * Model for clearing messages that declares no calls of its own and only keeps injected Gson and
 * Application references until onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.ClearMessageActivityContract$Model;

public class ClearMessageActivityModel extends BaseModel implements ClearMessageActivityContract$Model {
    Gson mGson;
    Application mApplication;

    public ClearMessageActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup runs, both injected fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
