/*
 * Model behind TixianContract with one request: tiXian hands the caller's params map to
 * CommonService.tiXian through the Retrofit service obtained from the repository manager, and
 * returns the resulting Observable untouched. Gson and Application are field-injected and cleared
 * on destroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.TixianContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class TixianModel extends BaseModel implements TixianContract$Model {

    Gson mGson;
    Application mApplication;

    public TixianModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after the base cleanup, so they are unusable once onDestroy has run.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable tiXian(Map params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).tiXian(params);
    }
}
