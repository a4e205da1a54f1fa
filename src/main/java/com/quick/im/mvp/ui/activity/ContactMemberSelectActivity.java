/*
 * Shows a contact picker that lists the user's friends, lets the user search them, and hands a
 * choice back to the calling activity through setResult. The int extra under event_type_target_key
 * sets the mode: 1 picks one friend and returns it, 4 starts in single mode and can switch to
 * multi-selection, and any other value runs multi-selection with a confirm button. The full friend
 * list is kept in preData, built on a worker thread in getMyFriends(List). The adapter shows data,
 * which only the liveData observer rewrites, so every change to the visible rows goes through
 * liveData.postValue. Search results are clones of preData entries, so a selection made on a
 * search row is copied back onto preData by user id.
 */
package com.quick.im.mvp.ui.activity;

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
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.GroupMemberSelectContract$View;
import com.quick.im.mvp.model.entity.ContactBean;
import com.quick.im.mvp.presenter.GroupMemberSelectPresenter;
import com.quick.im.mvp.ui.adapter.ContactSelectListAdapter;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;
import com.quick.im.mvp.ui.dialog.LoadingHelps;
import com.quick.im.mvp.ui.view.AbsView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * binding is assigned only in getBaseRootView, so initData and every listener it installs depend
 * on that method having run first.
 */
