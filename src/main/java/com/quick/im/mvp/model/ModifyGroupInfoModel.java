/*
 * Implements ModifyGroupInfoContract$Model with a single request: setGroupInfo hands its map
 * unchanged to CommonService.setGroupInfo, using the service obtained from the repository manager
 * on each call. Gson and Application arrive after construction from the members injector and are
 * cleared in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.ModifyGroupInfoContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class ModifyGroupInfoModel extends BaseModel implements ModifyGroupInfoContract$Model {
    Gson mGson;
    Application mApplication;
    public ModifyGroupInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable setGroupInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).setGroupInfo(map);
    }
}
