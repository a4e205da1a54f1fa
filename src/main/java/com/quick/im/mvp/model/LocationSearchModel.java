/*
 * Model for the location-search screen with no requests of its own. It keeps the repository
 * manager through BaseModel plus the injected Gson and Application, which onDestroy clears after
 * the base cleanup.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.LocationSearchContract$Model;

public class LocationSearchModel extends BaseModel implements LocationSearchContract$Model {
    Gson mGson;
    Application mApplication;

    public LocationSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