public class ContactMemberSelectActivity extends BaseActivity<GroupMemberSelectPresenter> implements GroupMemberSelectContract$View {
    private LoadingHelps loadingHelps;
    private ActivityGroupMemberSelectBinding binding;
    private LinearLayoutManager layoutManager;
    private ContactSelectListAdapter adapter;
    /**
     * User ids left out of the friend list; only set in mode 1, and only when the
     * user_id_target_id extra is a non-empty string.
     */
    private ArrayList<String> localMemberIds;
    /**
     * Rows currently shown and the list the adapter was built with; click positions index into it,
     * not into preData.
     */
    private List<ContactBean> data = new ArrayList<>();
    /**
     * Full unfiltered list; getMyFriends swaps in a new list from a worker thread, and volatile
     * makes that new reference visible to the UI thread and to the search worker.
     */
    private volatile ArrayList<ContactBean> preData = new ArrayList<>();
    /**
     * Worker threads publish lists here with postValue, and the observer set up in initData copies
     * each one into data.
     */
    private SingleLiveEvent<List<ContactBean>> liveData = new SingleLiveEvent<>();
    /**
     * Mode read from the intent; 0 when the extra is missing.
     */
    private int eventType = 0;
    /**
     * True means a tap picks a row at once; false means a tap toggles that row's selection state.
     */
    boolean isSingle = false;
    private final ContactBean all = new ContactBean(3, R.mipmap.mPZ, ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.oDA));

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupMemberSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        // A missing extra gives 0, which falls into the final else branch below and loads friends
        // for multi-selection.
        eventType = getIntent().getIntExtra("event_type_target_key", 0);
        binding.toolbarTitle.setText(R.string.x3F);
        binding.abs.setView(binding.tvShowAbc);
        binding.abs.setOnItemClickListener(new AbsView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped index selects a letter from the bar's titles; it is shown in the
                // bubble, and -1 from getFirstPosition is treated as "no row for this letter", so
                // no scroll happens.
                String pos = binding.abs.getTitles()[position];
                binding.tvShowAbc.setText(pos);
                int firstPosition = adapter.getFirstPosition(pos);
                if (firstPosition != -1) {
                    // An offset of 0 places the first row for that letter at the top of the list.
                    layoutManager.scrollToPositionWithOffset(firstPosition, 0);
                }
                Timber.i("当前的位置：" + position + "  " + pos + "  firstPosition " + firstPosition);
            }
        });

        binding.rvContact.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        binding.rvContact.setAdapter(adapter = new ContactSelectListAdapter(data));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ContactBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ContactBean, ?> adapter, @NonNull View view, int position) {
                // position refers to data, which may hold search results rather than the full
                // list.
                ContactBean contactBean = data.get(position);
                if (contactBean != null) {
                    UserInfo info = contactBean.getUserInfo();
                    if (isSingle) {
                        // In single mode a type 3 row returns with no members and event type 0;
                        // other rows return their user only in mode 1, and in any other mode such
                        // a tap does nothing.
                        if (contactBean.getType() == 3) {
                            type4Back(null, 0);
                        } else {
                            if (eventType == 1) {
                                selectContact(info);
                            }
                        }
                    } else {
                        // Rows in state -1 are locked; otherwise 1 becomes 0 and 0 becomes 1.
                        if (contactBean.getState() == -1) return;
                        // toggle the selection and mirror it onto the unfiltered list
                        int state = contactBean.getState() == 1 ? 0 : 1;
                        contactBean.setState(state);
                        // The tapped row may be a clone, so the new state is written onto every
                        // preData entry with the same user id; a row without user info stops the
                        // loop before it compares anything.
                        for (ContactBean bean : preData) {
                            if (info == null) break;
                            if (bean.getUserInfo().getId().equals(info.getId())) {
                                bean.setState(state);
                            }
                        }
                        // Only the tapped row is redrawn.
                        ContactMemberSelectActivity.this.adapter.notifyItemChanged(position);
                    }
                }
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden and focus dropped before searching with the trimmed text.
                ViewUtil.hideKeyboard(v.getContext(), binding.etSearchUser);
                binding.etSearchUser.clearFocus();
                String content = binding.etSearchUser.getText().toString().trim();
                searchData(content);
            }
        });
        binding.btnRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 4 this button only switches single mode to multi mode: the label becomes
                // "confirm", cancel is shown, all types are reset to 0 and the full list is
                // reposted; a second press in multi mode does nothing.
                if (eventType == 4) {
                    if (isSingle) {
                        isSingle = false;
                        binding.btnRightTv.setText("确认");
                        binding.btnRightCancel.setVisibility(View.VISIBLE);
                        dealType4Data();
                        liveData.postValue(preData);
                    }
                    return;
                }
                // Selected ids are read from preData, so picks made while a search filter was
                // active still count.
                StringBuilder contactIds = new StringBuilder();
                for (ContactBean bean : preData) {
                    if (bean.getState() == 1) {
                        contactIds.append(bean.getUserInfo().getId())
                                .append(",");
                    }
                }

                String ids = contactIds.toString();
                // With nothing selected, modes 2 and 3 say no member was chosen; the rest say
                // members are needed to create a group.
                if (TextUtils.isEmpty(ids)) {
                    if (eventType == 2 || eventType == 3) {
                        showMessage("没有选择群成员！");
                    } else {
                        showMessage("需要选择群成员才能创建群!");
                    }
                    return;
                }
                // Drops the trailing separator: selecting ids a and b builds "a,b," and leaves
                // "a,b".
                if (ids.endsWith(",")) {
                    ids = ids.substring(0, ids.length() - 1);
                }

                if (eventType == 2) {
                    return;
                }
            }
        });
        binding.btnRightCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes back to single mode: types become 1, the label is restored, cancel
                // is hidden, and a copy of preData is shown.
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
        // The only place data changes; the whole list is replaced and redrawn.
        liveData.observeForever(new Observer<List<ContactBean>>() {
            @Override
            public void onChanged(List<ContactBean> contactBeans) {
                data.clear();
                data.addAll(contactBeans);
                adapter.notifyDataSetChanged();
            }
        });
        // Mode 1 hides the confirm button and can exclude one user id; mode 4 only sets the label
        // and starts no friend request here.
        if (eventType == 1) {
            isSingle = true;
            binding.btnRightTv.setVisibility(View.GONE);
            String contactId = getIntent().getStringExtra("user_id_target_id");
            if (!TextUtils.isEmpty(contactId)){
                localMemberIds = new ArrayList<>();
                localMemberIds.add(contactId);
            }
            mPresenter.getMyFriends();
        } else if (eventType == 4) {
            isSingle = true;
            binding.btnRightTv.setText(R.string.nRX);
        } else {
            mPresenter.getMyFriends();
        }
    }

    @NonNull
    private List<ContactBean> getSingleLocal() {
        List<ContactBean> singleData = new ArrayList<>();
        singleData.addAll(preData);
        return singleData;
    }

    /**
     * Returns RESULT_OK with the optional member list under memberStr and the given event type,
     * then finishes.
     */
    private void type4Back(ArrayList<GroupMember> selectData, int eventType) {
        Intent resultIntent = new Intent();
        if (selectData != null) {
            resultIntent.putExtra("memberStr", selectData);
        }
        resultIntent.putExtra("event_type_target_key", eventType);
        setResult(RESULT_OK, resultIntent);
        killMyself();
    }

    /**
     * Returns the picked UserInfo under user_id_target_id, the same key that carried a plain id
     * string in the incoming intent.
     */
    private void selectContact(UserInfo info) {
        Intent resultIntent = new Intent();
        if (info != null) {
            resultIntent.putExtra("user_id_target_id", info);
        }
        resultIntent.putExtra("event_type_target_key", eventType);
        setResult(RESULT_OK, resultIntent);
        killMyself();
    }

    /**
     * Sets every preData entry to type 1 in single mode and type 0 in multi mode; the objects are
     * shared, so reposting shows the change.
     */
    private void dealType4Data() {
        if (isSingle) {
            for (ContactBean bean : preData) {
                bean.setType(1);
            }
        } else {
            for (ContactBean bean : preData) {
                bean.setType(0);
            }
        }
    }

    /**
     * Nothing happens until friends have loaded; the filtering runs on a worker thread and its
     * result is posted back.
     */
    public void searchData(final String search) {
        if (preData.isEmpty()) return;
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                List<ContactBean> searchUsers = new ArrayList<>();
                // An empty query restores the full list, unless data already has the same size as
                // preData and so is taken to be unfiltered; in single mode it also stops when data
                // is larger.
                if (TextUtils.isEmpty(search)) {
                    if (isSingle){
                        if (data.size() > preData.size()){
                            return;
                        }
                        searchUsers.addAll(preData);
                    }
                    if (data.size() == preData.size()) return;
                    liveData.postValue(preData);
                    return;
                }
                try {
                    for (ContactBean bean : preData) {
                        // String.contains is a case-sensitive substring match: the query "an"
                        // matches the title "Dan" but not "DAN".
                        if (bean.getTitle().contains(search)) {
                            // Matches are cloned before dealBasePinYin processes the result list,
                            // which is why the click handler copies selection back to preData by
                            // id.
                            searchUsers.add((ContactBean) bean.clone());
                        }
                    }
                } catch (CloneNotSupportedException e) {
                    // The exception is rethrown unchecked on the worker thread, so no partial
                    // result is ever posted.
                    throw new RuntimeException(e);
                }

                Utils.INSTANCE.dealBasePinYin(searchUsers);
                liveData.postValue(searchUsers);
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
        // Releases the loading dialog helper and the liveData observers before the superclass
        // teardown.
        loadingHelps.onDestroy();
        liveData.removeObservers(this);
        super.onDestroy();
    }

    /**
     * Null or empty input returns early and leaves preData and the screen unchanged.
     */
    @Override
    public void getMyFriends(List<UserInfo> friendsBean) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                if (friendsBean == null || friendsBean.isEmpty()) return;
                // The new list starts from the current preData and is filled and processed
                // separately, so one assignment swaps it in and readers never see a half-built
                // list.
                ArrayList<ContactBean> newData = new ArrayList<>(preData);
                for (int i = 0; i < friendsBean.size(); i++) {
                    UserInfo info = friendsBean.get(i);
                    String id = info.getId();
                    // Skips ids for which MessageUtil.isCurrentSend is true and ids in
                    // localMemberIds.
                    if (MessageUtil.isCurrentSend(id)) continue;
                    if (localMemberIds != null && localMemberIds.contains(id)) continue;
                    ContactBean contactBean = new ContactBean(0, info);
                    newData.add(contactBean);
                }
                Utils.INSTANCE.dealBasePinYin(newData);
                preData = newData;
                // Mode 1 sets every type to 1 and shows preData, mode 4 does the same for the
                // current mode and shows a copy, and other modes show preData with types as built.
                if (eventType == 1) {
                    dealType4Data();
                    liveData.postValue(preData);
                } else if (eventType == 4) {
                    dealType4Data();
                    liveData.postValue(getSingleLocal());
                } else {
                    liveData.postValue(preData);
                }
            }
        });
    }

    /**
     * Returns RESULT_OK with no data and closes the screen.
     */
    @Override
    public void modifySuccess() {
        setResult(RESULT_OK);
        killMyself();
    }
}
