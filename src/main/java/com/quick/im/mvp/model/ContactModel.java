/*
 * Serves the contact list by passing its single request to a ConversationModel it builds itself,
 * whose ContactDetailModel issues the getMyUserFriend call.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quick.im.mvp.contract.ContactContract$Model;

import io.reactivex.Observable;

public class ContactModel extends BaseModel implements ContactContract$Model {

    Gson mGson;
    Application mApplication;
    /**
     * Java runs this initializer after super(repositoryManager) returns, so the nested model reads
     * mRepositoryManager as the base constructor left it.
     */
    public ConversationModel conversationModel = new ConversationModel(mRepositoryManager);

    public ContactModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        conversationModel.onDestroy();
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getMyFriends() {
        return conversationModel.contactDetailModel.getMyFriends();
    }
}
