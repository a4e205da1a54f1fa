/*
 * Implements MeContract$Model by forwarding calls to the CommonService obtained from the
 * repository manager. changeUserInfo sends a map of user fields, and getMyUserInfo makes a request
 * that takes no arguments.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.MeContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class MeModel extends BaseModel implements MeContract$Model {
    Gson mGson;
    Application mApplication;
    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so a destroyed model keeps no reference to the injected
        // Gson or Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable changeUserInfo(Map map) {
        // The map is passed through unchanged, and the service is obtained again on each call
        // rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateUserInfo(map);
    }

    @Override
    public Observable getMyUserInfo() {

        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyUserInfo();
    }
}
