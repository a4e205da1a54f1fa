/*
 * Shows a group conversation's details and offers actions that depend on the user's role (leader,
 * admin or plain member). initData wires every click handler and registers forever-observers for
 * group info updates and group member updates. It then asks the presenter to load group info for
 * the id in the intent. Each info update reaches getGroupInfo, which stores groupInfo, updates the
 * rows and requests the member list. Each member update reaches addInviteMember, which rebuilds
 * the three member lists behind the grid. Child screens started with request code 1001 trigger a
 * reload on RESULT_OK, and onDestroy removes both observers.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.DataUtils;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.databinding.ActivityGroupDetailBinding;
import com.quick.im.databinding.FragmentConversationBinding;
import com.quick.im.di.component.DaggerConversationComponent;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.ConversationContract$View;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.model.entity.GlobalCacheInfo;
import com.quick.im.mvp.presenter.ConversationPresenter;
import com.quick.im.mvp.ui.adapter.ConvMembersDetailAdapter;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 群聊详情
 * </pre>
 */

public class GroupDetailActivity extends BaseActivity<ConversationPresenter> implements ConversationContract$View {

    private ActivityGroupDetailBinding binding;
    /**
     * Caps the number of real members shown in the grid. The add and remove tiles are appended
     * after these, so the grid can hold up to 12 items.
     */
    private final static int MAX_SHOW = 10;
    private LoadingHelps loadingHelps;
    /**
     * Taken from IMManager's current conversation. When it is null, the mute row stays hidden and
     * has no click handler.
     */
    private ConversationInfo conversationInfo;
    /**
     * The group id from the "user_id_target_id" extra. It is used to load group info and members
     * and to scope message search.
     */
    private String userId;
    /**
     * Null until the first info update arrives, so most handlers check it before acting.
     */
    private GroupInfo groupInfo;

    private MaterialDialog materialDialog;
    private ConvMembersDetailAdapter adapter;

    /**
     * Backing list of the grid adapter. It holds the first MAX_SHOW sorted members plus the add
     * and remove tiles when those apply.
     */
    private final ArrayList<GroupMember> localMembers = new ArrayList<>();

    /**
     * 全部群成员
     */
    private final ArrayList<GroupMember> localAllGroupMembers = new ArrayList<>();

    /**
     * 已经在群里的成员
     */
    private final ArrayList<String> localAllMemberIds = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConversationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        conversationInfo = IMManager.INSTANCE.getCurrentConversationInfo();

        if (conversationInfo != null) {
            binding.sivGroupNotRemind.setVisibility(View.VISIBLE);
            binding.notRemindMsg.setImageResource(conversationInfo.isAvoid() ? R.mipmap.lKO : R.mipmap.y6O);
            binding.sivGroupNotRemind.setOnClickListener(v -> {
                // Flips the mute flag, writes the object back to IMManager and saves it, then
                // redraws the icon from the new value.
                conversationInfo.setAvoid(!conversationInfo.isAvoid());

                IMManager.INSTANCE.setCurrentConversationInfo(conversationInfo);

                MessageUtil.onlySaveChangeOldConversation(conversationInfo, true);
                binding.notRemindMsg.setImageResource(conversationInfo.isAvoid() ? R.mipmap.lKO : R.mipmap.y6O);

            });
        }

        // Read once here. The all-members click handler uses this snapshot rather than reading it
        // again.
        GlobalCacheInfo globalCacheInfo = SpUtil.getGlobalCacheInfo();
        //显示群成员
        binding.sivGroupAllMember.setVisibility(View.VISIBLE);

