/*
 * Lists a group's members in a five-column grid and opens a member's contact details when the
 * group's flags allow it. initData reads the member list and group info from the intent, sorts the
 * members with DataUtils.sortGroupMember and binds them to ConvMembersDetailAdapter. A tap goes
 * through the group's friend and admin flags before goUserDetail launches ContactDetailActivity.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.quick.im.app.utils.DataUtils;
import com.quick.im.databinding.ActivityGroupMemberListBinding;
import com.quick.im.di.component.DaggerGroupMemberListComponent;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.GroupMemberListContract$View;
import com.quick.im.mvp.model.entity.GroupMemberListBean;
import com.quick.im.mvp.presenter.GroupMemberListPresenter;
import com.quick.im.mvp.ui.adapter.ConvMembersDetailAdapter;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberListActivity extends BaseActivity<GroupMemberListPresenter> implements GroupMemberListContract$View {

    private ActivityGroupMemberListBinding binding;
    private LoadingHelps loadingHelps;
    /**
     * Members from the intent; when null or empty no adapter is set and the grid stays empty.
     */
    ArrayList<GroupMember> groupMembers;
    ConvMembersDetailAdapter adapter;
    List<GroupMemberListBean> mData = new ArrayList<>();
    private GroupInfo groupInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupMemberListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        groupMembers = getIntent().getParcelableArrayListExtra("target_member_id_target_id");
        groupInfo = getIntent().getParcelableExtra("group_info");
        if (groupMembers != null && !groupMembers.isEmpty()) {
            // The adapter holds the sorted list, so a tapped position is looked up in that order
            // and not in the intent's order.
            List<GroupMember> needData = DataUtils.INSTANCE.sortGroupMember(groupMembers);
            adapter = new ConvMembersDetailAdapter(needData);
            binding.rvConv.setAdapter(adapter);
            binding.rvConv.setLayoutManager(new GridLayoutManager(this, 5));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GroupMember>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<GroupMember, ?> adapter, @NonNull View view, int position) {
                    GroupMember member = adapter.getItems().get(position);
                    // With isAllowFriend 1 any member opens. Otherwise only a leader or admin
                    // opens, and only when isAllowAdmin is 1. Example: isAllowFriend 0 and
                    // isAllowAdmin 1 opens an admin and ignores a plain member.
                    if (groupInfo.getIsAllowFriend() == 1) {
                        goUserDetail(member);
                    } else {
                        if (member.isLeaderUser || member.isAdminUser) {
                            if (groupInfo.getIsAllowAdmin() == 1) {
                                goUserDetail(member);
                            }
                        }
                    }
                }
            });

        }
    }

    /**
     * Skips members for which MessageUtil.isCurrentSend returns true; others open
     * ContactDetailActivity with event type 3 and their userId.
     */
    private void goUserDetail(GroupMember member) {
        if (!MessageUtil.isCurrentSend(member.userId)) {
            Intent intent = getLocalIntent(ContactDetailActivity.class);
            intent.putExtra("event_type_target_key", 3);
            intent.putExtra("user_id_target_id", member.userId);
            launchActivity(intent);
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
    public View getBaseRootView() {
        binding = ActivityGroupMemberListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
