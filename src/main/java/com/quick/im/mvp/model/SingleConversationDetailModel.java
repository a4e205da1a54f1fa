/*
 * Model behind SingleConversationDetailContract with no request methods of its own. It keeps the
 * repository manager from BaseModel, receives Gson and Application by field injection after
 * construction, and nulls them in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.SingleConversationDetailContract$Model;

public class SingleConversationDetailModel extends BaseModel implements SingleConversationDetailContract$Model {

    Gson mGson;
    Application mApplication;

    public SingleConversationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
