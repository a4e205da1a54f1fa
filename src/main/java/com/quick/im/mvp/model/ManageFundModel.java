/*
 * Fetches paged balance records. getRecords passes the page number and size to
 * CommonService.getBalanceRecords and returns the Observable unsubscribed. Gson and Application
 * are injected after construction and cleared in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.ManageFundContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

public class ManageFundModel extends BaseModel implements ManageFundContract$Model {
    Gson mGson;
    Application mApplication;

    public ManageFundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getRecords(int pageNum, int pageSize) {

        // Both values are forwarded without any range check. For example, getRecords(1, 20) sends
        // 1 and 20 unchanged to getBalanceRecords.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBalanceRecords(pageNum, pageSize);
    }

}
