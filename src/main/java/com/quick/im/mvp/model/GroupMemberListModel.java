/*
 * Model for the member-list screen with no requests of its own. It keeps the repository manager
 * through BaseModel plus the injected Gson and Application, and onDestroy clears both after the
 * base cleanup.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.GroupMemberListContract$Model;

public class GroupMemberListModel extends BaseModel implements GroupMemberListContract$Model {
    Gson mGson;
    Application mApplication;

    public GroupMemberListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
