/*
 * Friend-search model whose searchUser passes the given map to CommonService.getUserInfo via the
 * repository manager and returns that raw Observable as is.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.AddFriendsContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class AddFriendsModel extends BaseModel implements AddFriendsContract$Model {
    Gson mGson;
    Application mApplication;

    public AddFriendsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable searchUser(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserInfo(map);
    }

    /**
     * Releases the injected Gson and Application after the base class's own cleanup, leaving both
     * fields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
