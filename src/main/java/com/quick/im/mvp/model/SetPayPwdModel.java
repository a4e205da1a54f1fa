/*
 * Model layer for setting the payment password. changeUserInfo forwards the request map to the
 * service's updateUserInfo call, obtained from the repository manager, and returns its Observable.
 * Gson and Application are field-injected after construction and nulled in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.SetPayPwdContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 设置支付密码模块模型层
 * </pre>
 */
public class SetPayPwdModel extends BaseModel implements SetPayPwdContract$Model {
    Gson mGson;
    Application mApplication;

    public SetPayPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * ResetPwdModel uses the same updateUserInfo call, so only the request map differs between the
     * two.
     */
    @Override
    public Observable changeUserInfo(Map requestMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateUserInfo(requestMap);
    }

}
