/*
 * A model with no requests. Its protected constructor hands BaseModel a null repository manager,
 * and onDestroy only clears Gson and Application.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class MyConversationModel extends BaseModel {
    Gson mGson;
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    protected MyConversationModel() {
        super(null);
    }
}
