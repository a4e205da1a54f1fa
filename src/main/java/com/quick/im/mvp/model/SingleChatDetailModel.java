/*
 * Model behind SingleChatDetailContract that defines no requests of its own. It holds the
 * repository manager through BaseModel plus an injected Gson and Application, and onDestroy drops
 * both after the base cleanup.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.SingleChatDetailContract$Model;

public class SingleChatDetailModel extends BaseModel implements SingleChatDetailContract$Model {

    Gson mGson;
    Application mApplication;

    public SingleChatDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
