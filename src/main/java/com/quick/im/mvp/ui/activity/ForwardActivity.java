/*
 * Lets the user pick one or more chats and forward a batch of messages to them. initData filters
 * the messages from the "messages" extra, asks the presenter for conversations, friends and
 * groups, and wires the list, search and send controls. The presenter answers through
 * getConversation, getMyFriends and getMyGroup. Selection lives in two places: in
 * selectedFriendsBeans, and in each bean's state flag (1 ticked, 0 not). The list clicks here and
 * the contact picker, through the selected event, keep both in step. Sending opens a preview
 * dialog in forward, then hands the targets and messages to MessageViewModel.forwardMessage.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.DataUtils;
import com.quick.im.app.utils.ViewUtil;
import com.quick.im.databinding.ActivityForwardBinding;
import com.quick.im.di.component.DaggerForwardComponent;
import com.quick.im.mvp.contract.ForwardContract$View;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.model.entity.ForwardListBean;
import com.quick.im.mvp.presenter.ForwardPresenter;
import com.quick.im.mvp.ui.adapter.ForwardSelectListAdapter;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.MessageViewModel;
import com.quick.im.mvp.ui.conversation.message.model.CompositeMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.ImageMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.MessageContent;
import com.quick.im.mvp.ui.conversation.message.model.OperateResult;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.VideoMessageContent;
import com.quick.im.mvp.ui.dialog.LoadingHelps;
import com.quick.im.mvp.ui.view.ForwardPromptView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class ForwardActivity extends BaseActivity<ForwardPresenter> implements ForwardContract$View {
    private ActivityForwardBinding binding;
    private ForwardSelectListAdapter forwardSelectListAdapter;
    /**
     * Rows currently shown in the list. The adapter is built on this exact list object, so it is
     * cleared and refilled in place and never reassigned.
     */
    private ArrayList<ForwardListBean> conversationBeans = new ArrayList<>();
    /**
     * Backup used to restore the list after a search. It holds the loaded conversations plus any
     * row ticked while browsing, so a ticked search hit stays visible once the search is cleared.
     */
    private ArrayList<ForwardListBean> preConversationBeans = new ArrayList<>();
    private LoadingHelps loadingHelps;
    /**
     * Messages to forward, read from the intent and pruned of unsupported types in initData.
     * forward copies this list before sending and never changes it.
     */
    private ArrayList<Message> selectedMessages;
    private MessageViewModel messageViewModel;
    //选中的朋友或者群组
    private ArrayList<ForwardListBean> selectedFriendsBeans = new ArrayList<>();
    /**
     * Null until the presenter delivers them through getMyFriends and getMyGroup; the contact
     * button and the search both check for that.
     */
    private ArrayList<ForwardListBean> friendsBeans;
    private ArrayList<ForwardListBean> groupBeans;

    /**
     * Builds the injection component with this activity as the view, which sets mPresenter;
     * initData then calls through it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForwardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        // A missing or empty extra ends the screen at once with a notice.
        selectedMessages = getIntent().getParcelableArrayListExtra("messages");
        if (selectedMessages == null || selectedMessages.isEmpty()) {
            showMessage("没有选择消息");
            killMyself();
            return;
        }

        Iterator<Message> itr = selectedMessages.iterator();
        // Size before filtering, compared afterwards to tell whether any message was dropped.
        int preSize = selectedMessages.size();
        // drop message types that cannot be forwarded
        while (itr.hasNext()) {
            Message msg = itr.next();
            // A message is removed if its content type code is one of the listed codes or is 100
            // and above. Removal goes through the iterator so the list can shrink during the loop.
            // Example: messages of types 1, 4 and 3 leave two, and the partial-removal notice
            // below is shown.
            int type = msg.content.getMessageContentType();
            if (type == 4
                    || type == 6
                    || type == 17
                    || type == 2
                    || type >= 100
            ) {
                itr.remove();
            }
        }

        // If every message was dropped there is nothing to send, so the screen closes.
        if (selectedMessages.isEmpty()) {
            showMessage("不支持转发的消息类型");
            killMyself();
            return;
        }

        if (preSize != selectedMessages.size()) {
            showMessage("已筛除部分不支持转发的消息类型");
        }

        // Back simply finishes; nothing has been sent at this point.
        binding.btnBack.setOnClickListener(v -> killMyself());


        messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);

        // The three requests are issued back to back without waiting on one another; their results
        // arrive through the callbacks further down.
        mPresenter.getConversationList();

        mPresenter.getMyFriends();
        mPresenter.getGroupList();
        // Builds the dialog title from the first chosen target. With two targets and the first
        // titled A, it gives "转发给A等共计2个聊天"; with one target it is "转发给A". That first target's
        // avatar URL goes to the preview too.
        binding.sendButton.setOnClickListener(v -> {
            if (selectedFriendsBeans.isEmpty()) {
                showMessage("请选择转发的对象");
                return;
            }
            int size = selectedFriendsBeans.size();
            ForwardListBean forwardListBean = selectedFriendsBeans.get(0);
            if (size > 1) {
                forward(String.format("转发给%s等共计%s个聊天", forwardListBean.getTitle(), size), forwardListBean.getHearUrl());
            } else {
                forward(String.format("转发给%s", forwardListBean.getTitle()), forwardListBean.getHearUrl());
            }
        });

        forwardSelectListAdapter = new ForwardSelectListAdapter(conversationBeans);
        binding.rvForward.setAdapter(forwardSelectListAdapter);
        binding.rvForward.setLayoutManager(new LinearLayoutManager(this));

        // Tapping a row flips its state between 1 and 0 and mirrors that in selectedFriendsBeans.
        // The send button is hidden when nothing is chosen; otherwise it shows the count, so three
        // ticked rows give the label text followed by "(3)".
        forwardSelectListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ForwardListBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ForwardListBean, ?> adapter, @NonNull View view, int position) {
                ForwardListBean item = adapter.getItem(position);
                if (item != null) {
                    item.setState(item.getState() == 1 ? 0 : 1);
                    forwardSelectListAdapter.notifyItemChanged(position);
                    if (item.getState() == 1) {
                        selectedFriendsBeans.add(item);
                        // Keeps the ticked item in the backup list so clearing a search does not
                        // lose it; contains prevents a second copy.
                        if (!preConversationBeans.contains(item)) {
                            preConversationBeans.add(item);
                        }
                    } else {
                        selectedFriendsBeans.remove(item);
                    }
                    if (selectedFriendsBeans.isEmpty()) {
                        binding.sendButton.setVisibility(View.GONE);
                    } else {
                        String sendTxt = getText(R.string.g_L) + "(" + selectedFriendsBeans.size() + ")";
                        binding.sendButton.setText(sendTxt);
                        binding.sendButton.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        // Opens the contact and group picker. Every friend and group state flag is first reset to
        // 0. Those whose targetId matches a current selection are then set to 1, so the picker
        // opens showing exactly what is chosen here.
        binding.btnContact.setOnClickListener(v -> {
            Intent localIntent = getLocalIntent(ForwardSelectActivity.class);
            // Friends must have arrived; groups are optional and are simply not passed when
            // absent.
            if (friendsBeans == null) {
                showMessage("暂未获取到好友列表");
                return;
            }
            for (ForwardListBean friendsBean : friendsBeans) {
                friendsBean.setState(0);
            }
            if (groupBeans != null) {
                for (ForwardListBean groupBean : groupBeans) {
                    groupBean.setState(0);
                }
            }
            for (ForwardListBean bean : selectedFriendsBeans) {
                // Single chats are matched against friends, and every other conversation type
                // against groups.
                if (bean.getConversationType() == Conversation.ConversationType.Single) {
                    for (ForwardListBean friendsBean : friendsBeans) {
                        if (bean.getTargetId().equals(friendsBean.getTargetId())) {
                            friendsBean.setState(1);
                        }
                    }
                } else {
                    if (groupBeans != null) {
                        for (ForwardListBean groupBean : groupBeans) {
                            if (bean.getTargetId().equals(groupBean.getTargetId())) {
                                groupBean.setState(1);
                            }
                        }
                    }
                }
            }

            // These keys match the ones ForwardSelectActivity reads in its initData.
            localIntent.putExtra("member_id_target_id", friendsBeans);
            if (groupBeans != null) {
                localIntent.putExtra("target_member_id_target_id", groupBeans);
            }
            launchActivity(localIntent);
        });

        // Hides the keyboard and drops focus before filtering, then reveals the clear control that
        // restores the full list.
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.hideKeyboard(v.getContext(), binding.etSearchUser);
                binding.etSearchUser.clearFocus();
                // 在这里处理查询逻辑
                String query = binding.etSearchUser.getText().toString().trim();
                searchData(query);
                binding.btnRightTv.setVisibility(View.VISIBLE);
            }
        });

        // Clearing empties the field and rebuilds the shown list from the backup, undoing any
        // search.
        binding.btnRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空搜索框中的文字
                binding.etSearchUser.setText("");
                // 隐藏清空按钮
                binding.btnRightTv.setVisibility(View.GONE);
                conversationBeans.clear();
                conversationBeans.addAll(preConversationBeans);
                forwardSelectListAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Receives, on the main thread, the list ForwardSelectActivity posts under the same tag. An
     * empty list is ignored and leaves the current choice as it was; otherwise the list replaces
     * the selection outright instead of merging with it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "FORWARD_CONV_SELECT_KEY_10086")
    public void selected(CommonEvent event) {
        if (event.data instanceof ArrayList) {
            ArrayList<ForwardListBean> data = (ArrayList<ForwardListBean>) event.data;
            if (!data.isEmpty()) {
                this.selectedFriendsBeans.clear();
                this.selectedFriendsBeans.addAll(data);
                if (selectedFriendsBeans.isEmpty()) {
                    binding.sendButton.setVisibility(View.GONE);
                } else {
                    String sendTxt = getText(R.string.g_L) + "(" + selectedFriendsBeans.size() + ")";
                    binding.sendButton.setText(sendTxt);

                    binding.sendButton.setVisibility(View.VISIBLE);
                }

                // Re-derives each backup row's state from the new selection by targetId. All rows
                // are cleared first, so rows deselected in the picker come out unticked.
                for (ForwardListBean forwardListBean : preConversationBeans) {
                    forwardListBean.setState(0);
                    for (ForwardListBean selectedFriendsBean : selectedFriendsBeans) {
                        if (forwardListBean.getTargetId().equals(selectedFriendsBean.getTargetId())) {
                            forwardListBean.setState(1);
                        }
                    }
                }
                forwardSelectListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds the shown list from friends and groups whose title contains the query, friends
     * first; an empty query returns without touching the list. Example: query "ab" with friends
     * titled "abc" and "xy" and a group "tab" shows "abc" then "tab". An item whose check throws
     * is logged and skipped, and the search goes on.
     */
    public void searchData(String query) {
        // 在这里实现搜索数据的逻辑
        // 使用 query 进行数据查询
        if (TextUtils.isEmpty(query)) {
            return;
        }
        conversationBeans.clear();
        if (friendsBeans != null) {
            for (ForwardListBean friendsBean : friendsBeans) {
                try {
                    if (friendsBean.getTitle().contains(query)) {
                        conversationBeans.add(friendsBean);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }

        if (groupBeans != null) {
            for (ForwardListBean bean : groupBeans) {
                try {
                    // Group titles are checked for emptiness first, so a null group title is
                    // skipped without reaching the catch.
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        if (bean.getTitle().contains(query)) {
                            conversationBeans.add(bean);
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }

        forwardSelectListAdapter.notifyDataSetChanged();

    }


    /**
     * The parameter shadows the field. The sorted result feeds both the backup and the shown list,
     * so both start with the same rows in the same order.
     */
    @Override
    public void getConversation(List<ForwardListBean> conversationBeans) {
        conversationBeans = DataUtils.INSTANCE.sortForwardListBean(conversationBeans);
        this.preConversationBeans.addAll(conversationBeans);
        this.conversationBeans.addAll(conversationBeans);

        forwardSelectListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyFriends(List<ForwardListBean> conversationBeans) {
        // Copies into a new list held by this activity. The beans inside are the same objects, so
        // their state flags are the ones toggled elsewhere.
        this.friendsBeans = new ArrayList<>(conversationBeans);
    }

    @Override
    public void getMyGroup(List<ForwardListBean> conversationBeans) {
        this.groupBeans = new ArrayList<>(conversationBeans);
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
        // binding is assigned only here, and initData dereferences it, so initData depends on this
        // having run first.
        binding = ActivityForwardBinding.inflate(getLayoutInflater());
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
     * Releases the loading helper created in initData before the base teardown.
     */
    @Override
    protected void onDestroy() {
        loadingHelps.onDestroy();
        super.onDestroy();
    }


    /**
     * Fills the confirmation view. A single image or video shows its thumbnail, a single merged
     * record shows its title after a tag, and any other single message shows its digest. Several
     * messages show a count such as "[逐条转发]共3条消息".
     */
    private void forward(String title, String url) {
        ForwardPromptView view = new ForwardPromptView(this);
        if (selectedMessages.size() == 1) {
            Message msg = selectedMessages.get(0);
            if (msg.content instanceof ImageMessageContent) {
                ImageMessageContent imageMessageContent = (ImageMessageContent) msg.content;
                view.bind(title, url, imageMessageContent.getThumbnail());
            } else if (msg.content instanceof VideoMessageContent) {
                VideoMessageContent videoMessageContent = (VideoMessageContent) msg.content;
                view.bind(title, url, videoMessageContent.getThumbnail());
            } else if (msg.content instanceof CompositeMessageContent) {
                view.bind(title, url, "[聊天记录]: " + ((CompositeMessageContent) msg.content).getTitle());
            } else {
                view.bind(title, url, msg.digest());
            }
        } else {
            view.bind(title, url, "[逐条转发]" + "共" + selectedMessages.size() + "条消息");
        }

        new MaterialDialog.Builder(this)
                .customView(view, false)
                .negativeText("取消")
                .positiveText("发送")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        //发送留言
                        Message inputMsg = null;
                        // Text typed into the prompt becomes an extra text message appended after
                        // the forwarded ones; an empty field adds nothing.
                        if (!TextUtils.isEmpty(view.getEditText())) {
                            MessageContent txtMsg = new TextMessageContent(view.getEditText());
                            inputMsg = new Message();
                            inputMsg.content = txtMsg;
                        }
                        // Works on a copy so the appended note never enters selectedMessages, and
                        // a later retry starts from the same messages.
                        ArrayList<Message> messagesToSend = new ArrayList<>(selectedMessages);
                        if (inputMsg != null) {
                            messagesToSend.add(inputMsg);
                        }
                        //显示加载
                        showLoading();
                        // The result is observed with this activity as lifecycle owner. Success
                        // only means the forward was queued, and the screen then closes; failure
                        // shows a notice and keeps the screen open.
                        messageViewModel.forwardMessage(selectedFriendsBeans, messagesToSend).observe(ForwardActivity.this, new Observer<OperateResult<Integer>>() {

                            @Override
                            public void onChanged(OperateResult<Integer> resp) {
                                hideLoading();
                                if (resp.isSuccess()) {
                                    showMessage("加入转发成功,正在等待发送结果");
                                    finish();
                                } else {
                                    showMessage("转发失败");
                                }
                            }
                        });
                    }
                })
                .build()
                .show();
    }
}
