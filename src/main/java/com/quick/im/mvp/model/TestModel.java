/*
 * Model behind TestContract with no request methods. It holds the BaseModel repository manager and
 * injected Gson and Application, which onDestroy clears after the base cleanup.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.TestContract$Model;

public class TestModel extends BaseModel implements TestContract$Model {

    Gson mGson;
    Application mApplication;

    public TestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
