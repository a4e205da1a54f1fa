/*
 * Supplies the conversation list with one request, getSM, which returns the CommonService
 * scrolling-message list Observable as it is; Gson and Application are field-injected and released
 * on destroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.ConversationListContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

public class ConversationListModel extends BaseModel implements ConversationListContract$Model {

    Gson mGson;
    Application mApplication;

    public ConversationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are cleared so the model holds no
        // Application after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getSM() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getScrollingMessageList();
    }
}
