/*
 * Shows incoming friend requests and lets the user accept or reject each one. initData binds a
 * RecyclerView to NewFriendsAdapter over mList and asks the presenter for the history, and the
 * presenter pushes rows back through notifyData. Accept and reject clicks from the adapter go to
 * dealWithForFriend with type 1 or 2. The presenter answers through dealFriendSuccess with the
 * same type. Accepting finds or creates a single-chat conversation on a worker thread and then
 * opens ConversationActivity.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.quick.im.app.db.DbUtil;
import com.quick.im.app.db.bean.ConversationListBean;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.databinding.ActivityNewFriendsListBinding;
import com.quick.im.di.component.DaggerNewFriendsListComponent;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.NewFriendsListContract$View;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.model.entity.NewFriendsBean;
import com.quick.im.mvp.presenter.NewFriendsListPresenter;
import com.quick.im.mvp.ui.adapter.NewFriendsAdapter;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：查看新的朋友 界面</p>
 */
public class NewFriendsListActivity extends BaseActivity<NewFriendsListPresenter> implements NewFriendsListContract$View, NewFriendsAdapter.onNewFriendItemClickListener {

    /**
     * Assigned in getBaseRootView, which must run before initData because initData reads the
     * binding's RecyclerView.
     */
    private ActivityNewFriendsListBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter, which initData and the click handlers rely on.
        DaggerNewFriendsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The same list object is handed to the adapter in initData, so notifyData empties and refills
     * it in place and then notifies the adapter.
     */
    private List<NewFriendsBean> mList = new ArrayList<>();

    private NewFriendsAdapter    newFriendsAdapter;
    private LoadingHelps         loadingHelps;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        newFriendsAdapter = new NewFriendsAdapter(mList,this);
        binding.reclNewFriend.setLayoutManager(new LinearLayoutManager(this));
        binding.reclNewFriend.setAdapter(newFriendsAdapter);
        // The initial load passes true, while the reload after a rejection in dealFriendSuccess
        // passes false.
        mPresenter.getFriendsHistory(true);

    }

    @Override
    public void showLoading() {
        loadingHelps.show();
    }

    @Override
    public void hideLoading() {
        loadingHelps.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public View getBaseRootView() {
        binding = ActivityNewFriendsListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void notifyData(List<NewFriendsBean> list) {
        // The incoming list replaces all current rows, so an empty result leaves the screen empty
        // instead of keeping the old rows.
        if (!mList.isEmpty())
            mList.clear();
        mList.addAll(list);
        newFriendsAdapter.notifyDataSetChanged();

    }


    @Override
    public void onAcceptClick(NewFriendsBean bean) {
        // Type 1 marks acceptance and type 2 rejection, and dealFriendSuccess branches on the same
        // codes when the presenter reports back.
        mPresenter.dealWithForFriend(bean.getUserId(),1);
    }

    @Override
    public void onRejectClick(NewFriendsBean bean) {
        mPresenter.dealWithForFriend(bean.getUserId(),2);
    }

    @Override
    public void dealFriendSuccess(UserInfo userInfo, int type) {
        // Only types 1 and 2 are handled, and any other value returns without effect.
        if (type==1){
            //同意好友：进入聊天界面
            ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                @Override
                public void run() {
                    // The database lookup by the new friend's id runs on the worker thread so the
                    // UI thread does not block on it.
                    ConversationListBean temp = DbUtil.INSTANCE.getInstance().conversationListDao().getConversation(userInfo.getId());
                    final ConversationInfo conversationInfo;
                    // With no stored conversation, one is built from the user's id, display name
                    // and avatar as a single chat stamped with the current time, and is saved
                    // before opening. With an existing row, the stored bean is wrapped together
                    // with the fresh UserInfo and nothing is saved.
                    if (temp == null) {
                        conversationInfo = new ConversationInfo();
                        conversationInfo.setTargetId(userInfo.getId());
                        conversationInfo.setItemName(userInfo.getShowName());
                        conversationInfo.setItemUrl(userInfo.getHeadUrl());
                        conversationInfo.setChatType(Conversation.ConversationType.Single.getValue());
                        conversationInfo.setLastMessageTime(System.currentTimeMillis());
                        MessageUtil.saveConversation(conversationInfo,false);
                    } else {
                        conversationInfo = new ConversationInfo();
                        conversationInfo.setConversationListBean(temp);
                        conversationInfo.setUserInfo(userInfo);
                    }
                    // This runs on the worker thread, and gotoConversation hands the actual launch
                    // to UIUtils.postTaskSafely.
                    gotoConversation(conversationInfo,userInfo);
                }
            });

        }else if (type ==2){
            mPresenter.getFriendsHistory(false);
            ArmsUtils.snackbarText("已拒绝好友请求");
        }
    }

    private void gotoConversation(ConversationInfo conversationInfo,UserInfo userInfo){
        UIUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                Intent localintent = getLocalIntent(ConversationActivity.class);
                // The extras give ConversationActivity the target id, event type 1, the single
                // chat type and the prepared ConversationInfo.
                localintent.putExtra("user_id_target_id", userInfo.getId());
                localintent.putExtra("event_type_target_key", 1);
                localintent.putExtra("chat_type", Conversation.ConversationType.Single.getValue());
                localintent.putExtra("conversation_info_target_key", conversationInfo);
                launchActivity(localintent);
                // After starting the chat, this finishes every activity AppManager tracks except
                // MainActivity and ConversationActivity, which also closes this list screen.
                AppManager.getAppManager().killAll(MainActivity.class,ConversationActivity.class);
            }
        });
    }
}
