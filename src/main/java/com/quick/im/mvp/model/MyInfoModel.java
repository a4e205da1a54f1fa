/*
 * Implements MyInfoContract$Model by forwarding changeUserInfo's map unchanged to
 * CommonService.updateUserInfo, with the service obtained from the repository manager on each
 * call. It also builds a ConversationModel on the same repository manager. Gson and Application
 * are injected later and cleared in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.MyInfoContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class MyInfoModel extends BaseModel implements MyInfoContract$Model {
    Gson mGson;
    Application mApplication;

    ConversationModel conversationModel;
    public MyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        conversationModel=new ConversationModel(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable changeUserInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateUserInfo(map);
    }


}
