/*
 * Model that holds only Gson and Application references and clears them in onDestroy. Its
 * protected constructor passes null to BaseModel in place of a repository manager.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class GroupNoticerModel extends BaseModel {

    Gson mGson;
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    protected GroupNoticerModel() {
        super(null );
    }
}
