/*
 * Holds the QR code model layer's dependencies and has no request methods of its own. The
 * repository manager reaches BaseModel through the constructor, while QRCodeModel_MembersInjector
 * assigns Gson and Application afterwards.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.QRCodeContract$Model;

/**
 * <pre>
 *     desc   : 二维码模块模型层
 * </pre>
 */
public class QRCodeModel extends BaseModel implements QRCodeContract$Model {
    Gson mGson;
    Application mApplication;

    public QRCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after super.onDestroy() leaves them null for any later use of this
        // instance.
        this.mGson = null;
        this.mApplication = null;
    }

}
