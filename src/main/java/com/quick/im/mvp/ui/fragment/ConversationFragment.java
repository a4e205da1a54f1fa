/*
 * Shows one chat conversation, single or group, inside its host ConversationActivity. It reads the
 * target id, chat type and conversation info from its arguments, builds a Conversation, wires the
 * message list, input panel and keyboard listeners, and then loads history through the presenter.
 * New, updated, removed and read-receipt messages arrive through LiveData observers attached with
 * observeForever, so onDestroy has to remove them again; each observer checks the message against
 * the current target before changing the shared ConversationMessageAdapter. Group info, member
 * lists and user info come back from the presenter and observers and set the activity title, VIP
 * badge, announcement bar and mute state. Paging relies on flags that the scroll listener, the
 * loaders and the observers share: moveToBottom, shouldContinueLoadNewMessage and
 * loadingNewMessage.
 */
package com.quick.im.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.kqndsb.eabiibar.R;
import com.quick.emojilibrary.EmotionViewPagerAdapter;
import com.quick.emojilibrary.IEmotionSelectedListener;
import com.quick.emojilibrary.StickerAdapter;
import com.quick.emojilibrary.StickerCategory;
import com.quick.emojilibrary.StickerItem;
import com.quick.emojilibrary.StickerManager;
import com.quick.im.app.Config;
import com.quick.im.app.Constants;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.DataUtils;
import com.quick.im.app.utils.DownloadManager;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.SingleLiveEvent;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.databinding.FragmentConversationBinding;
import com.quick.im.di.component.DaggerConversationComponent;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.ConversationContract$View;
import com.quick.im.mvp.contract.OnCollectListener;
import com.quick.im.mvp.model.entity.ChatBgBean;
import com.quick.im.mvp.model.entity.CollectBean;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.presenter.ConversationPresenter;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.conversation.ConversationInputPanel;
import com.quick.im.mvp.ui.conversation.InputAwareLayout;
import com.quick.im.mvp.ui.conversation.KeyboardAwareLinearLayout;
import com.quick.im.mvp.ui.conversation.message.ConversationMessageAdapter;
import com.quick.im.mvp.ui.conversation.message.MessageViewModel;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.listener.OnRedEnvBackListener;
import com.quick.im.mvp.ui.conversation.message.mention.MentionSpan;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;
import com.quick.im.mvp.ui.conversation.message.model.ImageMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.MessageContent;
import com.quick.im.mvp.ui.conversation.message.model.RecallMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.SoundMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.conversation.message.multimsg.MultiMessageAction;
import com.quick.im.mvp.ui.conversation.message.multimsg.MultiMessageActionManager;
import com.quick.im.mvp.ui.dialog.RedEnvTipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements the view contract plus listener interfaces for touch, keyboard, adapter clicks and
 * checks, input panel state, emotion selection and activity results, so the fragment can be
 * registered as each of these listeners; the four adapter listeners are set to this fragment in
 * doNewConversation.
 */
public class ConversationFragment extends BaseFragment<ConversationPresenter> implements ConversationContract$View, View.OnTouchListener, KeyboardAwareLinearLayout.OnKeyboardShownListener, KeyboardAwareLinearLayout.OnKeyboardHiddenListener, ConversationMessageAdapter.OnPortraitClickListener, ConversationMessageAdapter.OnPortraitLongClickListener, ConversationMessageAdapter.OnMessageCheckListener, ConversationMessageAdapter.OnMessageReceiptClickListener, ConversationInputPanel.OnConversationInputPanelStateChangeListener, IEmotionSelectedListener, ActivityResultCallback<ActivityResult> {
    /**
     * Inflated in initView. Every method that touches views reads them through this binding, so
     * those methods assume initView has already run.
     */
    public FragmentConversationBinding binding;
    public Conversation conversation;
    public ConversationMessageAdapter adapter;
    RxErrorHandler mErrorHandler;
    private MessageViewModel messageViewModel;
    private Conversation.ConversationType conversationType;
    private String userId;
    /**
     * Read from the arguments. A value of 1 makes doNewConversation send a greeting text 500 ms
     * after setup.
     */
    private int eventType;
    /**
     * True while the list sits at its bottom end. The scroll listener and loadMessage set it, and
     * it decides whether an incoming message scrolls the list.
     */
    private boolean moveToBottom = true;
    private LinearLayoutManager layoutManager;
    /**
     * Cached title. setTitle shows it first and then rebuilds it from userInfo or groupInfo. The
     * user-info observer sets it to null so that a stale name is not shown first.
     */
    private String conversationTitle = "";
    public GroupInfo groupInfo;
    public UserInfo userInfo;
    private String backgroundImageUri = null;
    private int backgroundImageResId = 0;
    /**
     * The group-member observer replaces its contents wholesale. Mention insertion on long-press
     * and getCurrentGroupMember search it.
     */
    public ArrayList<GroupMember> groupMembers = new ArrayList<>();
    private boolean showGroupMemberName = false;
    private MaterialDialog materialDialog;
    /**
     * Set after the list jumps into the middle of history (unread label, quoted message or focused
     * id), which means newer messages exist below the shown page. It is cleared when a newer page
     * comes back empty, or when an incoming message forces a full reload instead.
     */
    private boolean shouldContinueLoadNewMessage = false;
    private Handler handler;
    /**
     * Blocks a second loadMoreNewMessages request while one is still pending.
     */
    private boolean loadingNewMessage;
    private Map<String, Message> ongoingCalls;
    private Map<String, Message> typingMessageMap;

    /**
     * Set only when the unread count is between 11 and 299; tapping the unread label jumps to this
     * message.
     */
    private String firstUnreadMessageId = null;
    /**
     * Message to focus when the conversation opens. The public setupConversation overload sets it
     * before delegating to the private one.
     */
    private String initialFocusedMessageId = null;

    public Message redType1Message;
    /**
     * Reused buffer for the last page of older messages in returnOldMoreMessage; the adapter gets
     * a deep copy of it, not the list itself.
     */
    List<UiMessage> oldMsgList = new ArrayList<>();
    List<UiMessage> newMsgList = new ArrayList<>();

    private Observer<List<GroupMember>> groupMembersUpdateLiveDataObserver;
    private Observer<List<GroupInfo>> groupInfosUpdateLiveDataObserver;