        binding.sivGroupNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupInfo == null) {
                    showMessage(getString(R.string.cHT));
                    return;
                }
                // Plain members can open an empty notice only when they are leader or admin.
                // Otherwise an announcement must exist.
                if (TextUtils.isEmpty(groupInfo.announcement) && !groupInfo.isLeaderUser && !groupInfo.isAdminUser) {
                    showMessage(getString(R.string.b7N));
                    return;
                }
                startActivityForResult(new Intent(GroupDetailActivity.this, GroupNoticeActivity.class).putExtra("groupInfo", groupInfo).putExtra("start_type", 0), 1001);
            }
        });

        binding.sivGroupManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicks are ignored until info has loaded. getGroupInfo makes this row visible
                // only for leader or admin.
                if (groupInfo == null) return;

                if (groupInfo.isLeaderUser || groupInfo.isAdminUser) {
                    Intent intent = new Intent(GroupDetailActivity.this, GroupManageActivity.class);
                    intent.putExtra("user_id_target_id", groupInfo);
                    intent.putExtra("target_member_id_target_id", localAllGroupMembers);
                    startActivityForResult(intent, 1001);
                }
            }
        });

        userId = getIntent().getStringExtra("user_id_target_id");

        binding.rlGroupMember.setAdapter(adapter = new ConvMembersDetailAdapter(localMembers));
        // Five columns, so MAX_SHOW members fill two rows and the tiles start a third.
        binding.rlGroupMember.setLayoutManager(new GridLayoutManager(this, 5));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GroupMember>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<GroupMember, ?> adapter, @NonNull View view, int position) {
                // The position indexes localMembers because that list backs the adapter.
                GroupMember item = localMembers.get(position);
                if (item != null) {
                    int type = item.type;
                    // Type 1 is the add tile. It passes the ids of every current member and event
                    // type 2 to the selection screen.
                    if (type == 1) {
                        Intent intent = new Intent(GroupDetailActivity.this, GroupMemberSelectActivity.class);
                        intent.putExtra("user_id_target_id", groupInfo);
                        intent.putExtra("member_id_target_id", localAllMemberIds);
                        intent.putExtra("event_type_target_key", 2);
                        startActivityForResult(intent, 1001);
                    } else if (type == 2) {
                        ArrayList<GroupMember> users = new ArrayList<>();
                        for (GroupMember groupMember : localAllGroupMembers) {
                            if (!groupMember.isAdminUser && !groupMember.isLeaderUser) {
                                users.add(groupMember);
                            }
                        }
                        Intent intent = new Intent(GroupDetailActivity.this, GroupMemberSelectActivity.class);
                        intent.putExtra("user_id_target_id", groupInfo);
                        intent.putExtra("target_member_id_target_id", users);
                        intent.putExtra("event_type_target_key", 3);
                        startActivityForResult(intent, 1001);
                    } else {
                        if (groupInfo.getIsAllowFriend() == 1) {
                            goUserDetail(item);
                        } else if (item.isAdminUser || item.isLeaderUser) {
                            if (groupInfo.getIsAllowAdmin() == 1) {
                                goUserDetail(item);
                            }
                        }
                    }
                }

            }
        });


        //监听群变化
        //群成员
        groupMembersLiveData = new Observer<List<GroupMember>>() {
            @Override
            public void onChanged(List<GroupMember> groupMembers) {
                addInviteMember(groupMembers);
            }
        };

        binding.sivGroupClearMsg.setOnClickListener(v -> showTip(R.string.sXI, 1));
        //群资料
        groupInfoUpdataObserver = new Observer<GroupInfo>() {
            @Override
            public void onChanged(GroupInfo groupInfo) {
                getGroupInfo(groupInfo);
            }
        };
        // observeForever is not bound to the lifecycle, so onDestroy must remove these same
        // observer instances. Both observers are created above, before registration.
        IMManager.INSTANCE.registerGroupInfoUpdateLiveData().observeForever(groupInfoUpdataObserver);
        IMManager.INSTANCE.registerGroupMemberUpdateLiveData().observeForever(groupMembersLiveData);
        // Starts the load. The results come back through the observers, not as a return value.
        mPresenter.getGroupInfo(userId);
        binding.btnGroupDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupInfo == null) {
                    return;
                }
                // The leader deletes the group and anyone else leaves it. getGroupInfo relabels
                // the button for non-leaders.
                if (groupInfo.isLeaderUser) {
                    mPresenter.deleteGroup(groupInfo.id);
                } else {
                    mPresenter.outGroup(groupInfo.id);
                }
            }
        });

        binding.sivGroupFindRecord.setOnClickListener(v -> {
            Intent intent = getLocalIntent(SearchMessageActivity.class);
            intent.putExtra("user_id_target_id", userId);
            launchActivity(intent);
        });

        binding.sivGroupAllMember.setOnClickListener(v -> {
            // When the global hide-members flag is set, only a leader or admin may open the full
            // list. The list also stays closed while groupInfo is still null.
            if (globalCacheInfo.isHideGroupMembersFlag() && (groupInfo == null || (!groupInfo.isLeaderUser && !groupInfo.isAdminUser))) {
                return;
            }
            if (localAllGroupMembers.isEmpty()) {
                showMessage("数据异常，没有群成员！");
                return;
            }
            Intent intent = getLocalIntent(GroupMemberListActivity.class);
            intent.putExtra("target_member_id_target_id", localAllGroupMembers);
            intent.putExtra("group_info", groupInfo);
            launchActivity(intent);
        });

        binding.sivGroupName.setOnClickListener(v -> {
            if (groupInfo != null && (groupInfo.isLeaderUser || groupInfo.isAdminUser)) {
                Intent intent = getLocalIntent(ModifyGroupInfoActivity.class);
                intent.putExtra("event_type_target_key", -1);
                intent.putExtra("user_id_target_id", groupInfo);
                launchActivity(intent);
            }
        });
        binding.sivGroupHead.setOnClickListener(v -> {
            if (groupInfo != null && (groupInfo.isLeaderUser || groupInfo.isAdminUser)) {
                Intent intent = getLocalIntent(ModifyGroupInfoActivity.class);
                intent.putExtra("event_type_target_key", 1);
                intent.putExtra("user_id_target_id", groupInfo);
                launchActivity(intent);
            }
        });
    }

    private void goUserDetail(GroupMember item) {
        // No detail screen opens when MessageUtil.isCurrentSend returns true for the member's id.
        boolean currentSend = MessageUtil.isCurrentSend(item.userId);
        if (!currentSend) {
            Intent intent = new Intent(GroupDetailActivity.this, ContactDetailActivity.class);
            intent.putExtra("user_id_target_id", IMManager.INSTANCE.groupMember2UserInfo(item));
            intent.putExtra("event_type_target_key", 1);
            launchActivity(intent);
        }
    }

    /**
     * Confirmation dialog whose positive action depends on eventType. The dialog is kept in a
     * field so onDestroy can dismiss it.
     */
    public void showTip(@StringRes int contentResId, int eventType) {
        materialDialog = new MaterialDialog.Builder(this)
                .content(contentResId)
                .negativeText(R.string.i9)
                .positiveText(R.string.cXS)
                .onPositive((dialog, which) -> {
                    // eventType 1 comes from the clear-messages row. It clears the conversation's
                    // messages only after groupInfo has loaded.
                    if (eventType == 1) {
                        if (groupInfo == null) {
                            showMessage(getString(R.string.cHT));
                            return;
                        }
                        IMManager.INSTANCE.clearConversationMessage(groupInfo.id);
                    }
                })
                .build();
        materialDialog.show();
    }

    /**
     * Rebuilds all three lists from scratch on every update. For null or empty input it returns
     * with all three empty and without notifying the adapter.
     */
    private void addInviteMember(List<GroupMember> groupMembers) {
        localAllMemberIds.clear();
        localAllGroupMembers.clear();
        localMembers.clear();
        if (groupMembers == null || groupMembers.isEmpty()) {
            return;
        }
        // DataUtils decides the member order, and the grid shows the first MAX_SHOW in that order.
        List<GroupMember> listSort = DataUtils.INSTANCE.sortGroupMember(groupMembers);
        localAllGroupMembers.addAll(listSort);
        for (int i = 0; i < localAllGroupMembers.size(); i++) {
            GroupMember groupMember = localAllGroupMembers.get(i);
            // Example: with 13 members, localMembers gets the first 10 while localAllMemberIds and
            // localAllGroupMembers get all 13.
            if (i < MAX_SHOW) {
                localMembers.add(groupMember);
            }
            localAllMemberIds.add(groupMember.userId);
        }

        // The tiles depend on groupInfo as it is when the member update arrives. They are created
        // once and reused on later rebuilds.
        if (groupInfo != null && (groupInfo.isLeaderUser || groupInfo.isAdminUser)) {
            if (groupMemberAdd == null) {
                groupMemberAdd = new GroupMember();
                groupMemberAdd.type = 1;
                groupMemberAdd.iconUrl = R.mipmap.nGU;
            }
            if (groupMemberMinus == null) {
                groupMemberMinus = new GroupMember();
                groupMemberMinus.type = 2;
                groupMemberMinus.iconUrl = R.mipmap.xXH;
            }
            localMembers.add(groupMemberAdd);
            localMembers.add(groupMemberMinus);
            adapter.notifyDataSetChanged();
        } else {

            adapter.notifyDataSetChanged();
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

    @NonNull
    @Override
    public View getBaseRootView() {
        binding = ActivityGroupDetailBinding.inflate(getLayoutInflater());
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

    /**
     * Add and remove tiles, created lazily by addInviteMember. Their type values 1 and 2 are what
     * the grid click handler checks.
     */
    GroupMember groupMemberAdd;
    GroupMember groupMemberMinus;
    private Observer<GroupInfo> groupInfoUpdataObserver;
    private Observer<List<GroupMember>> groupMembersLiveData;

    @Override
    protected void onDestroy() {
        // Removes exactly the observer instances registered in initData. The fields are cleared
        // only afterwards.
        IMManager.INSTANCE.registerGroupInfoUpdateLiveData().removeObserver(groupInfoUpdataObserver);
        IMManager.INSTANCE.registerGroupMemberUpdateLiveData().removeObserver(groupMembersLiveData);
        if (groupMembersLiveData != null) {
            groupMembersLiveData = null;
        }
        if (groupInfoUpdataObserver != null) {
            groupInfoUpdataObserver = null;
        }

        loadingHelps.onDestroy();
        // Dismisses a dialog that is still open so it does not outlive the activity window.
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Called for every info update. It stores the object and, at the end, asks again for the
     * member list so the grid matches the new info.
     */
    public void getGroupInfo(GroupInfo groupInfoGoods) {
        this.groupInfo = groupInfoGoods;
        if (groupInfoGoods.isLeaderUser || groupInfoGoods.isAdminUser) {
            binding.sivGroupManage.setVisibility(View.VISIBLE);
        }
        // Non-leaders see "退出群聊", which matches the outGroup branch of the delete button.
        if (!groupInfoGoods.isLeaderUser) {
            binding.btnGroupDelete.setText("退出群聊");
        }
        // Example: a memberCount of 8 shows the label followed by "（8）".
        binding.sivGroupAllMember.setContent(getResources().getString(R.string.l_Z) + "（" + groupInfoGoods.memberCount + "）");
        binding.sivGroupName.setValue(groupInfoGoods.name);
        mPresenter.getGroupMember(userId);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every child screen uses request code 1001, so any OK result reloads group info. That
        // reload passes false as the second argument.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            //添加成功
            if (mPresenter != null) {
                mPresenter.getGroupInfo(userId, false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Contract method this screen does not use. It returns null because there is no conversation
     * fragment layout here.
     */
    @Override
    public FragmentConversationBinding getBinding() {
        return null;
    }

    /**
     * Contract callback left empty, since this screen shows no message history.
     */
    @Override
    public void returnOldMoreMessage(List<UiMessage> oldMessageList, boolean state, boolean isEnd) {

    }
}
