/*
 * Model behind TransferMoneyDetailContract that makes no requests itself. It exposes a
 * ConversationModel built on the same repository manager, so callers reach conversation operations
 * through getConversationModel. Gson and Application are field-injected and nulled on destroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.TransferMoneyDetailContract$Model;

public class TransferMoneyDetailModel extends BaseModel implements TransferMoneyDetailContract$Model {

    Gson mGson;
    Application mApplication;

    ConversationModel conversationModel;

    public TransferMoneyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // The ConversationModel is created eagerly here with the same repository manager. It
        // therefore exists before field injection and is non-null from construction on.
        conversationModel=new ConversationModel(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public ConversationModel getConversationModel() {
        return conversationModel;
    }
}
