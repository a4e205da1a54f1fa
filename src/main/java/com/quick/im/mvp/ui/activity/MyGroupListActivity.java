/*
 * Lists the groups the presenter returns and opens the chat for a tapped group. The presenter's
 * getMyGroup is called at start and on pull-to-refresh, and getMyGroupList fills the rows and
 * saves the groups. A tap looks up the group's saved conversation on a worker thread, creating and
 * saving one when none exists. It then returns to the main thread to launch ConversationActivity
 * with the group id, the group chat type and the conversation, and closes this list.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.quick.im.app.db.DbUtil;
import com.quick.im.app.db.bean.ConversationListBean;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.databinding.ActivityMyGroupListBinding;
import com.quick.im.di.component.DaggerMyGroupListComponent;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.MyGroupListContract$View;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.model.entity.GroupListBean;
import com.quick.im.mvp.presenter.MyGroupListPresenter;
import com.quick.im.mvp.ui.adapter.MyGroupListAdapter;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.dialog.LoadingHelps;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyGroupListActivity extends BaseActivity<MyGroupListPresenter> implements MyGroupListContract$View {
    private ActivityMyGroupListBinding binding;
    private LoadingHelps loadingHelps;
    /**
     * Rows for the adapter, refilled in place by getMyGroupList rather than replaced.
     */
    private List<GroupListBean> mData = new ArrayList<>();
    private MyGroupListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyGroupListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        adapter = new MyGroupListAdapter(mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GroupListBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<GroupListBean, ?> adapter, @NonNull View view, int position) {
                // Read from the adapter's items at tap time, so it matches what is on screen after
                // a refresh.
                GroupInfo groupInfo = adapter.getItems().get(position).getGroupInfo();
                // The database read runs off the main thread; the UI work is posted back below.
                ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                    @Override
                    public void run() {
                        ConversationInfo conversationInfo = null;
                        ConversationListBean conversation = DbUtil.INSTANCE.getInstance().conversationListDao().getConversation(groupInfo.id);
                        // First chat with this group: a fresh conversation is built from the
                        // group's id, name and image, stamped with the current time, and saved.
                        if (conversation == null) {
                            conversationInfo = new ConversationInfo();
                            conversationInfo.setTargetId(groupInfo.id);
                            conversationInfo.setItemName(groupInfo.name);
                            conversationInfo.setItemUrl(groupInfo.getThemImg());
                            conversationInfo.setChatType(Conversation.ConversationType.Group.getValue());
                            conversationInfo.setLastMessageTime(System.currentTimeMillis());
                            //保存到会话表
                            MessageUtil.saveConversation(conversationInfo, false);
                        } else {
                            // An existing row is wrapped with the current GroupInfo attached;
                            // nothing is saved in this branch.
                            conversationInfo = new ConversationInfo();
                            conversationInfo.setConversationListBean(conversation);
                            conversationInfo.setGroupInfo(groupInfo);
                        }
                        // Copied to a final local so the inner Runnable can capture it.
                        ConversationInfo finalConversationInfo = conversationInfo;
                        // Launching the chat and finishing this screen both run through the main
                        // handler.
                        IMManager.INSTANCE.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(MyGroupListActivity.this, ConversationActivity.class);
                                intent.putExtra("user_id_target_id", groupInfo.id);
                                intent.putExtra("chat_type", Conversation.ConversationType.Group.getValue());
                                intent.putExtra("conversation_info_target_key", finalConversationInfo);
                                launchActivity(intent);
                                // Finishing removes this list from the back stack, so going back
                                // from the chat skips it.
                                killMyself();
                            }
                        });

                    }
                });

            }
        });
        binding.rvConv.setAdapter(adapter);
        binding.rvConv.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Runs the request only when a presenter was injected.
                if (mPresenter != null) {
                    mPresenter.getMyGroup();
                }
            }
        });
        // Loads once at start; pull-to-refresh repeats the same request.
        if (mPresenter != null) {
            mPresenter.getMyGroup();
        }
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
        binding = ActivityMyGroupListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    /**
     * 跳转
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭自己
     */
    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onDestroy() {
        // Releases the loading dialog before the base teardown.
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getMyGroupList(List<GroupInfo> groupInfos) {
        // Called first so the pull-to-refresh indicator stops even when the result is empty.
        binding.refreshLayout.finishRefresh();
        // A null or empty result keeps the rows already shown instead of clearing them.
        if (groupInfos == null || groupInfos.isEmpty()) {
            return;
        }
        // Replaces rather than appends: with 3 rows shown and 2 groups returned, 2 rows remain.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        for (GroupInfo groupInfo : groupInfos) {
            // Each group becomes one GroupListBean, always built with 1 as its first argument.
            mData.add(new GroupListBean(1, groupInfo));
        }
        // Redraws the whole list, since every row may have changed.
        adapter.notifyDataSetChanged();
        // Saved after the display updates, using the list as received from the presenter.
        MessageUtil.saveGroupInfo(groupInfos);

    }
}