    private Observer<Object> settingUpdateLiveDataObserver;
    private Observer<List<String>> removeGroupMemberMessageLiveDataObserver;

    private Observer<GroupInfo> groupInfoUpdataObserver;
    private Observer<Conversation> clearMessageLiveDataObserver;

    private Observer<String> conversationRemoveLiveDataObserver;

    /**
     * Ids of the group leader and admins, rebuilt on each getGroupInfo call.
     */
    public List<String> specialIds = new ArrayList<>();


    public boolean isOnBackNeedFlush = false;

    /**
     * 有新消息到来
     */
    private Observer<UiMessage> messageLiveDataObserver = new Observer<UiMessage>() {
        @Override
        public void onChanged(@Nullable UiMessage message) {
            Timber.i("进来了消息");
            // Messages for other targets are ignored completely, including the read marking
            // further down.
            if (!isMessageInCurrentConversation(message)) {
                return;
            }
            Message msg = message.message;
            MessageContent content = msg.content;
            // A message is appended only if it has an id, is not yet in the presenter's
            // cacheMessageIds and is not a recall notice. The cache stops the same message id from
            // being added twice.
            if (isDisplayableMessage(message) && !mPresenter.cacheMessageIds.containsKey(msg.messageId) && !(content instanceof RecallMessageContent)) {
                // When the list was opened mid-history, the new message is not appended to a
                // window that stops short of the newest messages. Instead the list is reloaded
                // with replaceMessages true, and the flag is cleared.
                if (shouldContinueLoadNewMessage) {
                    shouldContinueLoadNewMessage = false;
                    reloadMessage();
                    return;
                }
                mPresenter.cacheMessageIds.put(msg.messageId, 1);
                adapter.addNewMessage(message);

                // Auto-scroll only when the user was already at the bottom or sent the message.
                // The scroll is posted 100 ms later, after the insertion, and an empty list (index
                // -1) is skipped.
                if (moveToBottom || msg.sender.equals(IMManager.INSTANCE.getUserId())) {
                    UIUtils.postTaskDelay(() -> {
                        int count = adapter.getItemCount() - 1;
                        if (count < 0) {
                            return;
                        }
                        binding.msgRecyclerView.scrollToPosition(count);
                    }, 100);
                }
            }

            // Received messages are marked Readed in the database, the stored conversation is
            // saved and a read report goes to the server, but only while the fragment is resumed.
            // This runs even for messages that were not appended above.
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                if (msg.direction == MessageDirection.Receive) {
                    msg.status = MessageStatus.Readed;
                    MessageUtil.updateDbMessageBeanStatus(msg);
                    ConversationInfo conversationInfo = conversation.conversationInfo;
                    if (conversationInfo != null) {
                        MessageUtil.saveAndClearConversation(conversationInfo);
                    }
                    messageViewModel.readMessageByNet(conversation);
                }
            }
        }
    };

    /**
     * Receives the target of a conversation whose sent messages the peer has read. Every own
     * message still in Sent state becomes Readed, and then the whole list is redrawn.
     */
    private Observer<String> messageReadLiveDataObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String target) {
            if (conversation != null && TextUtils.equals(target, conversation.target)) {
                List<UiMessage> messages = adapter.getMessages();
                for (UiMessage uiMessage : messages) {
                    Message message = uiMessage.message;
                    if (message.direction == MessageDirection.Send && message.status == MessageStatus.Sent) {
                        message.status = MessageStatus.Readed;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    };


    /**
     * Applies updates to a message already in the list and drives voice playback. Progress
     * reaching 100, as after downloadMedia, starts playback, and progress is reset to 0 so a
     * repeated update does not play it again. A finished play with continuousPlayAudio set moves
     * on to the next unplayed received voice message.
     */
    private Observer<UiMessage> messageUpdateLiveDatObserver = new Observer<UiMessage>() {
        @Override
        public void onChanged(@Nullable UiMessage message) {
            if (conversation == null || message == null) {
                return;
            }
            if (!isMessageInCurrentConversation(message)) {
                return;
            }
            if (isDisplayableMessage(message)) {
                adapter.updateMessage(message);
            }
            if (message.progress == 100) {
                message.progress = 0;
                messageViewModel.playAudioMessage(message);
            }
            if (message.audioPlayCompleted) {
                message.audioPlayCompleted = false;
                if (message.continuousPlayAudio) {
                    message.continuousPlayAudio = false;
                    playNextAudioMessage(message);
                }
            }
        }
    };

    /**
     * A message counts as displayable only once it has a non-empty messageId.
     */
    private boolean isDisplayableMessage(UiMessage message) {
        return !TextUtils.isEmpty(message.message.messageId);
    }

    private Observer<UiMessage> messageRemovedLiveDataObserver = new Observer<UiMessage>() {
        @Override
        public void onChanged(@Nullable UiMessage message) {
            // A removal whose message has no conversation skips the target check, because that
            // check reads conversation.target, and goes straight to the adapter.
            if (message.message.conversation != null && !isMessageInCurrentConversation(message)) {
                return;
            }

            if (isDisplayableMessage(message) || TextUtils.isEmpty(message.message.messageId)) {
                adapter.removeMessage(message);
            }
        }
    };

    /**
     * Stores the new user info. In a single chat it also clears the cached title so setTitle
     * rebuilds it from the new name.
     */
    private Observer<UserInfo> userInfoUpdateLiveDataObserver = new Observer<UserInfo>() {
        @Override
        public void onChanged(@Nullable UserInfo userInfo) {
            ConversationFragment.this.userInfo = userInfo;
            if (conversation == null) {
                return;
            }
            if (conversation.type == Conversation.ConversationType.Single) {
                conversationTitle = null;
                setTitle();
            }
            // Only the visible rows are refreshed, with the user info as payload. For example,
            // visible positions 4 to 9 give notifyItemRangeChanged(4, 6, userInfo).
            int start = layoutManager.findFirstVisibleItemPosition();
            int end = layoutManager.findLastVisibleItemPosition();
            adapter.notifyItemRangeChanged(start, end - start + 1, userInfo);
        }
    };


    /**
     * Replaces the list with a fresh page (firstIn false, replaceMessages true), so
     * returnOldMoreMessage does not jump to the bottom.
     */
    private void reloadMessage() {
        loadMoreOldMessages(false, true);
    }

    /**
     * Walks the adapter list to the message whose messageUid matches the one just played. It then
     * picks the first later message that is a received voice message not yet Played. For example,
     * in [A voice, B text, C received voice unplayed], finishing A selects C, and finishing C
     * selects nothing.
     */
    private void playNextAudioMessage(UiMessage currentAudioMessage) {
        List<UiMessage> messages = adapter.getMessages();
        boolean found = false;
        UiMessage next = null;
        int i = 0;
        int size = messages.size();
        while (i < size) {
            UiMessage message = messages.get(i);
            if (found) {
                if (message.message.content instanceof SoundMessageContent && message.message.direction == MessageDirection.Receive && message.message.status != MessageStatus.Played) {
                    next = message;
                    break;
                }
            } else if (TextUtils.equals(message.message.messageUid, currentAudioMessage.message.messageUid)) {
                found = true;
            }
            i++;
        }
        if (next != null) {
            File file = DownloadManager.mediaMessageContentFile(next.message);

            // Without a media file path the next message can be neither played nor downloaded, so
            // the chain stops here.
            if (file == null) {
                return;
            }
            // Set before playing or downloading, so that when this message finishes, the update
            // observer continues the chain.
            next.continuousPlayAudio = true;
            if (file.exists()) {
                messageViewModel.playAudioMessage(next);
            } else {
                messageViewModel.downloadMedia(next, file);
            }
        }
    }

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }


    /**
     * Uses Dagger to inject mPresenter and the other injected fields, with this fragment bound as
     * the contract view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConversationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Inflates the layout and applies the saved chat background. Only the first entry marked
     * select is used: type 0 is a color resource, type 1 a drawable resource and type 2 an image
     * file path. Any other type, or a type 2 entry with an empty path, leaves the default
     * background.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentConversationBinding.inflate(inflater, container, false);
        String conversationBgStr = SpUtil.getConversationBg();
        if (!TextUtils.isEmpty(conversationBgStr)) {
            // A TypeToken keeps the generic element type, so Gson produces ChatBgBean objects
            // rather than maps.
            List<ChatBgBean> conversationBgBeanList = GsonUtil.parse(conversationBgStr, new TypeToken<List<ChatBgBean>>() {
            }.getType());
            for (ChatBgBean bean : conversationBgBeanList) {
                if (bean.select) {
                    if (bean.type == 0) {
                        binding.rootLinearLayout.setBackgroundColor(getResources().getColor(bean.image));
                    } else if (bean.type == 1) {
                        binding.rootLinearLayout.setBackgroundResource(bean.image);
                    } else if (bean.type == 2) {
                        if (!TextUtils.isEmpty(bean.path)) {
                            binding.rootLinearLayout.setBackground(Drawable.createFromPath(bean.path));
                        }
                    }
                    break;
                }
            }
        }
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Setup starts from the fragment arguments. setData later runs the same path again with a
        // new Bundle.
        Bundle bundle = getArguments();
        doNewConversation(bundle);
    }

    /**
     * Reads the chat target from the bundle. It then wires refresh, the unread label, the adapter,
     * the layout manager, the scroll listener, the observers and the input panel, and finally
     * calls setupConversation, which loads messages. The adapter and messageViewModel must exist
     * before that call, because loading hands the adapter to the presenter and registers observers
     * on the ViewModel.
     */
    private void doNewConversation(Bundle intent) {
        if (intent != null) {
            userId = intent.getString("user_id_target_id");
            eventType = intent.getInt("event_type_target_key", 0);
            Timber.i("发起聊天的UserId" + userId);
            // chat_type is mapped through Conversation.ConversationType.type, and 0 is used when
            // the key is absent.
            conversationType = Conversation.ConversationType.type(intent.getInt("chat_type", 0));
            ConversationInfo conversationInfo = intent.getParcelable("conversation_info_target_key");
            if (TextUtils.isEmpty(userId) || conversationInfo == null) {
                showMessage("聊天跳起界面出错，请重新选择聊天!");
                killMyself();
            }
            // Marks this conversation info as the current one on IMManager; onDestroy sets it back
            // to null.
            IMManager.INSTANCE.setCurrentConversationInfo(conversationInfo);
            conversation = new Conversation(conversationType, userId, "", conversationInfo);
        }
        handler = new Handler();

        binding.rootLinearLayout.addOnKeyboardShownListener(this);

        // Pull-to-refresh fetches older messages only when the list has content; with an empty
        // list it just stops the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (adapter.getMessages() == null || adapter.getMessages().isEmpty()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            } else {
                loadMoreOldMessages();
            }
        });

        binding.unreadCountTextView.setOnClickListener(view -> {
            onUnreadCountTextViewClick();

        });

        adapter = new ConversationMessageAdapter(this);
        adapter.setOnPortraitClickListener(this);
        adapter.setOnMessageReceiptClickListener(this);
        adapter.setOnPortraitLongClickListener(this);
        adapter.setOnMessageCheckListener(this);

        layoutManager = new LinearLayoutManager(getActivity());
        binding.msgRecyclerView.setLayoutManager(layoutManager);
        binding.msgRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) binding.msgRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.msgRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // canScrollVertically(1) returning false means the list cannot scroll
                        // further down, so it is at its end.
                        if (!recyclerView.canScrollVertically(1)) {
                            moveToBottom = true;
                            // Newer messages are requested only when four things hold: there is a
                            // jump target, no load is in flight, newer messages are known to
                            // exist, and the last fully visible row is within the last two items.
                            // With 50 items, the position must be 48 or 49.
                            if ((!TextUtils.isEmpty(initialFocusedMessageId) || !TextUtils.isEmpty(firstUnreadMessageId)) && !loadingNewMessage && shouldContinueLoadNewMessage && layoutManager.findLastCompletelyVisibleItemPosition() > adapter.getItemCount() - 3) {
                                loadMoreNewMessages();
                            }
                        } else {
                            moveToBottom = false;
                        }
                        break;
                }
            }
        });

        // The ViewModel is scoped to this fragment, but the observers below use observeForever and
        // stay active until onDestroy removes them.
        messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);

        messageViewModel.messageLiveData().observeForever(messageLiveDataObserver);
        messageViewModel.messageUpdateLiveData().observeForever(messageUpdateLiveDatObserver);
        messageViewModel.messageReadLiveData().observeForever(messageReadLiveDataObserver);


        binding.inputPanel.init(this, binding.rootLinearLayout);
        binding.inputPanel.setOnConversationInputPanelStateChangeListener(this);
        // Registers the observers for the chat type and loads the first page, using the adapter
        // and messageViewModel created above.
        setupConversation(conversation);
        binding.inputPanel.setupConversation(conversation);

        // Touching the content area or the list closes the input panel. onTouch returns false, so
        // scrolling and clicks still go through.
        binding.contentLayout.setOnTouchListener((v, event) -> onTouch(v, event));

        binding.msgRecyclerView.setOnTouchListener((v, event) -> onTouch(v, event));
        // eventType 1: send a greeting text after a short delay
        if (eventType == 1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String text = "我们已是好友，开始聊天吧";
                    // The greeting configured on the server replaces the default text when it is
                    // non-empty.
                    if (Constants.webSettingInfo != null && !TextUtils.isEmpty(Constants.webSettingInfo.getInitAccountWord())) {
                        text = Constants.webSettingInfo.getInitAccountWord();
                    }
                    TextMessageContent content = new TextMessageContent(text);
                    messageViewModel.sendMessage(conversation, content);
                }
            }, 500);
        }
    }

    /**
     * Compares only the conversation targets, not the conversation types.
     */
    private boolean isMessageInCurrentConversation(UiMessage message) {
        return conversation != null &&
                message != null &&
                message.message != null &&
                this.conversation.target.equals(message.message.conversation.target);
    }

    /**
     * Public entry point that records which message to focus before the normal setup passes it to
     * loadMessage.
     */
    public void setupConversation(Conversation conversation, String initialFocusedMessageId) {
        this.initialFocusedMessageId = initialFocusedMessageId;
        setupConversation(conversation);
    }

    /**
     * Group chats fetch group info and members and listen for their updates; single chats fetch
     * user info. The unread label appears only for 11 to 299 unread messages: 25 shows the label
     * and stores the first unread id, while 5 or 400 show nothing. Whenever the count is above 0,
     * it is reset to 0 and saved.
     */
    private void setupConversation(Conversation conversation) {
        //群聊需要刷新群成员
        if (conversation.type == Conversation.ConversationType.Group) {
            initGroupObservers();
            mPresenter.getGroupInfo(conversation.target);
            mPresenter.getGroupMember(conversation.target);
        } else if (conversation.type == Conversation.ConversationType.Single) {
            initUserObservers();
            mPresenter.getUserInfo(conversation.target);
        }
        initCommonObservers();
        loadMessage(initialFocusedMessageId);
        if (conversation.conversationInfo != null) {
            int unreadCount = conversation.conversationInfo.getUnReadCount();
            if (unreadCount > 0) {
                if (unreadCount > 10 && unreadCount < 300) {
                    firstUnreadMessageId = conversation.conversationInfo.getFirstUnreadMessageId();
                    showUnreadMessageCountLabel(unreadCount);
                }
                conversation.conversationInfo.setUnReadCount(0);
                MessageUtil.saveAndClearConversation(conversation.conversationInfo);
            }
        }
    }

    /**
     * When the whole group is muted (isMuted is 1), only the leader and admins keep input; anyone
     * else sees input disabled with a notice. Any other value enables input.
     */
    private void updateGroupMuteStatus() {
        if (groupInfo == null) {
            return;
        }
        if (groupInfo.isMuted == 1) {
            if (groupInfo.isLeaderUser || groupInfo.isAdminUser) {
                binding.inputPanel.enableInput();
            } else {
                binding.inputPanel.disableInput("全员禁言中");
            }
        } else {
            binding.inputPanel.enableInput();
        }
    }

    /**
     * Member and group-info updates come from IMManager live data. The conversation-removal
     * observer closes the screen when this target is removed. The member-removal observer reloads
     * the latest page, replacing the list, when its target list contains this conversation.
     */
    private void initGroupObservers() {
        groupMembersUpdateLiveDataObserver = groupMembers -> {
            this.groupMembers.clear();
            this.groupMembers.addAll(groupMembers);
        };
        groupInfoUpdataObserver = groupInfo -> {
            getGroupInfo(groupInfo);
        };
        IMManager.INSTANCE.registerGroupMemberUpdateLiveData().observeForever(groupMembersUpdateLiveDataObserver);
        IMManager.INSTANCE.registerGroupInfoUpdateLiveData().observeForever(groupInfoUpdataObserver);
        conversationRemoveLiveDataObserver = new Observer<String>() {
            @Override
            public void onChanged(String target) {
                if (TextUtils.equals(target, conversation.target)) {
                    killMyself();
                }
            }
        };


        messageViewModel.conversationRemoveLiveData().observeForever(conversationRemoveLiveDataObserver);
        removeGroupMemberMessageLiveDataObserver = new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> targets) {
                if (targets.contains(conversation.target)) {
                    loadMoreOldMessages(true, true);
                }
            }
        };
        messageViewModel.removeGroupMemberMessageLiveData().observeForever(removeGroupMemberMessageLiveDataObserver);
    }

    /**
     * Returns early when the group observers were never set up, as in single chats, because the
     * member observer is only assigned in initGroupObservers.
     */
    private void unInitGroupObservers() {
        if (groupMembersUpdateLiveDataObserver == null) {
            return;
        }
        IMManager.INSTANCE.registerGroupMemberUpdateLiveData().removeObserver(groupMembersUpdateLiveDataObserver);
        IMManager.INSTANCE.registerGroupInfoUpdateLiveData().removeObserver(groupInfoUpdataObserver);
        messageViewModel.conversationRemoveLiveData().removeObserver(conversationRemoveLiveDataObserver);
        messageViewModel.removeGroupMemberMessageLiveData().removeObserver(removeGroupMemberMessageLiveDataObserver);
    }

    /**
     * Clearing this target's history empties the adapter. The removed-message observer is attached
     * here too, for every conversation type.
     */
    private void initCommonObservers() {
        clearMessageLiveDataObserver = new Observer<Conversation>() {
            @Override
            public void onChanged(Conversation conversation) {
                if (TextUtils.equals(ConversationFragment.this.conversation.target, conversation.target)) {
                    adapter.setMessages(null);
                    adapter.notifyDataSetChanged();

                }
            }
        };
        messageViewModel.clearMessageLiveData().observeForever(clearMessageLiveDataObserver);
        messageViewModel.messageRemovedLiveData().observeForever(messageRemovedLiveDataObserver);
    }

    /**
     * Returns true when this fragment handled the back press. It first closes an attached input
     * panel, then leaves multi-select mode; otherwise the host handles back.
     */
    public boolean onBackPressed() {
        InputAwareLayout.InputView mP = binding.rootLinearLayout.getCurrentInput();
        if (mP != null) {
            binding.rootLinearLayout.hideAttachedInput(true);
            binding.inputPanel.closeConversationInputPanel();
            return true;
        }
        if (binding.multiMessageActionContainerLinearLayout.getVisibility() == View.VISIBLE) {
            //多选消息
            toggleConversationMode();
            return true;
        }

        return false;

    }

    /**
     * messageRemovedLiveDataObserver is set by a field initializer, so it is never null and is
     * removed without a check.
     */
    private void unInitCommonObservers() {
        if (clearMessageLiveDataObserver != null) {
            messageViewModel.clearMessageLiveData().removeObserver(clearMessageLiveDataObserver);
        }
        messageViewModel.messageRemovedLiveData().removeObserver(messageRemovedLiveDataObserver);
    }


    private void initUserObservers() {
        // The observer is attached only once the presenter has been injected.
        if (mPresenter != null) {
            mPresenter.userInfoLiveData.observeForever(userInfoUpdateLiveDataObserver);
        }
    }

    private void unInitUserObservers() {
        if (userInfoUpdateLiveDataObserver != null && mPresenter != null) {
            mPresenter.userInfoLiveData.removeObserver(userInfoUpdateLiveDataObserver);
        }
    }

    /**
     * Shows the cached title first and then rebuilds it. Single chats use the user's show name and
     * show the VIP badge when getIsV() is 0. Groups use the name plus the member count in
     * parentheses, e.g. a group called Team with 12 members, and show no badge.
     * conversation.nickName is updated at the same time.
     */
    private void setTitle() {
        if (!TextUtils.isEmpty(conversationTitle)) {
            setActivityTitle(conversationTitle);
        }
        if (conversation.type == Conversation.ConversationType.Single) {
            if (userInfo != null) {
                setActivityVip(userInfo.getIsV() == 0);
                conversationTitle = userInfo.getShowName();
                conversation.nickName = conversationTitle;
            }
        } else if (conversation.type == Conversation.ConversationType.Group) {
            if (groupInfo != null) {
                setActivityVip(false);
                conversationTitle = groupInfo.name + "(" + groupInfo.memberCount + "人)";
                conversation.nickName = groupInfo.name;
            }
        }
        setActivityTitle(conversationTitle);
    }

    /**
     * Posted through handler, which is created in doNewConversation. A fragment without an
     * activity skips the update.
     */
    private void setActivityVip(boolean isShow) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ConversationActivity getActivity = (ConversationActivity) getActivity();
                if (getActivity != null) {
                    getActivity.binding.ctvTitle.setVipShow(isShow);
                }
            }
        });
    }

    /**
     * Treats the data as a new argument Bundle and reruns the whole setup. Any failure, including
     * a value that is not a Bundle, is only printed.
     */
    @Override
    public void setData(@Nullable Object data) {
        try {
            doNewConversation((Bundle) data);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Tapping the unread label hides it and reloads the list around the first unread message,
     * marking that newer messages remain below.
     */
    void onUnreadCountTextViewClick() {
        hideUnreadMessageCountLabel();
        shouldContinueLoadNewMessage = true;
        loadMessage(firstUnreadMessageId);
    }

    /**
     * Jumps to a quoted message the same way, leaving newer messages to be paged in by scrolling
     * down.
     */
    public void loadQuoteMessage(String messageId) {
        shouldContinueLoadNewMessage = true;
        loadMessage(messageId);
    }

    /**
     * With an id, asks the presenter for a page around that message. When the page arrives, the
     * list is replaced, scrolled to the message and the message is highlighted; position -1 (not
     * found) leaves the scroll unchanged. Without an id, it loads the latest page with firstIn and
     * replaceMessages both true.
     */
    private void loadMessage(String messageId) {
        if (!TextUtils.isEmpty(messageId)) {
            shouldContinueLoadNewMessage = true;
            SingleLiveEvent<List<UiMessage>> msgEvent = mPresenter.loadMoreMessages(userId, adapter, messageId);
            binding.swipeRefreshLayout.setRefreshing(true);
            if (msgEvent != null) {
                // Observed with this fragment as lifecycle owner, so a result is not delivered
                // while the fragment is stopped or after it is destroyed.
                msgEvent.observe(this, uiMessages -> {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    adapter.setMessages(uiMessages);
                    adapter.notifyDataSetChanged();

                    // Scrolling and highlighting need at least two rows in the list.
                    if (adapter.getItemCount() > 1) {
                        if (!TextUtils.isEmpty(messageId)) {
                            int focusPosition = adapter.getMessagePosition(messageId);
                            if (focusPosition != -1) {
                                binding.msgRecyclerView.scrollToPosition(focusPosition);
                                adapter.highlightFocusMessage(focusPosition);
                            }
                        } else {
                            moveToBottom = true;
                            binding.msgRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                });
            }
        } else {
            loadMoreOldMessages(true, true);
        }
    }


    private void showUnreadMessageCountLabel(int unreadCount) {
        binding.unreadCountLinearLayout.setVisibility(View.VISIBLE);
        binding.unreadCountTextView.setVisibility(View.VISIBLE);
        // The label shows the count followed by a fixed suffix; an unread count of 25 gives 25
        // followed by that suffix.
        binding.unreadCountTextView.setText(unreadCount + "条消息");
    }

    private void hideUnreadMessageCountLabel() {
        binding.unreadCountTextView.setVisibility(View.GONE);
    }

    private void showUnreadMentionCountLabel(int unreadCount) {
        binding.unreadCountLinearLayout.setVisibility(View.VISIBLE);
        binding.unreadMentionCountTextView.setVisibility(View.VISIBLE);
        binding.unreadMentionCountTextView.setText(unreadCount + "条@消息");
    }

    private void hideUnreadMentionCountLabel() {
        binding.unreadMentionCountTextView.setVisibility(View.GONE);
    }

    /**
     * Defaults: not the first entry, and prepend rather than replace.
     */
    private void loadMoreOldMessages() {
        loadMoreOldMessages(false);
    }

    private void loadMoreOldMessages(boolean firstIn) {
        loadMoreOldMessages(firstIn, false);
    }


    /**
     * Hands the chat target and adapter to the presenter. Nothing happens before the presenter is
     * injected.
     */
    private void loadMoreOldMessages(boolean firstIn, boolean replaceMessages) {
        if (mPresenter != null) {
            mPresenter.loadMoreOldMessages(userId, adapter, firstIn, replaceMessages);
        }

    }

    /**
     * Shows the adapter's loading bar and appends the next page of newer messages at the tail. A
     * null or empty page means the newest message has been reached, so
     * shouldContinueLoadNewMessage is cleared and the scroll listener stops asking for more.
     */
    private void loadMoreNewMessages() {
        loadingNewMessage = true;
        adapter.showLoadingNewMessageProgressBar();
        mPresenter.loadMoreNewMessages(userId, adapter).observe(this, uiMessages -> {
            loadingNewMessage = false;
            adapter.dismissLoadingNewMessageProgressBar();
            if (uiMessages == null || uiMessages.isEmpty()) {
                shouldContinueLoadNewMessage = false;
            }
            if (uiMessages != null && !uiMessages.isEmpty()) {
                adapter.addMessagesAtTail(uiMessages);

            }
        });
    }

    /**
     * This and the following contract methods forward to the host activity when it implements
     * IView, and do nothing otherwise.
     */
    @Override
    public void showLoading() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).hideLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).showMessage(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).launchActivity(intent);
        }
    }

    @Override
    public void killMyself() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).killMyself();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        binding.inputPanel.closeConversationInputPanel();
        return false;
    }

    /**
     * Stops any voice message that is playing and tells the input panel that the activity is
     * pausing.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.inputPanel.onActivityPause();
        messageViewModel.stopPlayAudio();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Observers added with observeForever are not tied to the lifecycle, so each one is removed
     * here; otherwise they would keep delivering to a destroyed fragment. An open sticker-delete
     * dialog is dismissed as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        IMManager.INSTANCE.setCurrentConversationInfo(null);
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
        binding.inputPanel.onDestroy();
        messageViewModel.messageLiveData().removeObserver(messageLiveDataObserver);
        messageViewModel.messageUpdateLiveData().removeObserver(messageUpdateLiveDatObserver);
        messageViewModel.messageReadLiveData().removeObserver(messageReadLiveDataObserver);
        unInitGroupObservers();
        unInitUserObservers();
        unInitCommonObservers();
    }

    /**
     * The keyboard and the expanded panel both cover the bottom of the screen, so the list jumps
     * to its last row.
     */
    @Override
    public void onKeyboardShown() {
        binding.inputPanel.onKeyboardShown();
        binding.msgRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onKeyboardHidden() {
        binding.inputPanel.onKeyboardHidden();
    }

    @Override
    public void onInputPanelExpanded() {
        binding.msgRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onInputPanelCollapsed() {

    }

    /**
     * Enters multi-select mode: hides the input panel, checks the given message, switches the
     * adapter to checkable mode and rebuilds the action bar.
     */
    public void toggleMultiMessageMode(UiMessage firstMessage) {
        binding.inputPanel.setVisibility(View.GONE);
        firstMessage.isChecked = true;
        adapter.setMode(ConversationMessageAdapter.MODE_CHECKABLE);
        adapter.notifyDataSetChanged();
        binding.multiMessageActionContainerLinearLayout.setVisibility(View.VISIBLE);
        setupMultiMessageAction();
    }

    /**
     * Leaves multi-select mode and clears every check mark. It runs after an action finishes and
     * from onBackPressed.
     */
    public void toggleConversationMode() {
        binding.inputPanel.setVisibility(View.VISIBLE);
        binding.multiMessageActionContainerLinearLayout.setVisibility(View.GONE);
        adapter.setMode(ConversationMessageAdapter.MODE_NORMAL);
        adapter.clearMessageCheckStatus();
        adapter.notifyDataSetChanged();
    }

    public void setInputText(String text) {
        binding.inputPanel.setInputText(text);
    }

    /**
     * Rebuilds one icon per action for this conversation. removeAllViews runs first, so entering
     * the mode again does not stack icons.
     */
    private void setupMultiMessageAction() {
        binding.multiMessageActionContainerLinearLayout.removeAllViews();
        List<MultiMessageAction> actions = MultiMessageActionManager.getInstance().getConversationActions(conversation);
        DisplayMetrics dm = getResources().getDisplayMetrics();

        int screenWidth = dm.widthPixels;
        for (MultiMessageAction action : actions) {
            action.onBind(this, conversation);
            ImageView tiv = new ImageView(getActivity());
            tiv.setImageResource(action.iconResId());
            // Each icon gets an equal share of the screen width; 1080 px and 4 actions give 270 px
            // each. The height is then set to 70 px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth / actions.size(), ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.multiMessageActionContainerLinearLayout.addView(tiv, layoutParams);
            tiv.getLayoutParams().height = 70;
            tiv.requestLayout();
            tiv.setOnClickListener(v -> {
                // The checked list is fetched when the icon is tapped, before any confirm dialog
                // opens. Actions that ask for confirmation run only on the positive button; either
                // way the screen returns to normal mode afterwards.
                List<UiMessage> messages = adapter.getCheckedMessages();
                if (action.confirm()) {
                    new MaterialDialog.Builder(getActivity())
                            .content(action.confirmPrompt())
                            .negativeText("取消")
                            .positiveText("确认")
                            .onPositive((dialog, which) -> {
                                action.onClick(messages);
                                toggleConversationMode();
                            })
                            .build().show();
                } else {
                    action.onClick(messages);
                    toggleConversationMode();
                }
            });
        }
    }

    /**
     * The action icons are enabled while at least one message is checked, and disabled when none
     * are.
     */
    @Override
    public void onMessageCheck(UiMessage message, boolean isChecked) {
        List<UiMessage> messages = adapter.getCheckedMessages();
        if (messages.size() > 0) {
            setAllClickableChildViewState(binding.multiMessageActionContainerLinearLayout, true);
        } else {
            setAllClickableChildViewState(binding.multiMessageActionContainerLinearLayout, false);
        }
    }

    /**
     * Walks the view tree depth-first and changes the enabled state only on clickable views, so
     * non-clickable containers keep theirs.
     */
    private void setAllClickableChildViewState(View v, boolean enabled) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                setAllClickableChildViewState(child, enabled);
            }
        }
        if (v.isClickable()) {
            v.setEnabled(enabled);
        }

    }

    @Override
    public void onMessageReceiptCLick(Message message) {
    }

    @Override
    public void onPortraitClick(Message message) {
        if (groupInfo != null) {
            int allowPrivateChat = groupInfo.allowPrivateChat;
        }
    }

    @Override
    public void onPortraitLongClick(Message message) {
        if (conversation.type == Conversation.ConversationType.Group) {
            for (GroupMember member : groupMembers) {
                if (TextUtils.equals(member.userId, message.sender)) {

                    SpannableString spannableString = mentionSpannable(member);
                    // A space is inserted at the cursor and then the range [index, index+1) is
                    // replaced by the mention. With text "hi" and the cursor at 2, the text becomes
                    // "hi " and then "hi@name ".
                    int index = binding.inputPanel.editText.getSelectionEnd();
                    binding.inputPanel.editText.getEditableText().insert(index, " ");
                    binding.inputPanel.editText.getEditableText().replace(index, index + 1, spannableString);

                    break;
                }
            }
        } else {
            binding.inputPanel.editText.getEditableText().append(userInfo.getNickName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the unread state locally and reports the conversation as read over
        // the network.
        if (messageViewModel != null && conversation != null) {
            messageViewModel.clearUnreadStatus(conversation);
            messageViewModel.readMessageByNet(conversation);
        }

        //延时刷新了一下adapter
        handler.postDelayed(() -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }, 100);
    }

    private SpannableString mentionSpannable(UserInfo userInfo) {
        String user = "@" + IMManager.INSTANCE.getGroupMemberDisplayName(userInfo) + " ";
        SpannableString spannableString = new SpannableString(user);
        spannableString.setSpan(new MentionSpan(userInfo.getId()), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Same form, built from the member's nickName and userId.
     */
    private SpannableString mentionSpannable(GroupMember groupMember) {
        String mentionedName = "@" + groupMember.nickName + " ";
        SpannableString mentionedSpannableString = new SpannableString(mentionedName);
        mentionedSpannableString.setSpan(new MentionSpan(groupMember.userId), 0, mentionedSpannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return mentionedSpannableString;
    }

    /**
     * Mention of everyone, marked by MentionSpan(true) instead of a user id.
     */
    private SpannableString mentionAllSpannable() {
        String mentionedName = "@所有人" + " ";
        SpannableString mentionedSpannableString = new SpannableString(mentionedName);
        mentionedSpannableString.setSpan(new MentionSpan(true), 0, mentionedSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return mentionedSpannableString;
    }


    /**
     * Posted through handler; the host is cast to ConversationActivity to reach its title view,
     * and the update is skipped when there is no activity.
     */
    private void setActivityTitle(String title) {
        try {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ConversationActivity getActivity = (ConversationActivity) getActivity();
                    if (getActivity != null) {
                        getActivity.binding.ctvTitle.setTitle(title);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Group chats open the packet through the group call, passing the group id, password and type.
     * Other chats fetch the packet detail. Both pass the tip dialog and no callback.
     */
    public void openRedEvn(Message message, RedEnvTipDialog envTipDialog, String redEnvId, String payPwd, int type) {
        if (Conversation.ConversationType.Group == conversation.type) {
            mPresenter.openGroupRedPackage(message, envTipDialog, redEnvId, conversation.target, payPwd, type, null);
        } else {
            mPresenter.openRedPackageDetail(message, envTipDialog, redEnvId, true, null);
        }
    }

    /**
     * Same detail call with no dialog, reporting to the given callback instead.
     */
    public void checkRedEvn(Message message, String redPackageId, OnRedEnvBackListener onRedEnvBackListener) {
        mPresenter.openRedPackageDetail(message, null, redPackageId, true, onRedEnvBackListener);
    }

    /**
     * Group variant without a dialog, using this conversation's target as the group id.
     */
    public void checkGroupRedEvn(Message message, String redEnvId, String payPwd, int type, OnRedEnvBackListener onRedEnvBackListener) {
        mPresenter.openGroupRedPackage(message, null, redEnvId, conversation.target, payPwd, type, onRedEnvBackListener);
    }

    /**
     * An empty group id disables input and skips everything else, including the title and mute
     * state. specialIds is rebuilt from the leader and the comma-separated admin ids, e.g. "a,b"
     * adds a and b. A parse failure is only logged.
     */
    public void getGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        if (TextUtils.isEmpty(groupInfo.id)) {
            binding.inputPanel.disableInput("群信息不存在");
            return;
        }
        try {
            specialIds.clear();
            if (!TextUtils.isEmpty(groupInfo.leaderUserId)) {
                specialIds.add(groupInfo.leaderUserId);
            }
            //获取管理员
            if (!TextUtils.isEmpty(groupInfo.adminUserIds)) {
                List<String> adminIds = Arrays.asList(groupInfo.adminUserIds.split(","));
                specialIds.addAll(adminIds);
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
        if (!TextUtils.isEmpty(groupInfo.announcement)) {
            binding.tvSf.setVisibility(View.VISIBLE);
            binding.tvSf.setText(groupInfo.announcement);
        } else {
            binding.tvSf.setVisibility(View.GONE);
        }
        // The title and mute state are refreshed last, after specialIds and the announcement are
        // in place.
        setTitle();
        updateGroupMuteStatus();
    }

    @Override
    public FragmentConversationBinding getBinding() {
        return binding;
    }

    /**
     * Receives a page of older messages. With replaceMessages the whole list is swapped; otherwise
     * the page is prepended. firstIn then scrolls to the last row. An empty page changes nothing,
     * even for a replace request.
     */
    @Override
    public void returnOldMoreMessage(List<UiMessage> list, boolean firstIn, boolean replaceMessages) {
        oldMsgList.clear();
        oldMsgList.addAll(list);

        if (!oldMsgList.isEmpty()) {
            if (replaceMessages) {
                // The adapter gets a deep copy, so clearing oldMsgList on the next page does not
                // affect what is shown.
                adapter.setMessages(DataUtils.INSTANCE.deepCopy(oldMsgList));
                adapter.notifyDataSetChanged();
            } else {
                adapter.addMessagesAtHead(DataUtils.INSTANCE.deepCopy(oldMsgList));
            }
            if (firstIn) {
                binding.msgRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    public void resultLaunch(Intent intent) {
        // Launches through the host's resultLauncher, and does nothing when the host is not a
        // ConversationActivity.
        if (getActivity() instanceof ConversationActivity) {
            ((ConversationActivity) getActivity()).resultLauncher.launch(intent);
        }
    }

    /**
     * Handles a mention selection result. Event type 0 builds the everyone mention; 1 and 2 build
     * one span per member from the memberStr extra. Any other value, or a missing extra that reads
     * as -1, changes nothing.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                int eventType = data.getIntExtra("event_type_target_key", -1);
                if (eventType > -1) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    switch (eventType) {
                        case 0://所有人
                            spannableString.append(mentionAllSpannable());
                            break;
                        case 1://群成员
                        case 2:
                            ArrayList<GroupMember> users = data.getParcelableArrayListExtra("memberStr");
                            if (users != null) {
                                for (GroupMember user : users) {
                                    spannableString.append(mentionSpannable(user));
                                }
                            }
                            break;
                        default:
                            return;
                    }
                    // The built spans replace the one character before the cursor. With text "hi
                    // @" and the cursor at 4, index becomes 3 and the "@" is replaced by the
                    // spans. A cursor at 0 uses index 0.
                    int index = binding.inputPanel.editText.getSelectionEnd();
                    if (index > 0) {
                        index -= 1;
                    } else {
                        index = 0;
                    }
                    binding.inputPanel.editText.getEditableText().replace(index, index + 1, spannableString);
                }
            }
        }
    }

    /**
     * Adds an image URL to the collection. On success, if the collect category already has
     * stickers, the new sticker is appended and the grid and pager are redrawn. Otherwise the
     * presenter builds sticker data from this single item and the pager is redrawn.
     */
    public void addCollect(String url) {
        mPresenter.addCollection(url, true, new OnCollectListener() {
            @Override
            public void collectSuccess(CollectBean data) {
                StickerCategory category = StickerManager.getInstance().getCategory(Config.collectTarget);
                if (category != null && category.hasStickers()) {
                    category.addSticks(new StickerItem(data.getId(), data.getUrl()));
                    StickerAdapter stickerAdapter = binding.inputPanel.emotionLayout
                            .getStickerAdapter(Config.collectTarget);
                    if (stickerAdapter != null) {
                        stickerAdapter.notifyDataSetChanged();
                        binding.inputPanel.emotionLayout.adapter.notifyDataSetChanged();
                    }
                } else {
                    mPresenter.setStickerData(Collections.singletonList(data));
                    EmotionViewPagerAdapter viewPagerAdapter = binding.inputPanel.emotionLayout.adapter;
                    if (viewPagerAdapter != null) {
                        viewPagerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Removes a sticker from the collection. On success it is also removed from the local collect
     * category, when that category has stickers, and the grid and pager are redrawn.
     */
    public void deleteCollect(String stickerId) {
        mPresenter.deleteCollection(stickerId, true, new OnCollectListener() {
            @Override
            public void collectSuccess() {
                StickerCategory category = StickerManager.getInstance().getCategory(Config.collectTarget);
                if (category != null && category.hasStickers()) {
                    category.removeSticks(stickerId);
                    StickerAdapter stickerAdapter = binding.inputPanel.emotionLayout
                            .getStickerAdapter(Config.collectTarget);
                    if (stickerAdapter != null) {
                        stickerAdapter.notifyDataSetChanged();
                        binding.inputPanel.emotionLayout.adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results from the older request-code API go to the input panel's extension first, then to
        // the default handling.
        binding.inputPanel.extension.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public ConversationInputPanel getConversationInputPanel() {
        return binding.inputPanel;
    }

    /**
     * Linear search by user id; returns null for an empty id or a user who is not a member.
     */
    public GroupMember getCurrentGroupMember(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        for (GroupMember member : groupMembers) {
            if (TextUtils.equals(member.userId, userId)) {
                return member;
            }
        }
        return null;
    }


    @Override
    public void onStickerSelected(int categoryIndex, String stickerId, String stickerName, String stickerExtra) {
        Glide.with(mContext)
                .asBitmap()
                .load(stickerName)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        ImageMessageContent content = new ImageMessageContent();
                        content.remoteUrl = stickerName;
                        content.setImageHeight(bitmap.getHeight());
                        content.setImageWidth(bitmap.getWidth());
                        messageViewModel.sendMessage(conversation, content);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    @Override
    public void onStickerLongSelected(int categoryIndex, String stickerId, String stickerName, String stickerExtra) {
        materialDialog = new MaterialDialog.Builder(mContext)
                .content(R.string.lSR)
                .negativeText(R.string.i9)
                .positiveText(R.string.cXS)
                .onPositive((dialog, which) ->
                        deleteCollect(stickerId))
                .build();
        materialDialog.show();
    }

    /**
     * Event-bus handler on the main thread. In a single chat with the changed user, the title is
     * rebuilt without first clearing the cached title. Any other user change, in any chat, reloads
     * the latest page.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_USER_INFO_KEY_10086")
    public void changeUserInfo(CommonEvent commonEvent) {
        Object object = commonEvent.data;
        if (object instanceof UserInfo) {
            UserInfo info = (UserInfo) object;
            if (conversation.type == Conversation.ConversationType.Single && conversation.target.equals(info.getId())) {
                userInfo = info;
                setTitle();
            } else {
                loadMessage(null);
            }
        }
    }
}
