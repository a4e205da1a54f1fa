/*
 * Shows the friend list beneath two fixed header rows ("new friends" and "groups"), with an
 * alphabet bar that jumps to a letter. Friends come from the presenter through getMyFriends and
 * from a friend-state LiveData. Both update the localData set, then call notifyData. When resumed,
 * notifyData posts a rebuild at once; otherwise it sets isDataChanged, and onResume or
 * onHiddenChanged later posts a delayed rebuild. The handler copies the set into the adapter's
 * list. onDestroy drops pending rebuilds and removes the observer.
 */
package com.quick.im.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.db.DbUtil;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.DataUtils;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.FragmentContactBinding;
import com.quick.im.di.component.DaggerContactComponent;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.contract.ContactContract$View;
import com.quick.im.mvp.model.entity.ContactBean;
import com.quick.im.mvp.presenter.ContactPresenter;
import com.quick.im.mvp.ui.activity.ContactDetailActivity;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.activity.MyGroupListActivity;
import com.quick.im.mvp.ui.activity.NewFriendsListActivity;
import com.quick.im.mvp.ui.adapter.ContactListAdapter;
import com.quick.im.mvp.ui.adapter.ContactListHeadAdapter;
import com.quick.im.mvp.ui.view.AbsView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class ContactFragment extends BaseFragment<ContactPresenter> implements ContactContract$View, View.OnClickListener {
    /**
     * The source of truth for contacts; being a HashSet, dedup and the contains/remove in the
     * observer rely on ContactBean's equals and hashCode.
     */
    private final HashSet<ContactBean> localData = new HashSet<>();
    /**
     * The same list instance is handed to the adapter in initData and mutated in place by the
     * handler, so it must not be reassigned afterwards.
     */
    private List<ContactBean> data = new ArrayList<>();
    private FragmentContactBinding binding;
    QuickAdapterHelper helper;
    /**
     * Index 0 is always "new friends" and index 1 "groups"; dealNewFriendFresh and the header
     * click switch depend on that order.
     */
    List<ContactBean> headData = new LinkedList<>();
    private ContactListAdapter adapter;
    /**
     * The red-dot flag for the "new friends" row; setData may set it before initData creates that
     * row.
     */
    private boolean whileShowRed;
    private LinearLayoutManager layoutManager;
    /**
     * Set when localData changed while the fragment was not resumed, so the list must be rebuilt
     * once it is.
     */
    private boolean isDataChanged = false;
    /**
     * Delay in milliseconds before a catch-up rebuild after resume or unhide.
     */
    private static final long DELAY = 1000;

    /**
     * Any message rebuilds data from localData, but only while resumed; otherwise it just marks
     * the data dirty. With an empty localData the list is shown cleared.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                data.clear();
                if (!localData.isEmpty()) {
                    // HashSet iteration order is unspecified, so the list order before this call
                    // is arbitrary.
                    data.addAll(DataUtils.INSTANCE.deepCopy(new ArrayList<>(localData)));
                    Utils.INSTANCE.dealBasePinYin(data);
                }
                // The whole list is redrawn; no diffing is done here.
                adapter.notifyDataSetChanged();
                isDataChanged = false;
            } else {
                isDataChanged = true;
            }

            // Returning false lets Handler.handleMessage also run, which does nothing for a plain
            // Handler.
            return false;
        }
    });
    private ContactListHeadAdapter contactListHeadAdapter;

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter, which
        // initData uses to request friends.
        DaggerContactComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentContactBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.btnMore.setOnClickListener(this);
        // The row takes whileShowRed here, so a value passed to setData earlier shows at once.
        ContactBean contactBean1 = new ContactBean(1, R.mipmap.rYW, "新的朋友");
        contactBean1.isShowRed = whileShowRed;
        headData.add(contactBean1);
        headData.add(new ContactBean(1, R.mipmap.mPZ, "群组"));
        binding.abs.setView(binding.tvShowAbc);
        binding.abs.setOnItemClickListener(new AbsView.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                String itemTitle = binding.abs.getTitles()[position];
                binding.tvShowAbc.setText(itemTitle);
                // firstPosition is an index in the contact adapter only; the two header rows sit
                // before it, so e.g. a first "B" at 5 scrolls to 5 + 2 = 7. -1 means no contact
                // under that letter.
                int firstPosition = adapter.getFirstPosition(itemTitle);
                if (firstPosition != -1) {
                    layoutManager.scrollToPositionWithOffset(firstPosition + headData.size(),0);
                }
                Timber.i("当前的位置：" + position + "  " + itemTitle + "  firstPosition " + (firstPosition+ headData.size()));
            }
        });
        // The index listener reads layoutManager only when clicked, so assigning it after
        // registering the listener is fine.
        layoutManager = new LinearLayoutManager(mContext);
        binding.rvContact.setLayoutManager(layoutManager);
        adapter = new ContactListAdapter(data);
        helper = new QuickAdapterHelper.Builder(adapter).build();
        contactListHeadAdapter = new ContactListHeadAdapter(headData);
        binding.rvContact.setAdapter(helper.getAdapter());
        // The header adapter is placed before the contact adapter in the combined adapter set on
        // the RecyclerView.
        helper.addBeforeAdapter(contactListHeadAdapter);
        contactListHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ContactBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ContactBean, ?> adapter, @NonNull View view, int position) {
                // position counts within the header adapter only: 0 is "new friends", 1 is
                // "groups".
                switch (position) {
                    case 0:
                        Timber.i("新的朋友");
                        // Clears the red dot before opening the list; the call redraws only if the
                        // dot was shown.
                        dealNewFriendFresh(false);
                        Intent intent = new Intent(getActivity(), NewFriendsListActivity.class);
                        launchActivity(intent);
                        break;
                    case 1:
                        Timber.i("群组");
                        Intent intent1 = new Intent(getActivity(), MyGroupListActivity.class);
                        launchActivity(intent1);
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ContactBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ContactBean, ?> adapter, @NonNull View view, int position) {
                // position is relative to the contact adapter, and getItem may return null, so the
                // tap is ignored then.
                ContactBean item = adapter.getItem(position);
                if (item != null) {
                    launchActivity(new Intent(getActivity(), ContactDetailActivity.class)
                            .putExtra("user_id_target_id", item.getUserInfo())
                            .putExtra("event_type_target_key", 2));
                }
            }
        });
        // The observer is registered before the friend request, so changes during loading still
        // reach localData.
        registerLiveData();

        mPresenter.getMyFriends();
    }

    public void registerLiveData() {
        friendStateChangeObserver = new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                String userInfoId = userInfo.getId();
                // Entries without an id are ignored, before any database write or list change.
                if (TextUtils.isEmpty(userInfoId)){
                    return;
                }
                // The database update runs on a worker thread while the list update below
                // continues on this thread.
                ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                    @Override
                    public void run() {
                        DbUtil.INSTANCE.getInstance()
                                .userDao()
                                .changeIsMyFriend(userInfoId, userInfo.isMyFriend());
                    }
                });
                // A fresh bean is built for the lookup; it finds the stored entry only if
                // ContactBean equality matches on the user.
                ContactBean contactBean = new ContactBean(0, userInfo);
                // Removing and then re-adding replaces the stored bean with the new user info
                // while still a friend, and drops it otherwise.
                if (localData.contains(contactBean)) {
                    localData.remove(contactBean);
                    if (userInfo.isMyFriend()) {
                        localData.add(contactBean);
                    }
                    notifyData();

                } else {
                    // An unknown user is added to the list only if now a friend, but is inserted
                    // into the database either way.
                    if (userInfo.isMyFriend()) {
                        localData.add(contactBean);
                        notifyData();
                    }
                    ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                        @Override
                        public void run() {
                            DbUtil.INSTANCE.getInstance()
                                    .userDao()
                                    .insertUser(userInfo);
                        }
                    });
                }
            }
        };
        // observeForever has no lifecycle owner, so callbacks also arrive while paused or hidden
        // (notifyData defers those), and the observer must be removed by hand in onDestroy.
        IMManager.INSTANCE.registerFriendStateChangeLiveData().observeForever(friendStateChangeObserver);
    }

    /**
     * Set only by registerLiveData; unRegisterLiveData before that would pass null to
     * removeObserver.
     */
    Observer<UserInfo> friendStateChangeObserver;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible with a pending change, one delayed rebuild is queued; hasMessages
        // stops a second one. If the fragment is not resumed when it fires, the flag just stays
        // set.
        if (!hidden) {
            if (isDataChanged) {
                if (!handler.hasMessages(1)) {
                    handler.sendEmptyMessageDelayed(1, DELAY);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same catch-up as in onHiddenChanged, run each time the fragment resumes.
        if (isDataChanged) {
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessageDelayed(1, DELAY);
            }
        }

    }

    public void notifyData() {
        // When resumed, the rebuild is posted without delay; otherwise only the dirty flag is set
        // for onResume or onHiddenChanged.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            handler.sendEmptyMessage(1);
        } else {
            isDataChanged = true;
        }
    }

    public void unRegisterLiveData() {
        IMManager.INSTANCE.registerFriendStateChangeLiveData().removeObserver(friendStateChangeObserver);
    }


    @Override
    public void setData(@Nullable Object data) {
        // Only a Boolean is taken, as the red-dot flag; the header row is not redrawn here.
        if (data instanceof Boolean) {
            whileShowRed = (Boolean) data;
        }
    }

    /**
     * <p>
     * 处理新的朋友显示红色小点的问题。
     */
    public void dealNewFriendFresh(boolean newShow) {
        // Requires initData to have run; before that headData is empty and get(0) throws.
        ContactBean contactBean = headData.get(0);
        // The row is redrawn only when the flag actually changes.
        if (contactBean.isShowRed != newShow) {
            whileShowRed = newShow;
            contactBean.isShowRed = whileShowRed;
            contactListHeadAdapter.notifyItemChanged(0);
        }

    }

    @Override
    public void getMyFriends(List<UserInfo> userInfoList) {

        // Each user is marked as a friend before wrapping. Duplicates collapse in the set, and a
        // single notifyData follows the loop.
        for (int i = 0; i < userInfoList.size(); i++) {
            UserInfo userInfo = userInfoList.get(i);
            userInfo.setMyFriend(true);
            ContactBean contactBean = new ContactBean(0, userInfo);
            //存进localData
            localData.add(contactBean);
        }
        //刷新界面
        notifyData();
    }

    @Override
    public void onClick(View v) {
        // The popup opens only when the host is MainActivity; otherwise the click does nothing.
        if (v.getId() == R.id.uUE) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMorePop(v);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pending rebuilds are dropped first, so no message runs against a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        unRegisterLiveData();
        super.onDestroy();
    }

    /**
     * These IView methods forward to the host activity when it implements IView, and do nothing
     * otherwise.
     */
    @Override
    public void showLoading() {
        if (this.getActivity() instanceof IView) {
            ((IView) this.getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (this.getActivity() instanceof IView) {
            ((IView) this.getActivity()).hideLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (this.getActivity() instanceof IView) {
            ((IView) this.getActivity()).showMessage(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        if (this.getActivity() instanceof IView) {
            ((IView) this.getActivity()).launchActivity(intent);
        }
    }

    @Override
    public void killMyself() {
        if (this.getActivity() instanceof IView) {
            ((IView) this.getActivity()).killMyself();
        }
    }
}
