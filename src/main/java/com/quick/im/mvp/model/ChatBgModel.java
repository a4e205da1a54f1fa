/*
 * Chat-background model with no request methods of its own; it only holds injected Gson and
 * Application references, which onDestroy clears after the base cleanup.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.ChatBgContract$Model;

public class ChatBgModel extends BaseModel implements ChatBgContract$Model {
    Gson mGson;
    Application mApplication;

    public ChatBgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
