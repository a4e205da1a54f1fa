/*
 * Account-setting model that forwards loginOut and sendLog to the CommonService Retrofit interface
 * obtained from the repository manager, returning its raw Observable unchanged. Gson and
 * Application are set into fields after construction and cleared on destroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.AccountSettingContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class AccountSettingModel extends BaseModel implements AccountSettingContract$Model {
    Gson mGson;
    Application mApplication;

    public AccountSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected Gson and Application references after the base cleanup, so both fields
     * read null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable loginOut() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .loginOut();
    }

    @Override
    public Observable sendLog(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .sendLog(map);
    }
}
