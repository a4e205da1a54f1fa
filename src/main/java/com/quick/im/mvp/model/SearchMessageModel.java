/*
 * Holds the chat history search model's dependencies and has no request methods of its own. The
 * repository manager goes to BaseModel, and Gson and Application are field-injected afterwards.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.SearchMessageContract$Model;

/**
 * <pre>
 *     desc   : 搜索聊天历史模块模型层
 * </pre>
 */
public class SearchMessageModel extends BaseModel implements SearchMessageContract$Model {
    Gson mGson;
    Application mApplication;

    public SearchMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs before both fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
