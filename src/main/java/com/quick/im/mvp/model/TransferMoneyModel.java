/*
 * Transfer-creation access: createTransferRedPackage passes the caller's params map to
 * CommonService.createTransferRedPackage via the Retrofit service from the repository manager and
 * returns its Observable as is. Gson and Application are field-injected after construction and
 * cleared in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.TransferMoneyContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class TransferMoneyModel extends BaseModel implements TransferMoneyContract$Model {

    Gson mGson;
    Application mApplication;

    public TransferMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable createTransferRedPackage(Map params) {
        // No validation or defaults are applied here; whatever keys the caller puts in params are
        // the request arguments.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createTransferRedPackage(params);
    }
}
