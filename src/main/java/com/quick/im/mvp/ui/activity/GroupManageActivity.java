/*
 * Shows group management settings for one group and runs leader-only actions on it. initData reads
 * the group and its member list from the launching intent, sets the switch icons from the group's
 * flags and, for a leader, subscribes to the presenter's admin list and requests it. The transfer,
 * set-admin and remove-admin rows each open GroupMemberSelect2Activity with a different event
 * type, and onActivityResult either asks the leader to confirm an ownership transfer or reloads
 * the admin list. A true change result from the presenter updates the mute state, returns
 * RESULT_OK to the caller and closes the screen. Both observers are added with observeForever and
 * removed in onDestroy.
 */
package com.quick.im.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.databinding.ActivityGroupManageBinding;
import com.quick.im.di.component.DaggerGroupCreateComponent;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.contract.GroupCreateContract$View;
import com.quick.im.mvp.presenter.GroupCreatePresenter;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;
import java.util.List;

public class GroupManageActivity extends BaseActivity<GroupCreatePresenter> implements GroupCreateContract$View, ActivityResultCallback<ActivityResult> {
    private ActivityGroupManageBinding binding;
    private MaterialDialog materialDialog;
    private GroupInfo groupInfo;
    /**
     * Full member list from the intent, passed unchanged to the selection screen as the candidates
     * for transfer and for set-admin.
     */
    private ArrayList<GroupMember> localMembers;
    /**
     * Current admins, replaced as a whole by each non-null admin-list result; it stays empty until
     * the first result arrives, so set and remove screens opened earlier receive an empty list.
     */
    private ArrayList<GroupMember> admins = new ArrayList<>();
    private LoadingHelps loadingHelps;
    private int eventType;
    /**
     * -1 means no mute request is waiting; 0 or 1 hold the value sent to the presenter until a
     * true change result applies it to groupInfo.
     */
    private int pendingMuted = -1;
    /**
     * Shared by all three selection screens; their results all arrive in onActivityResult, which
     * tells them apart by the returned event type.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Kept in fields so onDestroy can remove these exact instances, because observeForever is not
     * tied to the activity lifecycle.
     */
    private Observer<List<GroupMember>> observerAdminResult;
    private Observer<Boolean> observerChangeResult;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupCreateComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        groupInfo = getIntent().getParcelableExtra("user_id_target_id");
        localMembers = getIntent().getParcelableArrayListExtra("target_member_id_target_id");
        // Needs groupInfo from the intent and binding from getBaseRootView, so it must stay after
        // the extras are read.
        setUiUpdate();
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, which
        // is why it is registered here in initData and not in a click handler.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
        // The three management rows are shown only when both the group and its member list arrived
        // in the intent.
        if (groupInfo != null && localMembers != null) {
            binding.sivGroupSetManager.setVisibility(View.VISIBLE);
            binding.sivGroupRemoveManager.setVisibility(View.VISIBLE);
            binding.sivGroupTransferOwner.setVisibility(View.VISIBLE);
            if (groupInfo.isLeaderUser) {
                if (mPresenter != null) {
                    observerAdminResult = new Observer<List<GroupMember>>() {
                        @Override
                        public void onChanged(List<GroupMember> groupMembers) {
                            // A null list keeps the previous admins and count.
                            if (groupMembers != null) {
                                if (!admins.isEmpty()) admins.clear();
                                admins.addAll(groupMembers);
                                binding.sivGroupSetManager.setValue(String.valueOf(groupMembers.size()));
                            }
                        }
                    };
                    mPresenter.adminGroupInfoLiveData.observeForever(observerAdminResult);
                    mPresenter.getGroupAdminUserList(groupInfo, false);
                }
            }
        }

        // Event type 1 sends only the full member list; the chosen member comes back in
        // onActivityResult and still has to be confirmed in a dialog.
        binding.sivGroupTransferOwner.setOnClickListener(v -> {
            if (groupInfo.isLeaderUser) {
                Intent intent = getLocalIntent(GroupMemberSelect2Activity.class);
                intent.putExtra("target_member_id_target_id", localMembers);
                intent.putExtra("event_type_target_key", 1);
                resultLauncher.launch(intent);
            }
        });
        // Event type 2 sends the group, the full member list and the current admins.
        binding.sivGroupSetManager.setOnClickListener(v -> {
            if (groupInfo.isLeaderUser) {
                Intent intent = getLocalIntent(GroupMemberSelect2Activity.class);
                intent.putExtra("user_id_target_id", groupInfo);
                intent.putExtra("target_member_id_target_id", localMembers);
                intent.putExtra("member_id_target_id", admins);
                intent.putExtra("event_type_target_key", 2);
                resultLauncher.launch(intent);
            }
        });

