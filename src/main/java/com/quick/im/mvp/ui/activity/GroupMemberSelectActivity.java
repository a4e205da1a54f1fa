/*
 * Lets the user pick contacts or group members for one of several group actions chosen by the
 * incoming event type, then either calls the presenter, opens group creation, or returns the picks
 * to the caller. Candidates arrive through getMyFriends, either from the presenter or from members
 * passed in the intent, and are kept in preData as the full list. The displayed list, data, is
 * only ever refilled by the liveData observer, so search, mode switches and loading all post a
 * list rather than touching data directly. Each entry's state (0 off, 1 picked, -1 locked) lives
 * in preData and is read when the right-hand button confirms.
 */
package com.quick.im.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.SingleLiveEvent;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.app.utils.Utils;
import com.quick.im.app.utils.ViewUtil;
import com.quick.im.databinding.ActivityGroupMemberSelectBinding;
import com.quick.im.di.component.DaggerGroupMemberSelectComponent;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.GroupMemberSelectContract$View;
import com.quick.im.mvp.model.entity.ContactBean;
import com.quick.im.mvp.presenter.GroupMemberSelectPresenter;
import com.quick.im.mvp.ui.adapter.ContactSelectListAdapter;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;
import com.quick.im.mvp.ui.dialog.LoadingHelps;
import com.quick.im.mvp.ui.view.AbsView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class GroupMemberSelectActivity extends BaseActivity<GroupMemberSelectPresenter> implements GroupMemberSelectContract$View {

    private ActivityGroupMemberSelectBinding binding;
    /**
     * Backing list shared with the adapter; it must stay a separate list from preData because the
     * observer clears it before copying the posted list in.
     */
    private List<ContactBean> data = new ArrayList<>();
    /**
     * Every candidate after filtering, in the order left by dealBasePinYin; selection states are
     * read from here, not from data, so picks survive a search.
     */
    private ArrayList<ContactBean> preData = new ArrayList<>();
    private ContactSelectListAdapter adapter;
    private SingleLiveEvent<List<ContactBean>> liveData = new SingleLiveEvent<>();
    /**
     * 1, 2, 3 and 4 pick different confirm paths below; 0, the default, and any other value take
     * the group-creation path.
     */
    private int eventType = 0;
    /**
     * Ids already in the chat, read only for non-3, non-4 events; matching candidates are locked
     * with state -1.
     */
    private ArrayList<String> localMemberIds;
    private LinearLayoutManager layoutManager;
    private LoadingHelps loadingHelps;
    /**
     * In event 4, true means one tap returns a single member at once, false means checkbox-style
     * multi-pick confirmed by the right button.
     */
    boolean isSingle = false;
    ArrayList<GroupMember> selectType4GroupMember = new ArrayList<>();
    /**
     * Extra row of type 3 shown first in single-pick lists, only for the group leader; tapping it
     * returns result type 0 with no members.
     */
    private final ContactBean all = new ContactBean(3, R.mipmap.mPZ, ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.oDA));

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupMemberSelectComponent //如找不到该类,请注意先 Make Project 生成一下代理类
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        groupInfo = getIntent().getParcelableExtra("user_id_target_id");
        eventType = getIntent().getIntExtra("event_type_target_key", 0);
        binding.abs.setView(binding.tvShowAbc);
        binding.abs.setOnItemClickListener(new AbsView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The index bar passes the tapped letter's position; the list jumps to the first
                // entry under that letter, and nothing scrolls when the adapter reports -1.
                String charSequence = binding.abs.getTitles()[position];
                binding.tvShowAbc.setText(charSequence);
                int firstPosition = adapter.getFirstPosition(charSequence);
                if (firstPosition != -1) {
                    layoutManager.scrollToPositionWithOffset(firstPosition, 0);
                }
                Timber.i("当前的位置：" + position + "  " + charSequence + "  firstPosition " + firstPosition);
            }
        });
        binding.rvContact.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        binding.rvContact.setAdapter(adapter = new ContactSelectListAdapter(data));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ContactBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ContactBean, ?> adapter, @NonNull View view, int position) {
                ContactBean contactBean = data.get(position);
                if (contactBean == null) {
                    return;
                }
                UserInfo userInfo = contactBean.getUserInfo();
                // Single-pick returns immediately: the type 3 row gives result type 0, any other
                // row gives result type 1 with exactly one converted member.
                if (isSingle) {
                    if (contactBean.getType() == 3) {
                        type4Back(null, 0);
                    } else {
                        selectType4GroupMember.clear();
                        selectType4GroupMember.add(IMManager.INSTANCE.userInfo2groupMember(userInfo));
                        type4Back(selectType4GroupMember, 1);
                    }
                    return;
                }
                // members that are already in the group (-1) can't be toggled
                if (contactBean.getState() != -1) {
                    int state = contactBean.getState();
                    // Toggles 1 to 0 and 0 to 1; any other value also becomes 1.
                    state = state == 1 ? 0 : 1;
                    contactBean.setState(state);
                    // During a search data holds clones, so the new state is copied back to the
                    // preData entry with the same user id; the break stops only when the tapped
                    // row has no user.
                    for (ContactBean c : preData) {
                        if (userInfo == null) {
                            break;
                        }
                        if (c.getUserInfo().getId().equals(userInfo.getId())) {
                            c.setState(state);
                        }
                    }
                    GroupMemberSelectActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.hideKeyboard(v.getContext(), binding.etSearchUser);
                binding.etSearchUser.clearFocus();
                String key = binding.etSearchUser.getText().toString().trim();
                searchData(key);
            }
        });
        binding.btnRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In event 4 the first press from single-pick switches to multi-pick and reposts
                // preData without the leader's type 3 row; a later press gathers picked entries
                // and returns result type 2, or shows a message when none are picked.
                if (eventType == 4) {
                    if (isSingle) {
                        isSingle = false;
                        binding.btnRightTv.setText("确认");
                        binding.btnRightCancel.setVisibility(View.VISIBLE);
                        dealType4Data();
                        liveData.postValue(preData);
                    } else {
                        selectType4GroupMember.clear();
                        for (ContactBean preDatum : preData) {
                            if (preDatum.getState() == 1) {
                                selectType4GroupMember.add(IMManager.INSTANCE.userInfo2groupMember(preDatum.getUserInfo()));
                            }
                        }
                        if (selectType4GroupMember.isEmpty()) {
                            showMessage("没有选择群成员！");
                        } else {
                            type4Back(selectType4GroupMember, 2);
                        }
                    }
                    return;
                }
                // Builds a comma list of picked user ids; for ids "a" and "b" it becomes "a,b,"
                // and the trailing comma is cut below to give "a,b".
                StringBuilder builder = new StringBuilder();
                for (ContactBean preDatum : preData) {
                    if (preDatum.getState() == 1) {
                        builder.append(preDatum.getUserInfo().getId()).append(",");
                    }
                }
                String selectStrs = builder.toString();
                if (TextUtils.isEmpty(selectStrs)) {
                    if (eventType == 2 || eventType == 3) {
                        showMessage("没有选择群成员！");
                    } else {
                        showMessage("需要选择群成员才能创建群!");
                    }
                    return;
                }
                if (selectStrs.endsWith(",")) {
                    selectStrs = selectStrs.substring(0, selectStrs.length() - 1);
                }
                // Event 2 adds and event 3 removes these ids in group groupInfo.id. Other events
                // open group creation with them (event 1 with the chat's friend) and close this screen.
                if (eventType == 2) {
                    if (mPresenter != null) {
                        mPresenter.addGroupMember(groupInfo.id, selectStrs);
                    }
                } else if (eventType == 3) {
                    if (mPresenter != null) {
                        mPresenter.removeGroupMember(groupInfo.id, selectStrs);
                    }
                } else {
                    if (eventType == 1) {
                        // From a single chat: its friend (marked -1 above) joins the new group too.
                        selectStrs = TextUtils.join(",", localMemberIds) + "," + selectStrs;
                    }
                    Intent intent = new Intent(GroupMemberSelectActivity.this, GroupCreateActivity.class);
                    intent.putExtra("memberStr", selectStrs);
                    launchActivity(intent);
                    killMyself();
                }
            }
        });
        binding.btnRightCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back from multi-pick to single-pick: resets entry types, restores the
                // button text and reposts the list with the type 3 row for a leader.
                isSingle = true;
                dealType4Data();
                binding.btnRightTv.setText(R.string.nRX);
                binding.btnRightCancel.setVisibility(View.GONE);
                liveData.postValue(getSingleLocal());
            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        liveData.observeForever(new Observer<List<ContactBean>>() {
            @Override
            public void onChanged(List<ContactBean> contactBeans) {
                data.clear();
                data.addAll(contactBeans);
                adapter.notifyDataSetChanged();
            }
        });
        // Events 3 and 4 take their candidates from the intent's group members, so localMemberIds
        // stays null and nothing is locked; other events load the user's friends through the
        // presenter.
        if (eventType == 3) {
            this.dealTransMembers();
        } else if (eventType == 4) {
            isSingle = true;
            binding.btnRightTv.setText(R.string.nRX);
            this.dealTransMembers();
        } else {
            localMemberIds = getIntent().getStringArrayListExtra("member_id_target_id");
            mPresenter.getMyFriends();
        }
    }

    /**
     * Single-pick list: the type 3 row first when the user leads the group, then every candidate.
     */
    @NonNull
    private List<ContactBean> getSingleLocal() {
        List<ContactBean> local = new ArrayList<>();
        if (groupInfo.isLeaderUser) {
            local.add(all);
        }
        local.addAll(preData);
        return local;
    }

    /**
     * Returns to the caller with RESULT_OK and the chosen result type; members are attached only
     * when non-null, as for types 1 and 2.
     */
    private void type4Back(ArrayList<GroupMember> members, int resultType) {
        Intent intent = new Intent();
        if (members != null) {
            intent.putExtra("memberStr", members);
        }
        intent.putExtra("event_type_target_key", resultType);
        setResult(Activity.RESULT_OK, intent);
        killMyself();
    }

    private GroupInfo groupInfo;
    private ArrayList<GroupMember> groupMembers;

    /**
     * A null or empty member extra leaves preData empty, so the list stays blank and search does
     * nothing.
     */
    private void dealTransMembers() {
        groupMembers = getIntent().getParcelableArrayListExtra("target_member_id_target_id");
        if (groupMembers == null || groupMembers.isEmpty()) {
            return;
        }
        getMyFriends(IMManager.INSTANCE.groupMember2UserInfo(groupMembers));
    }

    /**
     * Sets type 1 on every candidate in single-pick mode and 0 in multi-pick mode.
     */
    private void dealType4Data() {
        if (isSingle) {
            for (ContactBean preDatum : preData) {
                preDatum.setType(1);
            }
        } else {
            for (ContactBean preDatum : preData) {
                preDatum.setType(0);
            }
        }
    }

    /**
     * Runs on a worker thread and reports through liveData; nothing happens before candidates have
     * loaded.
     */
    public void searchData(String search) {
        if (preData.isEmpty()) {
            return;
        }
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                List<ContactBean> tempData = new ArrayList<>();
                if (TextUtils.isEmpty(search)) {
                    // An empty key restores the full list, skipping the post when data already
                    // shows it; in single-pick the check is data being larger than preData, which
                    // holds only when the leader's type 3 row is present.
                    if (isSingle) {
                        if (data.size() > preData.size()) {
                            return;
                        }
                        if (groupInfo.isLeaderUser) {
                            tempData.add(all);
                        }
                        tempData.addAll(preData);
                        liveData.postValue(tempData);
                        return;
                    }
                    if (data.size() == preData.size()) {
                        return;
                    }
                    liveData.postValue(preData);
                } else {
                    try {
                        for (ContactBean preDatum : preData) {
                            // Substring match on the title, so "an" keeps "Jane" and "Dan";
                            // matches are cloned, which is why taps later sync state back into
                            // preData by id.
                            if (preDatum.getTitle().contains(search)) {
                                tempData.add((ContactBean) preDatum.clone());
                            }
                        }
                    } catch (CloneNotSupportedException e) {
                        throw new RuntimeException(e);
                    }
                    Utils.INSTANCE.dealBasePinYin(tempData);
                    liveData.postValue(tempData);
                }
            }
        });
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
        binding = ActivityGroupMemberSelectBinding.inflate(getLayoutInflater());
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
        liveData.removeObservers(this);
        super.onDestroy();
    }

    /**
     * Presenter callback and also the end of dealTransMembers: skips the current sender, locks ids
     * in localMemberIds, appends to preData, then finishes preparing on a worker thread and posts
     * the list for the current mode.
     */
    @Override
    public void getMyFriends(List<UserInfo> userInfoList) {
        for (int i = 0; i < userInfoList.size(); i++) {
            UserInfo userInfo = userInfoList.get(i);
            if (MessageUtil.isCurrentSend(userInfo.getId())) {// 过滤掉自己
                continue;
            }
            ContactBean contactBean = new ContactBean(0, userInfo);
            if (localMemberIds != null && localMemberIds.contains(contactBean.getUserInfo().getId())) {
                contactBean.setState(-1);
            }
            preData.add(contactBean);
        }
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // Removes at most one entry whose id equals IMManager's user id, a second filter
                // after the isCurrentSend check above.
                for (Iterator<ContactBean> iterator = preData.iterator(); iterator.hasNext(); ) {
                    ContactBean preDatum = iterator.next();
                    UserInfo userInfo = preDatum.getUserInfo();
                    if (userInfo == null) {
                        continue;
                    }
                    if (TextUtils.equals(IMManager.INSTANCE.getUserId(), userInfo.getId())) {
                        iterator.remove();
                        break;
                    }
                }
                Utils.INSTANCE.dealBasePinYin(preData);
                if (eventType == 4) {
                    dealType4Data();
                    liveData.postValue(getSingleLocal());
                } else {
                    liveData.postValue(preData);
                }
            }
        });
    }

    @Override
    public void modifySuccess() {
        setResult(Activity.RESULT_OK);
        killMyself();
    }
}
