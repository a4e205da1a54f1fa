/*
 * Model layer for password reset. changeUserInfo hands the request map to the service's
 * updateUserInfo call, obtained from the repository manager, and returns its Observable. Gson and
 * Application are field-injected after construction and nulled in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.ResetPwdContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 密码重置模块模型层
 * </pre>
 */
public class ResetPwdModel extends BaseModel implements ResetPwdContract$Model {
    Gson mGson;
    Application mApplication;

    public ResetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Builds no request of its own; the caller's map is sent unchanged.
     */
    @Override
    public Observable changeUserInfo(Map requestMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateUserInfo(requestMap);
    }

}
