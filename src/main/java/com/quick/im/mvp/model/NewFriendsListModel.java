/*
 * Implements NewFriendsListContract$Model with two requests to the CommonService obtained from the
 * repository manager. getFriendsHistory calls getApplyFriendHistory without arguments, and
 * dealWithForFriend forwards its map unchanged. Gson and Application are set after construction by
 * the members injector and cleared in onDestroy.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.NewFriendsListContract$Model;
import com.quick.im.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.Map;

public class NewFriendsListModel extends BaseModel implements NewFriendsListContract$Model {
    Gson mGson;
    Application mApplication;
    public NewFriendsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getFriendsHistory() {
        // The contract method and the service method have different names; callers see only
        // getFriendsHistory.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getApplyFriendHistory();
    }

    @Override
    public Observable dealWithForFriend(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).dealWithForFriend(map);
    }
}
