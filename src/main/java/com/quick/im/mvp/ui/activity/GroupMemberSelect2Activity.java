/*
 * Lets the user pick group members from a list carried in the launching intent, in one of four
 * modes chosen by the "event_type_target_key" extra. initData wires the views, and
 * dealTransMembers then feeds the intent's members into getMyFriends. getMyFriends builds preData
 * as the master list and posts it through liveData, whose observer copies each posted list into
 * data, the list the adapter shows. Selection state lives on the ContactBean objects in preData.
 * Single-pick taps return a result at once. Multi-pick confirms either return the chosen members
 * (mode 4) or send their ids to the presenter (modes 2 and 3), and modifySuccess then closes the
 * page.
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

public class GroupMemberSelect2Activity extends BaseActivity<GroupMemberSelectPresenter> implements GroupMemberSelectContract$View
{


    /**
     * Backing list of the adapter, replaced wholesale by the liveData observer, so it may hold the
     * full list, a search result, or the full list with the "all" row in front.
     */
    private List<ContactBean> data = new ArrayList<>();
    /**
     * Master list, filled only by getMyFriends; state 1 means selected, 0 unselected and -1
     * locked, and the confirm button reads selection only from here.
     */
    private ArrayList<ContactBean> preData = new ArrayList<>();
    /**
     * Every list change is posted here, including from worker threads, so data and the adapter are
     * only updated by the observer on the main thread.
     */
    private SingleLiveEvent<List<ContactBean>> liveData = new SingleLiveEvent<>();
    /**
     * Mode from the intent: 1 sends a single tap to transGroupOwner, 2 and 3 call
     * setGroupAdminUser with mode 1 or 2, and 4 is single pick with a switch to multi pick.
     */
    private int eventType = 0;
    private ContactSelectListAdapter adapter;
    private ActivityGroupMemberSelectBinding binding;
    private LoadingHelps loadingHelps;
    private LinearLayoutManager layoutManager;
    private GroupInfo groupInfo;
    /**
     * When true a tap ends the page with a result; when false taps toggle state.
     */
    boolean isSingle = false;
    /**
     * Only filled in mode 2; members whose id is in it get state -1 and ignore taps.
     */
    private ArrayList<String> localMemberIds;
    private ArrayList<GroupMember> groupMembers;

    /**
     * Reused buffer, cleared before each fill so earlier picks never leak into a result.
     */
    ArrayList<GroupMember> selectType4GroupMember = new ArrayList<>();


    /**
     * Type-3 row shown only in single mode and only to group leaders; tapping it returns result
     * type 0 with no members.
     */
    private final ContactBean all = new ContactBean(3, R.mipmap.mPZ, ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.oDA));


    /**
     * Injects mPresenter through the component, which the confirm button needs in modes 2 and 3.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        DaggerGroupMemberSelectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        loadingHelps = new LoadingHelps(this);
        // getSingleLocal and searchData read isLeaderUser from this, so the extra must be present.
        groupInfo = getIntent().getParcelableExtra("user_id_target_id");
        eventType = getIntent().getIntExtra("event_type_target_key", 0);
        binding.abs.setView(binding.tvShowAbc);
        binding.abs.setOnItemClickListener(new AbsView.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                String title = binding.abs.getTitles()[position];
                binding.tvShowAbc.setText(title);
                // -1 means no row has that title, and the scroll is then skipped.
                int firstPosition = adapter.getFirstPosition(title);
                if (firstPosition != -1)
                {
                    layoutManager.scrollToPositionWithOffset(firstPosition, 0);
                }


                Timber.i("当前的位置：" + position + "  " + title + "  firstPosition " + firstPosition);
            }
        });

        binding.rvContact.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        binding.rvContact.setAdapter(adapter = new ContactSelectListAdapter(data));

        adapter.setOnItemClickListener((adapter1, view, position) ->
        {

            // The position indexes data, so during a search this bean is a clone, not the preData
            // object.
            final ContactBean one = data.get(position);
            if (one != null)
            {
                UserInfo userInfo = one.getUserInfo();


                if (isSingle)
                {

                    // Type 3 is the "all" row.
                    if (one.getType() == 3)
                    {
                        type4Back(null, 0);
                        return;
                    }
                    if (eventType == 1)
                    {
                        transGroupOwner(IMManager.INSTANCE.userInfo2groupMember(userInfo));
                    } else
                    {
                        selectType4GroupMember.clear();
                        selectType4GroupMember.add(IMManager.INSTANCE.userInfo2groupMember(userInfo));
                        type4Back(selectType4GroupMember, 1);
                    }
                    return;
                }


                // -1 marks a member from localMemberIds, which cannot be toggled.
                int state = one.getState();
                if (state == -1)
                {
                    return;
                }
                // Toggle: 1 becomes 0, and any other state except -1 becomes 1.
                int ret = state == 1 ? 0 : 1;

                one.setState(ret);
                // The state is copied to preData by id because search rows are clones; for an
                // unfiltered row the bean is the preData object itself and simply gets the same
                // value again.
                for (ContactBean contactBean : preData)
                {
                    if (userInfo == null)
                    {
                        break;
                    }
                    if (contactBean.getUserInfo().getId().equals(userInfo.getId()))
                    {
                        contactBean.setState(ret);
                    }
                }
                adapter.notifyItemChanged(position);
            }

        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //点击之后隐藏键盘
                ViewUtil.hideKeyboard(v.getContext(), binding.etSearchUser);
                binding.etSearchUser.clearFocus();
                // A trimmed empty query makes searchData restore the full list.
                String s = binding.etSearchUser.getText().toString().trim();
                searchData(s);
            }
        });


        binding.btnRightTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                // In mode 4 the first press switches from single to multi pick, and a press in
                // multi mode confirms the selection.
                if (eventType == 4)
                {

                    if (isSingle)
                    {
                        isSingle = false;
                        binding.btnRightTv.setText("确认");
                        binding.btnRightCancel.setVisibility(View.VISIBLE);
                        dealType4Data();
                        // Multi mode posts preData without the "all" row.
                        liveData.postValue(preData);
                    } else
                    {
                        selectType4GroupMember.clear();
                        for (ContactBean bean : preData)
                        {
                            if (bean.getState() == 1)
                            {
                                selectType4GroupMember.add(IMManager.INSTANCE.userInfo2groupMember(bean.getUserInfo()));
                            }
                        }
                        if (selectType4GroupMember.isEmpty())
                        {
                            showMessage("没有选择群成员！");
                            return;
                        }
                        // Result type 2 marks a multi pick, 1 a single pick and 0 the "all" row.
                        type4Back(selectType4GroupMember, 2);
                    }
                    return;
                }


                // Selected ids are joined with commas, e.g. ids a and b give "a,b," and the
                // trailing comma is cut below to give "a,b".
                StringBuilder sb = new StringBuilder();

                for (ContactBean bean : preData)
                {
                    if (bean.getState() == 1)
                    {
                        sb.append(bean.getUserInfo().getId()).append(",");
                    }
                }
                String s = sb.toString();
                if (TextUtils.isEmpty(s))
                {
                    // With nothing selected only modes 2 and 3 warn; in mode 1 this button is
                    // hidden.
                    if (eventType == 2 || eventType == 3)
                    {
                        showMessage("没有选择群成员！");
                    }

                    return;
                }
                if (s.endsWith(","))
                    s = s.substring(0, s.length() - 1);


                if (eventType == 2)
                {
                    // The third argument is 1 for mode 2 and 2 for mode 3; on success the
                    // presenter calls modifySuccess.
                    mPresenter.setGroupAdminUser(groupInfo.id, s, 1);
                } else if (eventType == 3)
                {
                    mPresenter.setGroupAdminUser(groupInfo.id, s, 2);
                }


            }
        });

        binding.btnRightCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Cancel returns mode 4 to single pick: row types go back to 1 and the list is
                // reposted with the "all" row for leaders.
                isSingle = true;
                dealType4Data();
                binding.btnRightTv.setText(R.string.nRX);
                binding.btnRightCancel.setVisibility(View.GONE);
                liveData.postValue(getSingleLocal());

            }
        });


        binding.btnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                killMyself();
            }
        });

        liveData.observeForever(new Observer<List<ContactBean>>()
        {
            @Override
            public void onChanged(List<ContactBean> contactBeans)
            {
                // When preData itself is posted, data holds the same bean objects, so toggles made
                // on data rows change preData directly.
                data.clear();
                data.addAll(contactBeans);
                adapter.notifyDataSetChanged();
            }
        });

        // Modes 1 and 4 start in single pick; modes 2 and 3 start in multi pick with the confirm
        // button visible.
        if (eventType == 1)
        {
            isSingle = true;
            binding.btnRightTv.setVisibility(View.GONE);
            dealTransMembers();
        } else if (eventType == 2)
        {
            // Ids of the members in this extra are collected so getMyFriends can lock them.
            List<GroupMember> target = getIntent().getParcelableArrayListExtra("member_id_target_id");
            if (target != null && !target.isEmpty())
            {
                localMemberIds = new ArrayList<>();
                for (GroupMember member : target)
                {
                    localMemberIds.add(member.userId);
                }
            }
            dealTransMembers();

        } else if (eventType == 3)
        {
            dealTransMembers();
        } else if (eventType == 4)
        {
            isSingle = true;
            binding.btnRightTv.setText(R.string.nRX);
            dealTransMembers();

        }


    }

    /**
     * Returns preData with the "all" row in front for leaders, e.g. 5 members give 6 rows for a
     * leader and 5 otherwise.
     */
    @NonNull
    private List<ContactBean> getSingleLocal()
    {
        List<ContactBean> ret = new ArrayList<>();
        if (groupInfo.isLeaderUser)
        {
            ret.add(all);
        }
        ret.addAll(preData);
        return ret;
    }

    /**
     * Result holds the member list under "memberStr" when given, plus the result type under
     * "event_type_target_key".
     */
    private void type4Back(ArrayList<GroupMember> member, int type)
    {
        Intent result = new Intent();
        if (member != null)
        {
            result.putExtra("memberStr", member);
        }
        result.putExtra("event_type_target_key", type);
        setResult(Activity.RESULT_OK, result);
        killMyself();
    }


    /**
     * Uses the same keys as type4Back but with one member and the current eventType.
     */
    private void transGroupOwner(GroupMember groupMember)
    {
        Intent result = new Intent();
        if (groupMember != null)
        {
            result.putExtra("memberStr", groupMember);
        }
        result.putExtra("event_type_target_key", eventType);
        setResult(Activity.RESULT_OK, result);
        killMyself();
    }

    private void dealTransMembers()
    {

        // If the extra is missing or empty nothing is loaded, preData stays empty and searchData
        // does nothing.
        groupMembers = getIntent().getParcelableArrayListExtra("target_member_id_target_id");
        if (groupMembers != null && !groupMembers.isEmpty())
        {
            getMyFriends(IMManager.INSTANCE.groupMember2UserInfo(groupMembers));
        }
    }

    /**
     * Sets every preData row's type to 1 in single mode and 0 in multi mode; the "all" row is not
     * in preData and keeps type 3.
     */
    private void dealType4Data()
    {
        if (isSingle)
        {
            for (ContactBean bean : preData)
            {
                bean.setType(1);
            }
        } else
        {
            for (ContactBean bean : preData)
            {
                bean.setType(0);
            }
        }
    }


    public void searchData(String search)
    {
        // Without loaded members there is nothing to filter or restore.
        if (preData.isEmpty())
        {
            return;
        }
        ThreadManager.getInstance().runOnWorkThread(new Runnable()
        {
            @Override
            public void run()
            {
                // A non-empty query keeps rows whose title contains it; the matches are cloned, so
                // the click handler must copy toggles back to preData.
                List<ContactBean> searchList = new ArrayList<>();
                if (!TextUtils.isEmpty(search))
                {
                    try
                    {
                        for (ContactBean bean : preData)
                        {
                            if (bean.getTitle().contains(search))
                            {
                                ContactBean clone = (ContactBean) bean.clone();
                                searchList.add(clone);
                            }
                        }
                    } catch (CloneNotSupportedException e)
                    {
                        // A clone failure is rethrown on the worker thread.
                        throw new RuntimeException(e);
                    }
                    Utils.INSTANCE.dealBasePinYin(searchList);
                    liveData.postValue(searchList);
                    return;
                }
                if (isSingle)
                {
                    // Single mode: if data is already longer than preData, the full list with the
                    // "all" row is showing and no repost is needed. For example, with 5 members a
                    // leader sees 6 rows, and after a search showing 2 rows the list is reposted
                    // with 6.
                    if (data.size() > preData.size())
                    {
                        return;
                    }
                    // 单选
                    if (groupInfo.isLeaderUser)
                    {
                        searchList.add(all);
                    }
                    searchList.addAll(preData);
                    liveData.postValue(searchList);
                    return;
                }

                // In multi mode equal sizes mean the full list is already showing.
                if (data.size() == preData.size())
                {
                    return;
                }
                liveData.postValue(preData);
            }
        });
    }


    //显示加载
    @Override
    public void showLoading()
    {
        loadingHelps.show();
    }

    //隐藏加载
    @Override
    public void hideLoading()
    {
        loadingHelps.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public View getBaseRootView()
    {
        binding = ActivityGroupMemberSelectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    //跳转页面
    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        ArmsUtils.startActivity(intent);
    }

    //关闭页面
    @Override
    public void killMyself()
    {
        finish();
    }


    @Override
    protected void onDestroy()
    {
        loadingHelps.onDestroy();
        liveData.removeObservers(this);
        super.onDestroy();
    }

    /**
     * Skips users with both id and group id empty, and users for whom isCurrentSend is true. Rows
     * whose id is in localMemberIds are locked. preData is appended to and never cleared, so a
     * second call would add duplicates.
     */
    @Override
    public void getMyFriends(List<UserInfo> list)
    {

        for (int i = 0; i < list.size(); i++)
        {
            UserInfo user = list.get(i);
            if (TextUtils.isEmpty(user.getId()) && TextUtils.isEmpty(user.getGroupId()))
            {
                continue;
            }
            String id = user.getId();
            if (MessageUtil.isCurrentSend(id))
            {
                continue;
            }
            ContactBean bean = new ContactBean(0, user);
            if (localMemberIds != null && localMemberIds.contains(bean.getUserInfo().getId()))
            {
                bean.setState(-1);
            }
            preData.add(bean);
        }

        ThreadManager.getInstance().runOnWorkThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Removes at most one row, the first whose id equals the current user id.
                Iterator<ContactBean> iterator = preData.iterator();
                while (iterator.hasNext())
                {
                    ContactBean next = iterator.next();
                    UserInfo userInfo = next.getUserInfo();
                    if (userInfo != null && TextUtils.equals(IMManager.INSTANCE.getUserId(), userInfo.getId()))
                    {
                        iterator.remove();
                        break;
                    }
                }
                Utils.INSTANCE.dealBasePinYin(preData);
                // Modes 1 and 4 set single-mode row types first; mode 4 also adds the "all" row
                // for leaders.
                if (eventType == 1)
                {
                    dealType4Data();
                    liveData.postValue(preData);
                    return;
                }
                if (eventType == 4)
                {
                    dealType4Data();
                    liveData.postValue(getSingleLocal());
                    return;
                }
                liveData.postValue(preData);

            }
        });


    }


    @Override
    public void modifySuccess()
    {
        // Result carries no data; closing follows the presenter's successful setGroupAdminUser.
        setResult(Activity.RESULT_OK);
        killMyself();
    }


}