        // Event type 3 sends the current admins as the list to choose from, so it reflects the
        // last admin-list result.
        binding.sivGroupRemoveManager.setOnClickListener(v -> {
            if (groupInfo.isLeaderUser) {
                Intent intent = getLocalIntent(GroupMemberSelect2Activity.class);
                intent.putExtra("user_id_target_id", groupInfo);
                intent.putExtra("target_member_id_target_id", admins);
                intent.putExtra("event_type_target_key", 3);
                resultLauncher.launch(intent);
            }
        });
        binding.sivGroupMuteAll.setOnClickListener(v -> {
            // The presenter gets the new value; the local flag and the icon change only when a
            // true change result arrives.
            if (groupInfo.getIsMuted() == 0) {
                pendingMuted = 1;
                mPresenter.muted(groupInfo, 1);
            } else {
                pendingMuted = 0;
                mPresenter.muted(groupInfo, 0);
            }
        });
        // Example: isMuted is 0, the leader taps mute, pendingMuted becomes 1; a true result sets
        // isMuted to 1, shows the lKO icon and closes the screen. Any true result finishes the
        // activity; with nothing pending the icon simply matches the current groupInfo.
        observerChangeResult = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (pendingMuted != -1) groupInfo.setIsMuted(pendingMuted);
                    pendingMuted = -1;
                    if (groupInfo.getIsMuted() == 1) {
                        //全员禁言
                        binding.sivGroupMuteAll.setRightImage(R.mipmap.lKO);
                    } else {
                        binding.sivGroupMuteAll.setRightImage(R.mipmap.y6O);
                    }
                    // The launching intent is reused as the result data, with a "result" flag of
                    // true added for the caller.
                    Intent intent = getIntent();
                    intent.putExtra("result", true);
                    setResult(Activity.RESULT_OK, intent);
                    killMyself();
                }
            }
        };
        if (mPresenter != null)
            mPresenter.changeGroupInfoLiveData.observeForever(observerChangeResult);
    }

    /**
     * Each group flag picks one of two icons; for the mute row 0 shows y6O and 1 shows lKO, the
     * same mapping the change observer uses.
     */
    private void setUiUpdate() {
        if (groupInfo.getIsMuted() == 0) {
            //全员禁言
            binding.sivGroupMuteAll.setRightImage(R.mipmap.y6O);
        } else {
            binding.sivGroupMuteAll.setRightImage(R.mipmap.lKO);
        }

        if (groupInfo.getAllowPrivateChat() == 0) {
            binding.sivGroupAllowAddFriend.setRightImage(R.mipmap.lKO);
        } else {
            binding.sivGroupAllowAddFriend.setRightImage(R.mipmap.y6O);
        }
        if (groupInfo.getIsAllowAdmin() == 0) {
            binding.sivGroupAllowAddManager.setRightImage(R.mipmap.y6O);
        } else {
            binding.sivGroupAllowAddManager.setRightImage(R.mipmap.lKO);
        }

        if (groupInfo.getIsAllowFriend() == 0) {
            binding.sivGroupAllowAddFriend.setRightImage(R.mipmap.y6O);
        } else {
            binding.sivGroupAllowAddFriend.setRightImage(R.mipmap.lKO);
        }
    }


    /**
     * Required by GroupCreateContract$View; this screen takes no action when a group is created or
     * an image is uploaded.
     */
    @Override
    public void createSuccess(String groupNum) {

    }

    @Override
    public void uploadSuccess(String avatarUrl) {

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

    /**
     * Removing both observers here keeps the presenter's LiveData from holding this activity after
     * it is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (observerChangeResult != null) {
            if (mPresenter != null)
                mPresenter.changeGroupInfoLiveData.removeObserver(observerChangeResult);
        }
        if (observerAdminResult != null) {
            if (mPresenter != null)
                mPresenter.adminGroupInfoLiveData.removeObserver(observerAdminResult);
        }
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    /**
     * Inflates and stores the binding that every other method uses, so it has to run before
     * initData.
     */
    @Override
    public View getBaseRootView() {
        binding = ActivityGroupManageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void showTip(@StringRes int content, final int type) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content(content)
                .negativeText(R.string.i9)
                .positiveText(R.string.cXS)
                .onPositive((dialog, which) -> {

                });
        materialDialog = builder.build();
        materialDialog.show();
    }

    /**
     * Only type 1 does anything on confirm: it asks the presenter to make the chosen member's
     * userId the new owner. Each call replaces the dialog held in materialDialog.
     */
    public void showTip(String content, final int type, GroupMember member) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content(content)
                .negativeText(R.string.i9)
                .positiveText(R.string.cXS)
                .onPositive((dialog, which) -> {
                    if (type == 1) {
                        mPresenter.transferGroupOwner(groupInfo, member.userId);
                    }
                });
        materialDialog = builder.build();
        materialDialog.show();
    }

    /**
     * Non-OK results are ignored. Type 1 with a member opens the transfer confirmation; type 1
     * without one returns with no action. Any other OK result, including one without data, reloads
     * the admin list and shows the k5C message.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                int type = data.getIntExtra("event_type_target_key", -1);
                if (type == 1) {
                    GroupMember member = data.getParcelableExtra("memberStr");
                    if (member != null) {
                        String memberName = IMManager.INSTANCE.getGroupMemberDisplayName(member);
                        showTip(getString(R.string.kGB) + memberName, 1, member);
                    }
                    return;
                }
            }
            mPresenter.getGroupAdminUserList(groupInfo, false);
            showMessage(getString(R.string.k5C));
        }
    }


}
