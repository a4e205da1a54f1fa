/*
 * Shows the chat conversation list and keeps it current from several sources: presenter pages,
 * event-bus events, LiveData observers for group and friend changes, and user actions on rows.
 * Every source puts its conversation into one hash set. Most of them then call addOrUpdateConv,
 * which schedules a single delayed Handler message. When that message runs and the fragment is
 * resumed, the set is copied and submitted to the diff adapter; if the fragment is not resumed, it
 * reposts itself. Observers registered in initData are removed in onDestroy, and pending Handler
 * messages are cleared there too.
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.Config;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.di.component.DaggerConversationListComponent;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.ConversationListContract$View;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.model.entity.ScrollMsgBean;
import com.quick.im.mvp.presenter.ConversationListPresenter;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.activity.NewFriendsListActivity;
import com.quick.im.mvp.ui.adapter.ConversationDiffAdapter;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.conversation.message.listener.OnReceiveMessageListener;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im_lib.entity.NotificationFriendMessage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class ConversationListFragment extends BaseFragment<ConversationListPresenter> implements ConversationListContract$View, View.OnClickListener, OnReceiveMessageListener {
    private FragmentConversationListBinding binding;
    private LinearLayoutManager layoutManager;

    public static ConversationListFragment newInstance() {
        return new ConversationListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConversationListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because initData and the callbacks below use its views
        // after initView returns.
        binding = FragmentConversationListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Working copy of every conversation the fragment knows about, and the source of each
     * submitList call. Entries are matched by ConversationInfo equality, and the set itself keeps
     * no order.
     */
    private final HashSet<ConversationInfo> localConversationInfos = new HashSet<>();

    ConversationDiffAdapter adapter;
    /**
     * Debounce window in milliseconds: updates arriving within 3000 ms of the first queued one
     * share a single list submission.
     */
    private static final long DELAY = 3000;
    /**
     * Time of the last Handler-driven submit; 0 means none yet, so the first onResume always
     * passes the 10-second check.
     */
    private long updateConversationTime = 0;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new ConversationDiffAdapter();
        // Selecting the TextView lets its marquee scroll without focus.
        binding.tvScrollMsg.setSelected(true);
        mPresenter.getScrollMessage();

        // Tapping a row clears its unread badge, saves that state and opens the matching screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ConversationInfo>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ConversationInfo, ?> baseQuickAdapter, @NonNull View view, int position) {
                ConversationInfo convBean = adapter.getItems().get(position);
                // The copy is made before the unread count is reset, so the ConversationActivity
                // extra keeps the count as it was at tap time.
                ConversationInfo convBeanBack = new ConversationInfo(convBean);
                int type = convBean.getChatType();
                convBean.setUnReadCount(0);//更新角标
                adapter.notifyItemChanged(position);

                // HashSet.add does not replace an element that is already present, so removing
                // first makes the set hold this instance. The same remove-then-add pattern is used
                // in each place below that refreshes an entry.
                if(localConversationInfos.contains(convBean)) {
                    localConversationInfos.remove(convBean);
                }
                localConversationInfos.add(convBean);

                // Chat type 3 marks the system-notification entry built in registerFriendState; it
                // opens the friend-request list instead of a chat.
                if(type == 3) {
                    convBean.setUnReadCount(0);
                    MessageUtil.saveAndClearConversation(convBean);
                    launchActivity(new Intent(getActivity(), NewFriendsListActivity.class));//系统消息列表
                } else {
                    MessageUtil.onlySaveConversation(convBean);//更新已读状态
                    Intent intent = new Intent(getContext(), ConversationActivity.class);
                    intent.putExtra("user_id_target_id", convBean.getTargetId());
                    intent.putExtra("chat_type", type);
                    intent.putExtra("conversation_info_target_key", convBeanBack);
                    launchActivity(intent);
                }
            }
        });

        // A successful drag on a row marks it read in place. Any failure is only logged, so a
        // stale position cannot crash the list.
        adapter.addOnDragSuccessListener(new ConversationDiffAdapter.OnDragSuccessListener() {
            @Override
            public void onDragSuccess(ConversationDiffAdapter adapter, int position) {//标记为已读，主动触发
                try {
                    ConversationInfo convBean = adapter.getItems().get(position);
                    convBean.setUnReadCount(0);//更新角标
                    adapter.notifyItemChanged(position);

                    if(localConversationInfos.contains(convBean)) {
                        localConversationInfos.remove(convBean);
                    }
                    localConversationInfos.add(convBean);

                    MessageUtil.onlySaveConversation(convBean);//更新已读状态
                } catch (Throwable throwable) {
                    Timber.e(throwable);
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener<ConversationInfo>() {
            @Override
            public boolean onLongClick(@NonNull BaseQuickAdapter<ConversationInfo, ?> adapter, @NonNull View view, int position) {
                ConversationInfo convBean = adapter.getItem(position);
                if (convBean != null) {
                    dealLongClickEvent(convBean, position);
                } else {
                    Timber.i("长按事件错误！");
                }
                // Returning true consumes the long-click so the item click does not also fire.
                return true;
            }
        });

        // Recycler setup; the layout manager is also kept in a field.
        binding.rvConv.setAdapter(adapter);
        binding.rvConv.setLayoutManager(layoutManager = new LinearLayoutManager(getContext()));
        adapter.setAnimationEnable(false);

        // Load-more pages backwards, using the adapter's oldest message time as the cursor and
        // isRefresh=false. Pull-to-refresh instead starts from the current time with
        // isRefresh=true, which is also how the first page is requested below.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(mPresenter != null) {
                    mPresenter.getConversationList(adapter.getLastMessageTime(), false);
                }
            }
        });

        binding.btnMore.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(mPresenter != null) {
                    mPresenter.getConversationList(System.currentTimeMillis(), true);
                }
            }
        });

        // The friend observer is registered before the first load, so a friend notification that
        // arrives meanwhile is not missed.
        registerFriendState();//监听好友变化状态
        if(mPresenter != null) {
            mPresenter.getConversationList(System.currentTimeMillis(), true);
        }

        // observeForever ignores the fragment lifecycle. The observer is therefore stored in
        // groupInfoUpdate so onDestroy can remove it.
        IMManager.INSTANCE.registerGroupInfoUpdateLiveData().observeForever(groupInfoUpdate = new Observer<GroupInfo>() {
            @Override
            public void onChanged(GroupInfo groupInfo) {
                if(groupInfo == null) return;
                Timber.e("群成员数据返回： " + "& " + groupInfo.getId());
                int total = adapter.getItemCount();
                if(total > 0) {
                    String groupId = groupInfo.getId();
                    // Only the first row whose target id equals the group id is updated. Its
                    // refresh goes through the debounced path, not a direct submit.
                    for (int i = 0; i < total; i++) {
                        ConversationInfo conversationInfo = adapter.getItem(i);
                        if(conversationInfo != null && TextUtils.equals(groupId, conversationInfo.getTargetId())) {
                            conversationInfo.setGroupInfo(groupInfo);
                            addOrUpdateConv(conversationInfo);
                            break;
                        }
                    }
                }
            }
        });

        binding.tvScrollMsg.setOnClickListener(v -> showTipScrollMsg());
    }

    /**
     * Event-bus handler, delivered on the main thread. It ignores payloads that are not a
     * ConversationInfo and otherwise inserts or replaces the entry through the debounced path.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CREATE_OR_UPDATE_NEW_CONV_KEY_10086")
    public void createNewConv(CommonEvent commonEvent) {
        if(commonEvent.data instanceof ConversationInfo) {
            ConversationInfo conversationInfoBack = (ConversationInfo) commonEvent.data;
            addOrUpdateConv(conversationInfoBack);
        }
    }

    /**
     * Removes every stored conversation whose target id appears in the String[] payload, then
     * submits right away instead of waiting for the debounce. For example, the payload {"a","b"}
     * drops the entries for a and b. An empty set skips the handler, so the adapter is left as it
     * is.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "DELETE_CONV_KEY_10086")
    public void deleteConv(CommonEvent commonEvent) {
        if(commonEvent.data instanceof String[] && !localConversationInfos.isEmpty()) {
            Iterator<ConversationInfo> iterator = localConversationInfos.iterator();
            while (iterator.hasNext()) {
                ConversationInfo conv = iterator.next();
                for (String targetId: (String[]) commonEvent.data) {
                    if(TextUtils.equals(targetId, conv.getTargetId())) {
                        iterator.remove();
                    }
                }
            }
            adapter.submitList(new ArrayList(localConversationInfos));
        }
    }

    /**
     * Shared insert-or-replace step. If message 1 is already queued, nothing new is scheduled, so
     * a burst of calls within DELAY ms produces one submit.
     */
    private void addOrUpdateConv(ConversationInfo conversationInfo) {
        if(localConversationInfos.contains(conversationInfo)) {
            localConversationInfos.remove(conversationInfo);
        }
        localConversationInfos.add(conversationInfo);
        if(!handler.hasMessages(1)) {
            handler.sendEmptyMessageDelayed(1, DELAY);
        }
    }

    /**
     * Builds the long-press menu from a copy of the row, so the displayed item is not changed
     * until an option is chosen and re-added.
     */
    private void dealLongClickEvent(ConversationInfo itemBean, int position) {
        final ConversationInfo conversationInfo = new ConversationInfo(itemBean);
        List<String> title = new ArrayList<>();
        // The labels are read once here. The selection callback matches the chosen text against
        // these same strings to pick the action.
        final String read = getString(R.string.v8G), unRead = getString(R.string.mZT), top = getString(R.string.d7Q), cancelTop = getString(R.string.yFI);

        // The pin option appears for every type except 3, and it is labelled by the current state:
        // a pinned row offers unpin. The read/unread option depends on whether the unread count is
        // above 0.
        if(conversationInfo.getChatType() != 3) {//系统消息不能标记置顶
            if(conversationInfo.isTop()) {
                title.add(cancelTop);
            } else {
                title.add(top);
            }
        }

        if(conversationInfo.getUnReadCount() > 0) {
            title.add(read);
        } else {
            title.add(unRead);
        }
        final String convDelete = getString(R.string.l7Z);
        title.add(convDelete);
        new MaterialDialog.Builder(mContext)
                .items(title)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        if(TextUtils.equals(read, charSequence)) {
                            conversationInfo.setUnReadCount(0);
                            MessageUtil.onlySaveConversation(conversationInfo);
                            addOrUpdateConv(conversationInfo);
                        } else if(TextUtils.equals(unRead, charSequence)) {
                            // Marking a conversation unread sets the count to exactly 1, whatever
                            // it was before.
                            conversationInfo.setUnReadCount(1);
                            MessageUtil.onlySaveConversation(conversationInfo);
                            addOrUpdateConv(conversationInfo);
                        } else if(TextUtils.equals(top, charSequence)) {
                            conversationInfo.setTop(true);
                            // Pin changes are saved through a different MessageUtil call from the
                            // read-state changes above.
                            MessageUtil.onlySaveChangeOldConversation(conversationInfo);//主要更新置顶状态
                            addOrUpdateConv(conversationInfo);
                        } else if(TextUtils.equals(cancelTop, charSequence)) {
                            conversationInfo.setTop(false);
                            MessageUtil.onlySaveChangeOldConversation(conversationInfo);//主要更新置顶状态
                            addOrUpdateConv(conversationInfo);
                        } else if(TextUtils.equals(convDelete, charSequence)) {
                            // Deletion asks for confirmation first. The positive button only
                            // removes the conversation from the database, and this callback does
                            // not touch the local set.
                            new MaterialDialog.Builder(mContext)
                                    .content(R.string.sXI)
                                    .negativeText(R.string.i9)
                                    .positiveText(R.string.cXS)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                                            IMManager.INSTANCE.removeConvFromDb(conversationInfo.getTargetId());
                                            materialDialog.dismiss();
                                        }
                                    })
                                    .build()
                                    .show();

                        }
                    }
                })
                .show();
    }

    /**
     * Returns a hint text for a menu label: the delete label maps to a warning about clearing the
     * history, and every other label maps to an empty string.
     */
    private String getSingleContent(CharSequence type) {
        String res = "";
        switch (type.toString()) {
            case "标为已读":
                break;
            case "删除该聊天":
                res = "删除后，将清空该聊天的消息记录";
                break;
            default:

                break;
        }
        return res;
    }

    Observer<NotificationFriendMessage> notificationFriendMessageObserver;
    /**
     * Each friend notification is turned into a type-3 system conversation under
     * Config.systemNoTarget and saved through MessageUtil. The fragment's own set is not changed
     * here.
     */
    private void registerFriendState() {
        IMManager.INSTANCE.registerFriendNotifyStateChangeLiveData().observeForever(notificationFriendMessageObserver  = new Observer<NotificationFriendMessage>() {
            @Override
            public void onChanged(NotificationFriendMessage notificationFriendMessage) {
                NotificationFriendMessage.JsonObjectBean jsonObjectBean = notificationFriendMessage.getJsonObject();
                ConversationInfo conversationInfo = new ConversationInfo();
                conversationInfo.setChatType(3);//标记为系统类型的消息
                conversationInfo.setItemName(getString(R.string.nOQ));
                conversationInfo.setLastMessageTime(notificationFriendMessage.getTime());
                // Friend type "0", "1" or "2" chooses the preview text, and "1" also registers the
                // sender as a friend. Any other value leaves the preview unset.
                String friendType = jsonObjectBean.getFriendType();
                if(TextUtils.equals("0", friendType)) {
                    conversationInfo.setLastMessage(getString(R.string.wCH) + jsonObjectBean.getNickName());
                } else if(TextUtils.equals("1", friendType)) {
                    conversationInfo.setLastMessage(jsonObjectBean.getNickName() + getString(R.string.y4P));
                    IMManager.INSTANCE.becomeFriend(jsonObjectBean.getFromUserId());
                } else if(TextUtils.equals("2", friendType)) {
                    conversationInfo.setLastMessage(jsonObjectBean.getNickName() + getString(R.string.mPF));
                }
                conversationInfo.setTargetId(Config.systemNoTarget);
                MessageUtil.saveConversation(conversationInfo, true);
            }
        });
    }

    /**
     * A null check is needed because the observer field is only assigned once registerFriendState
     * has run.
     */
    private void unRegisterFriendState() {
        if(notificationFriendMessageObserver != null) {
            IMManager.INSTANCE.registerFriendNotifyStateChangeLiveData().removeObserver(notificationFriendMessageObserver);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Each IView callback forwards to the host activity when that activity implements IView,
        // and does nothing otherwise.
        if(getActivity() instanceof IView) {
            ((IView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if(getActivity() instanceof IView) {
            ((IView) getActivity()).hideLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if(getActivity() instanceof IView) {
            ((IView) getActivity()).showMessage(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        if(getActivity() instanceof IView) {
            ((IView) getActivity()).launchActivity(intent);
        }
    }

    @Override
    public void killMyself() {
        if(getActivity() instanceof IView) {
            ((IView) getActivity()).killMyself();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the view with id uUE is handled; it opens MainActivity's popup when that is the
        // host.
        if(v.getId() == R.id.uUE) {
            if(getActivity() instanceof MainActivity) {
                ((MainActivity)getActivity()).showMorePop(v);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After more than 10 seconds (10 * 1000 ms) without a submit, a resumed fragment with
        // cached conversations refreshes at once, unless a debounced refresh is already pending.
        if(System.currentTimeMillis() - updateConversationTime > 10 * 1000) {
            if(!handler.hasMessages(1) && localConversationInfos.size() > 0) {
                handler.sendEmptyMessage(1);
            }
        }
    }

    Observer<GroupInfo> groupInfoUpdate;

    /**
     * Finds the first row whose target id matches the changed user, copies the new name and avatar
     * into it, and schedules a refresh.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_USER_INFO_KEY_10086")
    public void changeUserInfo(CommonEvent commonEvent) {
        if(commonEvent.data instanceof UserInfo) {
            UserInfo item = (UserInfo) commonEvent.data;
            int total = adapter.getItemCount();
            if(total > 0) {
                for (int i = 0; i < total; i++) {
                    ConversationInfo conversationInfo = adapter.getItem(i);
                    if(conversationInfo != null && TextUtils.equals(item.getId(), conversationInfo.getTargetId())) {
                        conversationInfo.setItemName(item.getShowName());
                        conversationInfo.setItemUrl(item.getHeadUrl());
                        addOrUpdateConv(conversationInfo);
                        Timber.e("更新用户信息：" + GsonUtil.toJson(conversationInfo));
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Teardown: both forever-observers are removed, then every queued message is cleared so
        // the callback cannot submit to the adapter after destroy.
        IMManager.INSTANCE.registerGroupInfoUpdateLiveData().removeObserver(groupInfoUpdate);
        unRegisterFriendState();
        handler.removeCallbacksAndMessages(null);
        if(materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }

    // Refreshes the list only while resumed; otherwise retries after DELAY
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            // Any message reaching this callback either submits or reschedules; only one what
            // value, 1, is ever sent. An empty set submits nothing and does not update the
            // timestamp.
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                if (!localConversationInfos.isEmpty()) {
                    adapter.submitList(new ArrayList<>(localConversationInfos));
                    updateConversationTime = System.currentTimeMillis();
                }
            } else {
                // While the fragment is not resumed, the refresh is retried every DELAY ms until
                // the fragment is resumed again.
                if (!handler.hasMessages(1)) {
                    handler.sendEmptyMessageDelayed(1, DELAY);
                }
            }
            return false;
        }
    });

    MaterialDialog materialDialog;
    private void showTipScrollMsg() {
        // The dialog is kept in a field so onDestroy can dismiss it if it is still showing.
        materialDialog = new MaterialDialog.Builder(mContext)
                .content(binding.tvScrollMsg.getText())
                .positiveText(R.string.cXS)
                .show();
    }

    @Override
    public void getConversationListSuccess(List<ConversationInfo> conversationInfos, boolean isRefresh) {
        // Fetched pages are merged into the set. An entry equal to one already there keeps the
        // existing object, because addAll does not replace it.
        if(conversationInfos != null && !conversationInfos.isEmpty()) {
            localConversationInfos.addAll(conversationInfos);//批量更新，注意界面刷新
            adapter.submitList(new ArrayList<>(localConversationInfos));
            if(!isRefresh) {
                binding.refreshLayout.finishLoadMore();
            }
        } else {
            // An empty page during load-more ends paging with the no-more-data state. A refresh
            // always finishes its indicator, even when the result is empty.
            if(!isRefresh) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        if(isRefresh) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 获取所有会话列表
     */
    public List<ConversationInfo> getConvListBeans() {
        // Returns the adapter's current list, which reflects the last submit and not any pending
        // debounced changes.
        return adapter.getItems();
    }

    @Override
    public void getSmSuccess(List<ScrollMsgBean> scrollMsgBeanList) {
        // Only the first scroll message is shown; a null or empty result keeps the previous text.
        if(scrollMsgBeanList != null && !scrollMsgBeanList.isEmpty()) {
            binding.tvScrollMsg.setText(scrollMsgBeanList.get(0).getContent());
        }
    }

    @Override
    public void onReceiveMessage(List<com.quick.im.mvp.ui.conversation.message.model.Message> messageList, boolean isFriend) {

    }
}
