/*
 * Runs the app's instant-messaging session as a single enum instance. It owns the socket `Client`,
 * reconnects it after failures, and turns incoming chat, recall, red-packet, friend and group
 * frames into stored rows and UI `Message` objects for the registered listener lists and
 * `SingleLiveEvent` fields. Outgoing messages pass from `sendMessage(Message)` to
 * `realSendMessage` (media upload, keyword filtering, optional encryption) and then to
 * `sendMessage(Message, BaseBody, Callback)`. Server replies come back through
 * `onMessageSendResponse` and `onSendErrorResponse`, which find the stored message by request id.
 * Three `LruCache`s sit in front of the database and blocking network lookups for users, group
 * members and conversations. `init` must run off the main thread, because `realConnectOrCreate`
 * throws there.
 */
package com.quick.im.im;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.common.BaseBody;
import com.jess.arms.common.CallStatusListener;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.Constants;
import com.quick.im.app.db.DbUtil;
import com.quick.im.app.db.bean.ConversationListBean;
import com.quick.im.app.db.bean.MessageBean;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.AESUtil;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.LocalFutureTask;
import com.quick.im.app.utils.ResultWaiter;
import com.quick.im.app.utils.SingleLiveEvent;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.app.utils.TimeUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.im.client.Client;
import com.quick.im.im.client.ClientConfig;
import com.quick.im.im.cos.MediaMessageUploadCallback;
import com.quick.im.im.cos.UpFileHelp;
import com.quick.im.im.event.LoginEvent;
import com.quick.im.im.message.SendErrorResponse;
import com.quick.im.im.message.SendResponse;
import com.quick.im.im.notification.QlNotificationUtil;
import com.quick.im.mvp.model.ConversationModel;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.model.entity.ExtBean;
import com.quick.im.mvp.model.entity.RedEnvDetailBean;
import com.quick.im.mvp.ui.activity.LoginActivity;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;
import com.quick.im.mvp.ui.conversation.message.group.OnGroupMembersUpdateListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnClearMessageListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnDeleteMessageListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnGetConversationInfoListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnMessageDeliverListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnMessageReadListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnMessageUpdateListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnRecallMessageListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnReceiveMessageListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnRemoveConversationListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnRemoveGroupMemberMessageListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnSendMessageListener;
import com.quick.im.mvp.ui.conversation.message.listener.OnUserInfoUpdateListener;
import com.quick.im.mvp.ui.conversation.message.listener.SecretMessageBurnStateListener;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;
import com.quick.im.mvp.ui.conversation.message.model.MediaMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.MessageContent;
import com.quick.im.mvp.ui.conversation.message.model.NullUserInfo;
import com.quick.im.mvp.ui.conversation.message.model.QuoteInfo;
import com.quick.im.mvp.ui.conversation.message.model.SimpleNotificationMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.conversation.message.model.VideoMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.VoiceCallContent;
import com.quick.im.mvp.ui.trtc.TRTCHelp;
import com.quick.im_lib.call.Call;
import com.quick.im_lib.call.Callback;
import com.quick.im_lib.defaultImpl.callback.OnFriendNotificationReceiveListener;
import com.quick.im_lib.defaultImpl.callback.OnGroupNotificationReceiveListener;
import com.quick.im_lib.defaultImpl.callback.OnInitSuccessListener;
import com.quick.im_lib.defaultImpl.callback.OnMessageReceiveListener;
import com.quick.im_lib.defaultImpl.callback.OnRedEnvNotificationReceiveListener;
import com.quick.im_lib.defaultImpl.callback.OnSendErrorResponseListener;
import com.quick.im_lib.defaultImpl.callback.OnSendMessageResponseListener;
import com.quick.im_lib.dispatcher.Connection;
import com.quick.im_lib.entity.HeartbeatMessage;
import com.quick.im_lib.entity.NotificationFriendMessage;
import com.quick.im_lib.entity.NotificationGroupMessage;
import com.quick.im_lib.entity.NotificationRedPacketMessage;
import com.quick.im_lib.entity.RealNetMessage;
import com.quick.im_lib.entity.base.Request;
import com.quick.im_lib.entity.base.Response;
import com.quick.im_lib.listener.EventListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * The single `INSTANCE` is both the public API and the callback target that `realConnectOrCreate`
 * registers on every new `Client` for each of these listener interfaces, so the handlers below run
 * on the client's threads.
 */
public enum IMManager implements
        OnMessageReceiveListener,
        OnSendMessageListener,
        OnFriendNotificationReceiveListener,
        OnGroupNotificationReceiveListener,
        OnSendMessageResponseListener,
        OnSendErrorResponseListener,
        OnRedEnvNotificationReceiveListener,
        OnInitSuccessListener {
    INSTANCE;
    /**
     * These ext keys are removed by `removeIgnore` just before the frame goes to the socket. In
     * `realSendMessage` that happens after the message has been saved, so only the outgoing JSON
     * loses them.
     */
    private static final String[] extIgnoreKey = new String[]{"localRemotePath","localRemoteImagePath"};
    /**
     * Runs parsing and storage of incoming chat and recall frames: 2 core threads, at most 4, and
     * a queue bounded at 1024. With the standard `ThreadPoolExecutor` rules, the third and fourth
     * threads start only once the queue is full. With all four busy and 1024 waiting, `execute`
     * rejects the task under the default abort policy. Two workers run at once, so frames are not
     * guaranteed to finish in arrival order.
     */
    private final ThreadPoolExecutor receiveMessageExecutor = new ThreadPoolExecutor(2,4,0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1024));
    //群信息变化
    private SingleLiveEvent<GroupInfo> groupInfoUpdateLiveData = new SingleLiveEvent<>();
    //群成员变化
    private SingleLiveEvent<List<GroupMember>> groupMemberUpdateLiveData = new SingleLiveEvent<>();
    /**
     * Posted with the removed group id when this user is removed from a group in
     * `onNotificationGroupReceive`.
     */
    private SingleLiveEvent<String[]> deleteConversation = new SingleLiveEvent<>();//删除会话
    private SingleLiveEvent<ConversationInfo> createConversation = new SingleLiveEvent<>();//创建会话
    /**
     * Fed directly by `onNotificationFriendReceive` with the raw notification, with no storage
     * step.
     */
    private SingleLiveEvent<NotificationFriendMessage> friendNotifyStateChangeLiveData = new SingleLiveEvent<>();
    /**
     * Posted by `becomeFriend` with a freshly fetched user, and by `sendMsgTip` for error code
     * "103" after the friend flag has been cleared.
     */
    private SingleLiveEvent<UserInfo> friendStateChangeLiveData = new SingleLiveEvent<>();
    /**
     * Except for the secret-burn list, callbacks in these lists are invoked on whichever
     * background thread handled the event (receive executor, send executor or work thread), not on
     * the main thread. Adding the same listener twice means it is called twice.
     */
    private List<OnReceiveMessageListener> onReceiveMessageListeners = new ArrayList<>();
    private List<OnSendMessageListener> sendMessageListeners = new ArrayList<>();
    private List<OnGroupMembersUpdateListener> groupMembersUpdateListeners = new ArrayList<>();
    private List<OnUserInfoUpdateListener> userInfoUpdateListeners = new ArrayList<>();
    private List<OnRecallMessageListener> recallMessageListeners = new ArrayList<>();
    private List<OnDeleteMessageListener> deleteMessageListeners = new ArrayList<>();
    private List<OnMessageUpdateListener> messageUpdateListeners = new ArrayList<>();
    private List<OnClearMessageListener> clearMessageListeners = new ArrayList<>();
    private List<OnRemoveConversationListener> removeConversationListeners = new ArrayList<>();
    private List<OnRemoveGroupMemberMessageListener> removeGroupMemberMessageListeners = new ArrayList<>();
    private List<OnMessageDeliverListener> messageDeliverListeners = new ArrayList<>();
    private List<OnMessageReadListener> messageReadListeners = new ArrayList<>();

    /**
     * Only notified through `mainHandler.post`, so these listeners run on the main thread, unlike
     * the other lists.
     */
    private List<SecretMessageBurnStateListener> secretMessageBurnStateListeners = new ArrayList<>();
    /**
     * Bound to the main looper when the enum is initialised; it is shared with callers through
     * `getMainHandler`.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 是否正常连接成功
    public AtomicBoolean initSuccess = new AtomicBoolean(false);
    // 是否正在重连
    private AtomicBoolean isReconnect = new AtomicBoolean(false);
    // 最后一次取消通话
    private AtomicLong lastCancel = new AtomicLong(0);
    // 重连次数记录
    private AtomicInteger reconnectCount = new AtomicInteger(0);
    /**
     * Set from `Constants.localUserInfo` in `init`, replaced by `refreshCurrentUser`, and cleared
     * to an empty string by `loginOut`. `dealCallMessage` uses it as sender or recipient.
     */
    private String userId;
    /**
     * Null until `realConnectOrCreate` builds a client, and null again after `disConnect`. While
     * it is non-null, reconnects reuse it through `startConnect`. Once it is null, the next
     * attempt builds a new `Client` with the token currently stored.
     */
    private Client imClient;

    /**
     * Connects first, so it must be called from a worker thread: `realConnectOrCreate` throws on
     * the main thread. `userId` is read afterwards, but connecting does not depend on it. The
     * friend and collection fetch runs only when the user cache is empty. After `loginOut` has
     * evicted everything, a new `init` therefore reloads it.
     */
    public void init() {
        realConnectOrCreate();
        UserInfo localUserInfo = Constants.localUserInfo;
        userId = localUserInfo.getId();
        // `userInfoCacheInit` caches under `userId`, so this must run after the assignment on the
        // line above.
        if (userInfoCache == null || userInfoCache.size() == 0)
            userInfoCacheInit(localUserInfo);
        // The configured keyword string is split on commas; for example "foo,bar" becomes
        // {"foo","bar"}. `realSendMessage` replaces each of these in outgoing text with "*". An
        // empty setting leaves any previously loaded array in place.
        String textKeyWord = TabUtils.getLocalGlobalCacheInfo().getTextKeyWord();
        if (!TextUtils.isEmpty(textKeyWord))
            this.textKeyWord = textKeyWord.split(",");
    }

    /**
     * False whenever no client exists, for example after `disConnect` or `loginOut`, without
     * asking the socket layer.
     */
    public boolean isConnected() {
        if (imClient != null) {
            return imClient.isConnected();
        }
        return false;
    }

    //刷新当前用户缓存信息
    public void refreshCurrentUser(UserInfo info) {
        // Only the id used for call records and cache seeding changes. The caches and the open
        // connection are left as they are.
        this.userId = info.getId();
    }

    /**
     * Seeds the user cache with the local user, then starts two independent requests on the io
     * scheduler without waiting for them. The friends list is marked as friends, cached and
     * written to the database; the collection list goes to `MessageUtil.saveCollectBean`. A failed
     * or empty response leaves the caches and tables unchanged, because `onError` does nothing.
     */
    private void userInfoCacheInit(UserInfo info) {
        putUserInfo(userId, info);
        conversationModel.getContactModel().getMyFriends()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse<List<UserInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<UserInfo>> listBaseResponse) {
                        // Only a successful, non-empty list is applied, so an empty friends list
                        // does not clear previously stored friends.
                        if (listBaseResponse.isSuccess() && listBaseResponse.getData() != null && !listBaseResponse.getData().isEmpty()) {
                            List<UserInfo> data = listBaseResponse.getData();
                            for (UserInfo datum : data) {
                                // The flag is set before caching and `insertUserList`, so the
                                // cached object and the stored row both carry `myFriend = true`.
                                datum.setMyFriend(true);
                                putUserInfo(datum.getId(), datum);//缓存全局
                            }
                            DbUtil.INSTANCE.getInstance().userDao().insertUserList(data);//持久化数据库
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The response type is a wildcard, so the data is cast to a raw `List` before it is handed
        // to `MessageUtil`.
        conversationModel.getCollection().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<?> listBaseResponse) {
                        if (listBaseResponse.isSuccess() && listBaseResponse.getData() != null && !((List) listBaseResponse.getData()).isEmpty()) {
                            MessageUtil.saveCollectBean((List) listBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Built when the enum constant is first initialised, from the app component held by `Utils`.
     * That component must therefore exist before anything first touches `IMManager.INSTANCE`.
     */
    ConversationModel conversationModel = new ConversationModel(Utils.INSTANCE.getAppComponent().repositoryManager());;


    /**
     * Safe to call with no client. Listeners are unregistered so that a dropped client no longer
     * delivers frames into this instance.
     */
    public void disConnect() {
        if (this.imClient != null) {
            this.imClient.disConnect();
            this.imClient.unRegisterAllListener();
        }
        // Clearing the reference is what makes the next `realConnectOrCreate` build a fresh client
        // instead of restarting this one.
        this.imClient = null;
    }

    /**
     * Only a JSON reply with `command` "init" and `code` "0" marks the session usable. Any other
     * well-formed reply leaves `initSuccess` as it was. Both send paths check `initSuccess`
     * together with `isConnected()`, so an open socket without this reply still cannot send.
     */
    @Override
    public void onInitSuccess(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optString("command").equals("init") && json.optString("code").equals("0")) {
                initSuccess.set(true);
                Timber.i("初始化成功，IM连接成功");
            }
        } catch (JSONException e) {
            // Malformed JSON clears the flag and is rethrown as an unchecked exception on the
            // client thread that delivered it.
            initSuccess.set(false);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns at once; the whole parse, store and dispatch pipeline runs on
     * `receiveMessageExecutor`. Any exception inside is logged and the frame is dropped.
     */
    @Override
    public void onMessageReceive(String message) {
        receiveMessageExecutor.execute(() -> {
            Timber.e("RECEIVE:%s",message);
            try {
                RealNetMessage realNetMessage = GsonUtil.parse(message, RealNetMessage.class);
                RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO netBodyBean = realNetMessage.getChatMessage().getChatMessageDetail().getMessage();
                // Type 111 is a read receipt and is never stored as a message. For a single chat
                // (`chatTypeCommon[0]`) the conversation key is the sender. Otherwise it is the
                // group id. All sent messages for that key are marked read before the read
                // listeners are called.
                if (netBodyBean.getMsgType() == 111) {//已读通知
                    String targetId = TextUtils.equals(MessageUtil.chatTypeCommon[0], realNetMessage.getChatMessage().getChatType()) ?
                            realNetMessage.getChatMessage().getChatMessageDetail().getFromUser() : realNetMessage.getChatMessage().getChatMessageDetail().getToUserOrGroupId();
                    DbUtil.INSTANCE.getInstance().messageDao().updateSendMsgStatusRead(targetId);
                    for (OnMessageReadListener listener : messageReadListeners) {
                        listener.onMessageRead(targetId);
                    }
                    return;
                }
                //消息加密 发过来的是加密的
                if (TabUtils.isSetSecret() && netBodyBean.getMsgType() == 0) {
                    // Only type 0 bodies are decrypted, which mirrors `realSendMessage`, where
                    // only type 0 text is encrypted.
                    netBodyBean.setText(AESUtil.decrypt(netBodyBean.getText()));
                }
                // A message id that is already stored is treated as an update: the stored JSON is
                // replaced and update listeners are told. No notification is shown, no unread
                // status is applied and receive listeners are not called.
                MessageBean messageBeanById = DbUtil.INSTANCE.getInstance().messageDao().getMessageBeanById(netBodyBean.getMessageId());
                if (messageBeanById != null) {
                    messageBeanById.setRealMessage(GsonUtil.toJson(realNetMessage));
                    DbUtil.INSTANCE.getInstance().messageDao().updateMessage(messageBeanById);
                    onMessageUpdate(MessageUtil.real2Message(realNetMessage));
                } else {
                    // The stored copy and the in-memory copy are both marked Unread.
                    realNetMessage.getChatMessage().getChatMessageDetail().setStatus(MessageStatus.Unread.value());
                    // The `true` flag is also passed by `onRedEnvNotificationReceive` when storing
                    // incoming items, while locally sent messages use the one-argument overload.
                    MessageUtil.saveMessage(realNetMessage,true);
                    Message uiMessage = MessageUtil.real2Message(realNetMessage);
                    uiMessage.setStatus(MessageStatus.Unread);
                    // `serverTime` uses the device clock at the moment of processing, not a time
                    // taken from the frame.
                    uiMessage.serverTime = System.currentTimeMillis();
                    //转换会话信息
                    ConversationInfo roomConverInfo = MessageUtil.relNetToConvListBean(realNetMessage);
                    //存储会话
                    MessageUtil.saveConversation(roomConverInfo,true);
                    Timber.e("去更新聊天列表:%s",roomConverInfo.getItemName());
                    // `showNotification` is annotated for API 23, so below that no system
                    // notification is shown, while storage and listener dispatch still happen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean isNeed = true;
                        // The mute (`avoid`) flag is read from the conversation cache first and
                        // from the database second. If neither has the conversation, for example
                        // the first message from a new contact, the notification is shown.
                        ConversationInfo conversationInfo = convListBeanCache.get(roomConverInfo.getTargetId());
                        if (conversationInfo == null) {
                            ConversationListBean conversation = DbUtil.INSTANCE.getInstance().conversationListDao().getConversation(roomConverInfo.getTargetId());
                            if (conversation != null) {
                                isNeed = !conversation.isAvoid();
                            }
                        } else {
                            isNeed = !conversationInfo.isAvoid();
                        }
                        if (isNeed) {
                            showNotification(roomConverInfo.getItemName(), roomConverInfo.getItemUrl(),
                                    roomConverInfo.getLastMessage(), roomConverInfo.getTargetId(), roomConverInfo.getChatType());
                        }
                    }

                    // Each frame is delivered as a one-element list, with `false` as the second
                    // argument.
                    List<Message> messages = Collections.singletonList(uiMessage);
                    for (OnReceiveMessageListener listener : onReceiveMessageListeners) {
                        listener.onReceiveMessage(messages, false);
                    }
                }
            } catch (Throwable e) {
                Timber.e(e);
            }
        });
    }

    /**
     * Registered as a method reference in `realConnectOrCreate`. Like `onMessageReceive`, it does
     * its work on `receiveMessageExecutor` and only logs failures.
     */
    public void onRecallMessageReceive(String message) {
        receiveMessageExecutor.execute(() -> {
            Timber.e("RECEIVE RECALL:%s",message);
            try {
                JSONObject json = new JSONObject(message);
                // The recalled id is taken from `requestId` when present. Otherwise it comes from
                // `chatMessage.chatMessageDetail.message.messageId`. If both are empty the frame
                // is ignored.
                String messageId = json.optString("requestId");
                if (TextUtils.isEmpty(messageId)) {
                    JSONObject chatMessage = json.optJSONObject("chatMessage");
                    if (chatMessage != null) {
                        JSONObject chatMessageDetail = chatMessage.optJSONObject("chatMessageDetail");
                        if (chatMessageDetail != null) {
                            JSONObject messageJsonData = chatMessageDetail.optJSONObject("message");
                            if (messageJsonData != null) {
                                messageId = messageJsonData.optString("messageId");
                            }
                        }
                    }
                }
                // Quoting messages are rewritten even when the recalled message itself is not
                // stored locally.
                if (!TextUtils.isEmpty(messageId)) {
                    MessageBean messageBeanById = DbUtil.INSTANCE.getInstance().messageDao().getMessageBeanById(messageId);
                    if (messageBeanById != null) {
                        RealNetMessage realNetMessage = messageBeanById.getRealNetMessage();
                        // Recall is recorded in place: the command becomes "with_draw" and the
                        // type becomes 80. Type 80 is the value `getConversationInfo` excludes and
                        // the value quoting messages are given below.
                        realNetMessage.setCommand("with_draw");
                        messageBeanById.setType(80);
                        messageBeanById.setMsgTime(messageBeanById.getMsgTime());
                        messageBeanById.setRealMessage(GsonUtil.toJson(realNetMessage));
                        //重新刷新列表
                        MessageUtil.saveConversation(realNetMessage,messageBeanById.getMessageStatus() == MessageStatus.Unread.value());
                        //更新撤回消息
                        DbUtil.INSTANCE.getInstance().messageDao().updateMessage(messageBeanById);
                        // Recall listeners receive the rewritten message, built from the updated
                        // bean after it has been saved.
                        for (OnRecallMessageListener listener : recallMessageListeners) {
                            listener.onRecallMessage(messageBeanById.getUiMessage().message);
                        }
                    }
                    //引用了该消息的其余消息变更为 消息已撤回
                    List<MessageBean> messages = DbUtil.INSTANCE.getInstance().messageDao().getQuoteInfoList(messageId);
                    // For every stored message that quotes the recalled id, only text messages are
                    // changed. The quote digest becomes "消息已撤回" and its type becomes 80, and each
                    // recall listener gets the changed message. This loop does not write the
                    // changed quote back to the database.
                    if (messages != null && !messages.isEmpty()) {
                        for (MessageBean msg : messages) {
                            for (OnRecallMessageListener listener : recallMessageListeners) {
                                Message uiMessage = msg.getUiMessage().message;
                                MessageContent messageContent = uiMessage.content;
                                if (messageContent instanceof TextMessageContent) {
                                    QuoteInfo quoteInfo = ((TextMessageContent) messageContent).getQuoteInfo();
                                    quoteInfo.setMessageDigest("消息已撤回");
                                    quoteInfo.setMsgType(80);
                                    listener.onRecallMessage(uiMessage);
                                }
                            }
                        }
                    }
                }


            } catch (Throwable throwable) {
                Timber.e(throwable);
            }

        });
    }

    /**
     * Keeps `callId`, `callType` and `messageDirection` from the last `onCallReceived`.
     * `onCallEnd`, `onCallCancelled` and `onError` record their messages against these saved
     * values. The value handed to `dealCallMessage` as its `target` is the call id.
     */
    public final CallStatusListener callStatusListener = new CallStatusListener() {
        private String callId;
        private int  callType;
        private MessageDirection messageDirection;
        @Override
        public void onCallEnd(long duration) {
            Timber.i("onCallEnd %s", duration);
            dealCallMessage(callId,callType,"通话结束 "+ TimeUtils.getRealSecond(duration));
        }

        @Override
        public void onCallReceived(String callId, int callType, String remarkId) {
            Timber.i("onCallReceived %s  %s", callId, remarkId);
            this.callId = callId;
            this.callType = callType;
            String text = "";
            // A `callType` above 2 means this user started the call, the same rule
            // `dealCallMessage` applies. For example, 3 gives `Send` with "您发起了通话请求" and 1 gives
            // `Receive` with "对方发起了通话请求".
            if (callType > 2) {
                messageDirection = MessageDirection.Send;
                text = "您发起了通话请求";
            }else {
                messageDirection = MessageDirection.Receive;
                text = "对方发起了通话请求";
            }
            // Passing `true` records this as a notification-style entry rather than a voice-call
            // bubble.
            dealCallMessage(callId,callType,true,text);
        }


        @Override
        public void onUserLineBusy(String callId) {
            Timber.i("onUserLineBusy %s", callId);
            // Busy, reject and no-response each stamp `lastCancel`, so a cancel callback that
            // follows within 5 seconds is not recorded a second time. These three pass
            // `MessageDirection.Receive.value()` in the `callType` slot.
            lastCancel.set(System.currentTimeMillis());
            dealCallMessage(callId,MessageDirection.Receive.value(),"对方正繁忙");
        }

        @Override
        public void onUserReject(String callId) {
            Timber.i("onUserReject %s", callId);
            lastCancel.set(System.currentTimeMillis());
            dealCallMessage(callId,MessageDirection.Receive.value(),"对方已拒绝");
        }

        @Override
        public void onUserNoResponse(String callId) {
            Timber.i("onUserNoResponse %s", callId);
            lastCancel.set(System.currentTimeMillis());
            dealCallMessage(callId, MessageDirection.Receive.value(), "对方未接听");
        }

        @Override
        public void onCallCancelled(String callId) {
            Timber.i("onCallCancelled %s", callId);
            //判断是否是真正取消 需要判断一定的延迟
            long andSet = lastCancel.getAndSet(0);
            if (andSet == 0 || System.currentTimeMillis() - andSet > 5000) {
                dealCallMessage(this.callId,callType,"取消通话");
            }
        }

        @Override
        public void onError(int errCode, String errorMsg) {
            Timber.e("onError %s  %s", errCode, errorMsg);
            // Error −1201 logs the user out completely (caches, database, connection) before the
            // failure entry is written.
            if (errCode == -1201) {
                loginOut();
            }
            dealCallMessage(callId,callType,true,"连接失败");
        }
    };



    /**
     * Shows a system notification only when the app may post notifications and the
     * `TabUtils.showNotification()` setting is on. The conversation id is used as the channel
     * argument and is set before each show. Any exception is logged instead of reaching the
     * receive pipeline.
     */
    @RequiresApi(api = 23)
    private void showNotification(String title,String icon,String content,String orderId,int chatType) {
        Timber.i("通知传入 姓名 ：%s 头像 :%s  内容：%s", title,icon,content);
        Context context = BaseApplication.getApplication();
        if (QlNotificationUtil.isNotificationEnabled(context)) {
            try {
                if (TabUtils.showNotification()) {
                    QlNotificationUtil.setNotificationChannel(context, orderId);
                    QlNotificationUtil.show(context, title, content, orderId, ConversationActivity.class, chatType);
                }
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Checks run in order: device network, then the init reply together with the socket state.
     * Either failure stores the message as failed without touching the socket. When no reconnect
     * is running, the IM failure also starts one. Off the main thread, `reconnect` sleeps about 3
     * seconds on the caller's thread before returning.
     */
    public void sendMessage(Message message) {
        Timber.i("发消息了嘛: 进入IMManager判断消息%s",message.messageId);
        if (!Utils.INSTANCE.isConnectNet()) {
            sendFailureMsg(message,"网络连接失败，请检查网络");
        } else {
            Timber.i(initSuccess + "==init==connect==" + isConnected());
            // Both conditions are needed: `initSuccess` is set only by the server's init reply,
            // while `isConnected()` reflects the socket itself.
            if (initSuccess.get() && isConnected()) {
                Timber.i("发消息了嘛: realSendMessage 执行开始！%s ",message.messageId);
                realSendMessage(message);
                Timber.i("发消息了嘛: realSendMessage 执行结束！%s ",message.messageId);
            } else {
                sendFailureMsg(message,"IM连接失败，请重新登录或稍后再试");
                Timber.i("IM连接失败，请重新登录或稍后再试");
                if (!isReconnect.get()) reconnect();
            }
        }
        Timber.i("发消息了嘛: 进入IMManager判断消息结束%s",message.messageId);
    }

    /**
     * Stores the message as `Send_Failure` and refreshes its conversation without marking it
     * unread. It then fires `onSendPrepare`, not `onSendFail`, so listeners insert the message
     * already showing the failed state, and finally shows `msg` in a snackbar.
     */
    public void sendFailureMsg(Message message, String msg) {
        RealNetMessage realNetMessage = MessageUtil.sendMessage2Real(message);
        message.status = MessageStatus.Send_Failure;
        realNetMessage.getChatMessage().getChatMessageDetail().setStatus(message.status.value());
        MessageUtil.saveMessage(realNetMessage);
        MessageUtil.saveConversation(realNetMessage,false);
        // `onSendPrepare` skips `Send_Not_Save` content, so such a message never appears in
        // listeners even when it fails here.
        onSendPrepare(message, System.currentTimeMillis());
        ArmsUtils.snackbarText(msg);
    }

    /**
     * `onSendPrepare` runs on the caller's thread; everything else runs on the send executor
     * wrapped in a `LocalFutureTask` tied to `m`. The task returns `true` only when the frame was
     * handed to the socket layer. Every failure path stores the message as failed, calls
     * `onSendFail` with −1 and returns `false`, as does the local-only `Save_Not_Send` path.
     */
    public void realSendMessage(Message m) {
        onSendPrepare(m, System.currentTimeMillis());
        // Uploads wait on `ResultWaiter` and therefore block this executor thread, so a slow
        // upload delays the sends queued behind it.
        ThreadManager.getInstance().runSendMessageExecutor(new LocalFutureTask<Boolean>(() -> {
            try {
                Message message = m;
                RealNetMessage realNetMessage = MessageUtil.sendMessage2Real(message);
                realNetMessage.getChatMessage().getChatMessageDetail().setStatus(message.status.value());
                //多媒体消息需要处理上传资源问题
                if (message.content instanceof MediaMessageContent) {
                    Timber.d("消息组装结束初始消息为： %s",GsonUtil.toJson(message));
                    ExtBean extBean = MessageUtil.getExtBeanByRealNet(realNetMessage);
                    MessageContent content = message.content;
                    // A video whose remote thumbnail path is empty gets its thumbnail uploaded
                    // first. The URL is written into the content and into the ext. If
                    // `waitForResult` returns false, neither branch runs and sending continues
                    // without a thumbnail URL.
                    if(content instanceof VideoMessageContent){
                        VideoMessageContent media = (VideoMessageContent) content;
                        if (TextUtils.isEmpty(media.getVideoThumbnailPath())){
                            //先处理封面
                            ResultWaiter imageWaiter =  ResultWaiter.create();
                            // The local thumbnail file is the upload source; the callbacks only
                            // fill `imageWaiter`, which the thread blocks on just below.
                            UpFileHelp.INSTANCE.upload(media.getVideoThumbnailLocalPath(), new MediaMessageUploadCallback() {
                                @Override
                                public void onUploadSuccess(String url) {
                                    imageWaiter.onReceiveSuccess(url);
                                }

                                @Override
                                public void onUploadFail() {
                                    imageWaiter.onReceiveFail("");
                                }
                            });
                            // An upload that reports success but returns an empty URL counts as a
                            // failure and ends the send.
                            if (imageWaiter.waitForResult()) {
                                if (imageWaiter.isSuccess() && !TextUtils.isEmpty((CharSequence) imageWaiter.data)) {
                                    media.setVideoThumbnailPath((String) imageWaiter.data);
                                    if (extBean != null){
                                        extBean.setRemoteImagePath((String) imageWaiter.data);
                                    }
                                }else {
                                    message.status = MessageStatus.Send_Failure;
                                    realNetMessage.getChatMessage().getChatMessageDetail().setStatus(message.status.value());
                                    //保存消息并刷新列表

                                    MessageUtil.saveMessage(realNetMessage);
                                    MessageUtil.saveConversation(realNetMessage,false);

                                    onSendFail(message,-1);

                                    return false;
                                }
                            }
                        }

                    }

                    ResultWaiter waiter = ResultWaiter.create();
                    MediaMessageContent mediaMessageContent = (MediaMessageContent) message.content;
                    String remoteUrl = mediaMessageContent.getRemoteUrl();
                    if (TextUtils.isEmpty(remoteUrl) || !remoteUrl.startsWith("http")) {
                        String localPath = mediaMessageContent.getLocalPath();
                        //本地路径为content类型且远程地址为文件路径时，上传该文件路径
                        String uploadPath = localPath.startsWith("content") && remoteUrl != null && remoteUrl.startsWith("/") ? remoteUrl : localPath;
                        UpFileHelp.INSTANCE.upload(uploadPath, new MediaMessageUploadCallback() {

                            @Override
                            public void onUploadSuccess(String url) {
                                waiter.onReceiveSuccess(url);
                            }

                            @Override
                            public void onUploadFail() {
                                waiter.onReceiveFail("");
                            }
                        });

                        // As with the thumbnail, a `false` from `waitForResult` skips both
                        // branches and the message goes on to the remote-path check below.
                        if (waiter.waitForResult()) {
                            if (waiter.isSuccess() && !TextUtils.isEmpty((CharSequence) waiter.data)) {
                                mediaMessageContent.setRemoteUrl((String) waiter.data);
                                extBean.setRemotePath((String) waiter.data);
                                // The ext is re-serialised so that `remotePath` carries the new
                                // URL, which the media check further down reads back from this
                                // JSON.
                                realNetMessage.getChatMessage().getChatMessageDetail().getMessage().setExt(GsonUtil.toJson(extBean));
                            } else {

                                // The ext is still written on failure, so the stored failed
                                // message keeps any thumbnail URL obtained earlier for a retry.
                                realNetMessage.getChatMessage().getChatMessageDetail().getMessage().setExt(GsonUtil.toJson(extBean));

                                message.status = MessageStatus.Send_Failure;
                                realNetMessage.getChatMessage().getChatMessageDetail().setStatus(message.status.value());
                                MessageUtil.saveMessage(realNetMessage);
                                MessageUtil.saveConversation(realNetMessage,false);
                                onSendFail(message, -1);

                                return false;
                            }
                        }
                    }

                }
                // Persistence depends on the content's `PersistFlag`. `Send_Not_Save` is sent but
                // never stored. `Save_Not_Send` is stored and then reported as sent below without
                // using the socket. Anything else is stored and sent.
                if (message.content.getPersistFlag() != PersistFlag.Send_Not_Save) {
                    MessageUtil.saveMessage(realNetMessage);
                    //更新会话
                    MessageUtil.saveConversation(realNetMessage,false);
                }
                // Local-only messages are marked `Sent` after a one-second pause on the executor
                // thread. The task then returns `false`, because nothing went to the server.
                if (message.content.getPersistFlag() == PersistFlag.Save_Not_Send) {
                    message.status = MessageStatus.Sent;
                    Utils.sleep(1000);
                    onSendSuccess(message);
                    return false;
                }
                //媒体消息必须带有有效的远程地址
                RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO netMessageBody = realNetMessage.getChatMessage().getChatMessageDetail().getMessage();
                // Message types 1, 2, 3 and 7 must carry an ext `remotePath` starting with "http".
                // This catches media whose upload wait returned no result. Such messages are
                // stored as failed and the user is told to contact an administrator.
                if (netMessageBody.getMsgType() == 1 || netMessageBody.getMsgType() == 3 || netMessageBody.getMsgType() == 7 || netMessageBody.getMsgType() == 2) {
                    String remotePath = GsonUtil.optString(netMessageBody.getExt(), "remotePath", "");
                    if (TextUtils.isEmpty(remotePath) || !remotePath.startsWith("http")) {
                        ArmsUtils.snackbarText("异常选择消息,请联系管理员并上传日志！");
                        Timber.e("异常选择消息: %s", GsonUtil.toJson(message));
                        message.status = MessageStatus.Send_Failure;
                        realNetMessage.getChatMessage().getChatMessageDetail().setStatus(message.status.value());
                        MessageUtil.saveMessage(realNetMessage);
                        MessageUtil.saveConversation(realNetMessage,false);
                        onSendFail(message, -1);
                        return false;
                    }
                }
                // Type 0 text is filtered and then optionally encrypted. Each keyword found is
                // replaced by a single "*", so "hello bad" with keyword "bad" becomes "hello *".
                // Keywords are applied in array order, so an earlier replacement can change what a
                // later keyword matches.
                if (netMessageBody.getMsgType() == 0 ) {
                    //发送前替换敏感词
                    String text = netMessageBody.getText();
                    // `textKeyWord` stays null until `init` reads a non-empty keyword setting, in
                    // which case no filtering happens.
                    if (textKeyWord != null) {
                        for (String s : textKeyWord) {
                            if (text.contains(s)) {
                                text = text.replace(s, "*");
                            }
                        }
                    }
                    netMessageBody.setText(text);
                    // Encryption is applied to the filtered text, so the receiver's
                    // `onMessageReceive` decrypts back to the filtered version.
                    if (TabUtils.isSetSecret()){
                        netMessageBody.setText(AESUtil.encrypt(text));
                    }
                }
                //移除仅本地使用的ext字段后发送
                sendMessage(message, removeIgnore(realNetMessage), null);
            }catch (Throwable e){
                // A Throwable here stores the message as failed and reports it, like the failures
                // above.
                Timber.e("发送了嘛：处理消息-异常:%s", m.messageId);
                Timber.e(e);
                m.status = MessageStatus.Send_Failure;
                // The frame is rebuilt from `m`, because the one from the `try` block is out of
                // scope and may be partly modified.
                RealNetMessage realNetMessage = MessageUtil.sendMessage2Real(m);
                realNetMessage.getChatMessage().getChatMessageDetail().setStatus(m.status.value());
                MessageUtil.saveMessage(realNetMessage);
                MessageUtil.saveConversation(realNetMessage,false);
                onSendFail(m, -1);
                return false;
            }finally {
                Timber.e("发送了嘛：处理消息-结束:%s", m.messageId);
            }
            // `true` only means the frame was queued on the client. The final status comes later
            // from `onMessageSendResponse`, `onSendErrorResponse` or the callback's `onFailure`.
            return true;
        },m));
    }

    /**
     * Asks the server for history with a `HeartbeatMessage` whose command is "get_history", with a
     * time-based id, the device id and the stored token. It is sent with no `Message`, so a
     * failure never touches a chat row.
     */
    public void SendGetHisConv(){
        HeartbeatMessage heartbeatMessage = new HeartbeatMessage();
        heartbeatMessage.setMessageId(MessageUtil.getMessageIdByTime(System.currentTimeMillis()));
        heartbeatMessage.setCommand("get_history");
        heartbeatMessage.setDeviceId(SpUtil.getDeviceId());
        heartbeatMessage.setToken(SpUtil.getUserInfoFromLocal().getToken());
        // On failure, including the not-connected case where `sendMessage` calls `onFailure` at
        // once, a work thread waits 3 seconds and queues another request on the send executor.
        // Each failure schedules the next attempt, with no limit on the count.
        sendMessage(null,heartbeatMessage, new com.quick.im_lib.call.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.e("获取历史消息失败");
                ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                    @Override
                    public void run() {
                        //延迟后重新获取历史消息
                        Utils.sleep(3000);
                        ThreadManager.getInstance().runSendMessageExecutor(new LocalFutureTask<Boolean>(() -> {
                            SendGetHisConv();
                            return true;
                        },null));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {

            }
        });

    }

    /**
     * `toUsers` must contain at least one entry, because the log line reads element 0. Sending
     * then follows the same path as any other message.
     */
    public void sendForwardMessage(Message message) {
        Timber.i("xxxx.ForwardMessage消息：%s %s %s ", message.sender, message.toUsers[0], message.digest());
        sendMessage(message);
    }

    /**
     * 发送前移除ext中仅本地使用的字段，并清空引用消息摘要
     */
    public RealNetMessage removeIgnore(RealNetMessage realNetMessage) {
        // Clears the quote digest, converts the ext to a map, drops the `extIgnoreKey` entries and
        // writes the JSON back into the same `RealNetMessage`, which is returned. When there is no
        // ext, or anything throws, the message is returned with its ext unchanged.
        try {
            ExtBean extBean = MessageUtil.getExtBeanByRealNet(realNetMessage);
            if (extBean != null) {
                if (extBean.getQuoteInfo() != null) {
                    extBean.getQuoteInfo().setMessageDigest("");
                }
                // Going through a map lets keys be removed without changing `ExtBean` itself. The
                // map is serialised straight back into the message.
                Map<String, Object> exts = GsonUtil.parseToMap(extBean);
                if (exts != null) {
                    for (String k : extIgnoreKey) {
                        if (exts.containsKey(k)) {
                            exts.remove(k);
                        }
                    }
                    realNetMessage.getChatMessage().getChatMessageDetail().getMessage().setExt(GsonUtil.toJson(exts));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Timber.e("removeIgnore ："+GsonUtil.toJson(realNetMessage));
        }
        return realNetMessage ;
    }



    /**
     * Sends any frame. The stored token is written into `body` on every call, and the logged JSON
     * has the token replaced with "***". Success replies are not handled here. On failure,
     * `callbackOwner` takes priority; only when it is null is `message` marked failed through
     * `onSendFail`. When there is no usable connection, both apply: `message` is stored as failed
     * and `callbackOwner` gets a null `Call` and an `IOException`.
     */
    public void sendMessage(Message message,
                     BaseBody body,
                     com.quick.im_lib.call.Callback callbackOwner) {
        if (initSuccess.get() && isConnected()) {
            UserInfo info = SpUtil.getUserInfoFromLocal();
            String token = info.getToken();
            // Because the token is read from preferences at send time, a frame queued before a
            // token change goes out with the new token.
            body.setToken(token);
            String messageJson = GsonUtil.toJson(body);
            Timber.i("发消息了嘛: sendMessage 执行开始！\n %s",
                    TextUtils.isEmpty(token) ? messageJson : messageJson.replace(token, "***"));
            Request request = new Request.Builder()
                    .setBody(messageJson)
                    .build();
            // A `Message` is marked `Send_Failure` only when no owner callback exists.
            // `recallMessage`, for example, handles its failure through its own callback.
            com.quick.im_lib.call.Callback callback = new com.quick.im_lib.call.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (callbackOwner != null) {
                        callbackOwner.onFailure(call, e);
                    } else if (message != null) {
                        message.status = MessageStatus.Send_Failure;
                        onSendFail(message, -1);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    //这里默认不处理了，完全采取im内部的数据即可
                }
            };
            // On the main thread the socket write is moved to a work thread. Elsewhere, for
            // example on the send executor, it runs on the calling thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Timber.i("发消息了嘛: sendMessage main looper");
                ThreadManager.getInstance().runOnWorkThread(() -> imClient.sendMsg(request, callback));
            } else {
                Timber.i("发消息了嘛: sendMessage unmain looper");
                imClient.sendMsg(request, callback);
            }

        } else {
            // `SendGetHisConv`, `notifyMessage` and `notifyReadMessage` pass no `Message`, so for
            // them nothing is stored here when the connection is down.
            if (message != null) {
                sendFailureMsg(message,"IM连接失败，请重新登录或稍后再试");
            }
            // The owner must accept a null `Call`, because no request was created on this path.
            if (callbackOwner != null) {
                callbackOwner.onFailure(null, new IOException("IM连接失败，请重新登录或稍后再试"));
            }
        }
    }

    /**
     * Null is ignored. Duplicates are kept, and `remove` takes out one occurrence, as with
     * `ArrayList.remove(Object)`.
     */
    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (listener == null) {
            return;
        }
        onReceiveMessageListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (listener == null) {
            return;
        }
        onReceiveMessageListeners.remove(listener);
    }

    public void addSendMessageListener(OnSendMessageListener listener) {
        if (listener == null) {
            return;
        }
        sendMessageListeners.add(listener);
    }

    /**
     * No null check is needed here, because removing null from an `ArrayList` simply finds
     * nothing.
     */
    public void removeSendMessageListener(OnSendMessageListener listener) {
        sendMessageListeners.remove(listener);
    }

    /**
     * Unlike most add methods here, this one does not filter out null before adding.
     */
    public void addRemoveConversationListener(OnRemoveConversationListener listener) {
        removeConversationListeners.add(listener);
    }

    public void removeRemoveConversationListener(OnRemoveConversationListener listener) {
        if (listener != null) {
            removeConversationListeners.remove(listener);
        }
    }

    /**
     * Like `addRemoveConversationListener`, this adds the argument without a null check; only the
     * matching remove method guards against null.
     */
    public void addRemoveGroupMemberMessageListener(OnRemoveGroupMemberMessageListener listener) {
        removeGroupMemberMessageListeners.add(listener);
    }

    public void removeRemoveGroupMemberMessageListener(OnRemoveGroupMemberMessageListener listener) {
        if (listener != null) {
            removeGroupMemberMessageListeners.remove(listener);
        }
    }

    public void addUserInfoUpdateListener(OnUserInfoUpdateListener listener) {
        if (listener == null) {
            return;
        }
        userInfoUpdateListeners.add(listener);
    }

    public void removeUserInfoUpdateListener(OnUserInfoUpdateListener listener) {
        userInfoUpdateListeners.remove(listener);
    }

    public void addRecallMessageListener(OnRecallMessageListener listener) {
        if (listener == null) {
            return;
        }
        recallMessageListeners.add(listener);
    }

    public void removeRecallMessageListener(OnRecallMessageListener listener) {
        recallMessageListeners.remove(listener);
    }

    public void addOnMessageUpdateListener(OnMessageUpdateListener listener) {
        if (listener == null) {
            return;
        }
        messageUpdateListeners.add(listener);
    }

    public void removeOnMessageUpdateListener(OnMessageUpdateListener listener) {
        messageUpdateListeners.remove(listener);
    }

    public void addClearMessageListener(OnClearMessageListener listener) {
        if (listener == null) {
            return;
        }
        clearMessageListeners.add(listener);
    }

    public void removeClearMessageListener(OnClearMessageListener listener) {
        clearMessageListeners.remove(listener);
    }

    public void addMessageDeliverListener(OnMessageDeliverListener listener) {
        if (listener == null) {
            return;
        }
        messageDeliverListeners.add(listener);
    }

    public void removeMessageDeliverListener(OnMessageDeliverListener listener) {
        messageDeliverListeners.remove(listener);
    }

    public void addMessageReadListener(OnMessageReadListener listener) {
        if (listener == null) {
            return;
        }
        messageReadListeners.add(listener);
    }

    public void removeMessageReadListener(OnMessageReadListener listener) {
        messageReadListeners.remove(listener);
    }

    public void addSecretMessageBurnStateListener(SecretMessageBurnStateListener listener) {
        if (listener == null) {
            return;
        }
        secretMessageBurnStateListeners.add(listener);
    }

    public void removeSecretMessageBurnStateListener(SecretMessageBurnStateListener listener) {
        secretMessageBurnStateListeners.remove(listener);
    }

    /**
     * Both burn callbacks are posted to the main thread. `messageId` and `playedTime` are captured
     * in the lambda and delivered unchanged.
     */
    private void onSecretMessageStartBurning(String messageId, long playedTime) {
        mainHandler.post(() ->  {
            for (SecretMessageBurnStateListener listener : secretMessageBurnStateListeners) {
                listener.onSecretMessageStartBurning(messageId, playedTime);
            }
        });
    }

    private void onSecretMessageBurned(List<Long> messageIds) {
        mainHandler.post(() ->  {
            for (SecretMessageBurnStateListener listener : secretMessageBurnStateListeners) {
                listener.onSecretMessageBurned(messageIds);
            }
        });
    }

    public void addDeleteMessageListener(OnDeleteMessageListener listener) {
        if (listener == null) {
            return;
        }
        deleteMessageListeners.add(listener);
    }

    /**
     * Tears down the whole session in a fixed order. `isReconnect` is set first, so connection
     * callbacks fired during teardown do not start a reconnect. The flag stays true until the next
     * `connectStart` or `connectSuccess`. Preferences, database, constants and caches are cleared
     * before the client is disconnected and the service is stopped. TRTCHelp logout runs only when
     * the `getTxRtc()` setting is 1.
     */
    public void loginOut(){
        isReconnect.set(true);
        SpUtil.loginOut();//清除本地
        DbUtil.INSTANCE.onDestroy();//清除缓存DB
        Constants.clear();//取消缓存
        if (userInfoCache != null) {
            userInfoCache.evictAll();
        }
        if (groupMemberCache != null) {
            groupMemberCache.evictAll();
        }
        if (convListBeanCache != null) {
            convListBeanCache.evictAll();
        }
        disConnect();
        userId = "";//清空用户ID
        Utils.INSTANCE.stopNettyService();//停止服务
        if (TabUtils.getTxRtc() == 1) {
            //启用了TRTC时登出
            TRTCHelp.INSTANCE.logout();
        }
        // `LoginActivity` is started first and then excluded from `killAll`, so the login screen
        // survives the sweep.
        AppManager.getAppManager().startActivity(LoginActivity.class);
        AppManager.getAppManager().killAll(LoginActivity.class);
    }

    /**
     * The database work is queued on a work thread, but clear listeners are called synchronously
     * on the caller's thread, so they can run before the rows are deleted.
     */
    public void clearConversationMessage(String target){
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                DbUtil.INSTANCE.getInstance().messageDao().deleteMessageByTargetId(target);
                ConversationListBean conversation = DbUtil.INSTANCE.getInstance().conversationListDao().getConversation(target);
                if (conversation != null) {
                    // The conversation row is kept but reset: empty last message, last type −1 and
                    // unread count 0. It is then written back with `insertConversation`.
                    conversation.setLastMessage("");
                    conversation.setLastMessageType(-1);
                    conversation.setUnReadCount(0);
                    DbUtil.INSTANCE.getInstance().conversationListDao().insertConversation(conversation);
                    // The cached entry is refreshed and the update event is posted only if the
                    // conversation is already cached; otherwise the change shows up on the next
                    // database load.
                    ConversationInfo conversationInfo = convListBeanCache.get(target);
                    if (conversationInfo != null){
                        conversationInfo.setConversationListBean(conversation);
                        convListBeanCache.put(target, conversationInfo);
                        EventBus.getDefault().post(new CommonEvent(conversationInfo),"CREATE_OR_UPDATE_NEW_CONV_KEY_10086");
                    }
                }
            }
        });
        for (OnClearMessageListener listener : clearMessageListeners) {
            listener.onClearMessage(new Conversation(target));
        }
    }

    /**
     * Cache and database are both updated on a work thread. The `CHANGE_USER_INFO_KEY_10086` event
     * is posted only when `isPostEvent` is true; `sendMsgTip` passes false and posts to `LiveData`
     * itself instead.
     */
    public void updateUserInfo(UserInfo userInfo,boolean isPostEvent) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                putUserInfo(userInfo.getId(), userInfo);
                DbUtil.INSTANCE.getInstance().userDao().insertUser(userInfo);
                if (isPostEvent) {
                    EventBus.getDefault().post(new CommonEvent(userInfo), "CHANGE_USER_INFO_KEY_10086");
                }
            }
        });
    }

    //移除数据库及缓存中的会话
    public void removeConvFromDb(String ... target){
        // Cache eviction happens at once on the caller's thread. The database delete and the
        // `DELETE_CONV_KEY_10086` event, which carries the whole id array, follow on a work
        // thread.
        for (String s : target) {
            convListBeanCache.remove(s);
        }
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                //数据库删除该会话
                DbUtil.INSTANCE.getInstance().conversationListDao().deleteConversation(target);
                EventBus.getDefault().post(new CommonEvent(target),"DELETE_CONV_KEY_10086");
            }
        });

    }

    /**
     * Uses both `volatile` and synchronized accessors; there is no compound update, so readers see
     * either the old or the new conversation.
     */
    private volatile ConversationInfo currentConversationInfo;

    public synchronized ConversationInfo getCurrentConversationInfo() {
        return currentConversationInfo;
    }

    public synchronized void setCurrentConversationInfo(ConversationInfo currentConversationInfo) {
        this.currentConversationInfo = currentConversationInfo;
    }

    public void removeDeleteMessageListener(OnDeleteMessageListener listener) {
        deleteMessageListeners.remove(listener);
    }





    /**
     * Each `register…` method returns the same shared instance on every call, so all observers
     * share one event stream per kind.
     */
    public SingleLiveEvent<GroupInfo> registerGroupInfoUpdateLiveData() {
        return groupInfoUpdateLiveData;
    }

    public SingleLiveEvent<List<GroupMember>> registerGroupMemberUpdateLiveData() {
        return groupMemberUpdateLiveData;
    }

    public SingleLiveEvent<String[]> registerDeleteConversationLiveData() {
        return deleteConversation;
    }

    public SingleLiveEvent<ConversationInfo> registerCreateConversationLiveData() {
        return createConversation;
    }

    public SingleLiveEvent<NotificationFriendMessage> registerFriendNotifyStateChangeLiveData() {
        return friendNotifyStateChangeLiveData;
    }

    public SingleLiveEvent<UserInfo> registerFriendStateChangeLiveData() {
        return friendStateChangeLiveData;
    }

    /**
     * Records a call event as a voice-call bubble (`isNotification` false).
     */
    public void dealCallMessage(String target, int callType, String text) {
        dealCallMessage(target, callType, false, text);
    }

    /**
     * Writes a local call record without sending anything. The message is marked `Readed`, placed
     * in a single conversation keyed by `target`, given a time-based id that also serves as its
     * uid, stored, and handed to receive listeners. Exceptions are only logged. The task runs on
     * the send executor, so these records are ordered with outgoing messages.
     */
    public void dealCallMessage(String target, int callType, boolean isNotification, String text) {
        ThreadManager.getInstance().runSendMessageExecutor(new LocalFutureTask<Boolean>(() -> {
            try {
                Message message = new Message();
                message.status = MessageStatus.Readed;
                long currentTimeMillis = System.currentTimeMillis();
                message.conversation = new Conversation(target);
                message.conversation.type = Conversation.ConversationType.Single;
                if (isNotification) {
                    SimpleNotificationMessageContent content = new SimpleNotificationMessageContent();
                    content.setOriginalContent(text);
                    // Notification entries get original type 113 when `callType` is 2 or 4 and 112
                    // for every other value. For example, 2 gives 113 and 3 gives 112.
                    if (callType != 4 && callType != 2) {
                        content.setOriginalContentType(112);
                    } else {
                        content.setOriginalContentType(113);
                    }
                    message.content = content;
                } else {
                    message.content = new VoiceCallContent(text);
                }
                message.messageId = MessageUtil.getMessageIdByTime(currentTimeMillis);
                message.messageUid = message.messageId;
                //callType 大于2 表示本人发起的通话
                if (callType <= 2) {
                    // Received calls take the caller's name and avatar from `getUserInfo`. On this
                    // worker thread that can fall through to the database or a blocking network
                    // request.
                    message.sender = target;
                    message.setToUsers(new String[]{userId});
                    message.setDirection(MessageDirection.Receive);
                    UserInfo userInfo = getUserInfo(target, false);
                    if (userInfo != null) {
                        message.nickName = userInfo.getNickName();
                        message.setHeadUrl(userInfo.getHeadUrl());
                    }
                } else {
                    // Calls started by this user use the local profile from `Constants`, so no
                    // lookup is needed.
                    message.sender = userId;
                    message.setToUsers(new String[]{target});
                    message.setDirection(MessageDirection.Send);
                    message.nickName = Constants.localUserInfo.getNickName();
                    message.setHeadUrl(Constants.localUserInfo.getHeadUrl());
                }
                message.serverTime = currentTimeMillis;
                RealNetMessage realNetMessage = MessageUtil.sendMessage2Real(message);
                realNetMessage.getChatMessage().getChatMessageDetail().setStatus(MessageStatus.Readed.value());
                MessageUtil.saveMessage(realNetMessage);
                // The flag passed to `saveConversation` is true for voice-call bubbles and false
                // for notification-style entries; incoming chat messages above also pass true.
                MessageUtil.saveConversation(realNetMessage, !isNotification);
                Timber.i(GsonUtil.toJson(message));
                Timber.i(GsonUtil.toJson(realNetMessage));
                // Listeners get the record as if it had been received, so it appears in open chats
                // without a reload.
                for (OnReceiveMessageListener listener : onReceiveMessageListeners) {
                    listener.onReceiveMessage(Collections.singletonList(message), false);
                }
                Utils.sleep(50);
            } catch (Throwable e) {
                Timber.e(e);
            }
            return true;
        }, null));
    }

    /**
     * Drives reconnection from the socket lifecycle. `connectStart` and `connectSuccess` clear
     * `isReconnect`. `connectFailed`, `connectionBroken`, `connectionReleased` and
     * `connectionException` clear `initSuccess` and call `reconnect` unless one is already
     * running. `connectSuccess` does not set `initSuccess`; only the server's init reply in
     * `onInitSuccess` does.
     */
    public class MyEventListener extends EventListener {

        @Override
        public void connectStart(InetSocketAddress inetSocketAddress) {
            super.connectStart(inetSocketAddress);
            // Clearing the flag at connect start means a failure of this attempt can trigger the
            // next reconnect.
            isReconnect.set(false);
            Timber.i("connect: connectStart");
        }

        /**
         * A successful connect resets the retry counter, posts a `LoginEvent(true)` on EventBus,
         * calls `MessageUtil.updateMsgStatusSendFail`, and saves the server address to
         * preferences.
         */
        @Override
        public void connectSuccess() {
            Timber.i("connect: connectSuccess");
            isReconnect.set(false);
            reconnectCount.set(0);
            LoginEvent event = new LoginEvent(true);
            EventBus.getDefault().post(event);
            MessageUtil.updateMsgStatusSendFail();
            SpUtil.putWsAddress(ClientConfig.IP);
        }

        /**
         * Unlike the other failure callbacks, an exception also calls `disConnect`, so the retry
         * builds a new `Client` instead of restarting this one.
         */
        @Override
        public void connectionException(Throwable t) {
            super.connectionException(t);
            Timber.i("connect: connectionException");
            Timber.e(t);
            initSuccess.set(false);
            disConnect();
            if (!isReconnect.get()) {
                reconnect();
            }
        }

        /**
         * The existing client is kept here, so the retry reuses it through `startConnect` until
         * the retry counter passes 3.
         */
        @Override
        public void connectFailed(InetSocketAddress inetSocketAddress, IOException ioe) {
            super.connectFailed(inetSocketAddress, ioe);
            Timber.i("connect: connectFailed");
            initSuccess.set(false);
            if (!isReconnect.get()) {
                reconnect();
            }
        }

        @Override
        public void connectionBroken() {
            super.connectionBroken();
            Timber.i("connect: connectionBroken: ");
            initSuccess.set(false);
            if (!isReconnect.get()) {
                reconnect();
            }
        }

        @Override
        public void connectionReleased(Connection connection) {
            super.connectionReleased(connection);
            Timber.i("connect: connectionReleased: ");
            initSuccess.set(false);
            if (!isReconnect.get()) {
                reconnect();
            }
        }

        @Override
        public void sendMsgStart(Call call) {
            super.sendMsgStart(call);
        }

        @Override
        public void sendMsgEnd(Call call) {
            super.sendMsgEnd(call);
        }

        /**
         * Only logs. A failed send is reported to the owner through the request's own callback in
         * `sendMessage`.
         */
        @Override
        public void sendMsgFailed(Call call) {
            Timber.i("connect: sendMsgFailed");
        }
    }

    /**
     * Waits 2 seconds, counts the attempt, waits 1 second more and connects. From the main thread
     * this runs on the start-client thread; elsewhere it blocks the caller. The counter is reset
     * only in `connectSuccess`. Attempts 1–3 reuse the client, while attempt 4 and every later one
     * (count > 3) drop it first so `realConnectOrCreate` builds a new one.
     */
    public void reconnect() {
        isReconnect.set(true);
        // `realConnectOrCreate` throws on the main thread, so this branch must move the work off
        // it.
        if (Utils.isMainThread()) {
            ThreadManager.getInstance().runStartClientThread(new Runnable() {
                @Override
                public void run() {
                    Timber.i("重连状态下，延迟3秒再重连");
                    Utils.sleep(2000);
                    if (reconnectCount.incrementAndGet() > 3) {
                        disConnect();
                    }
                    Utils.sleep(1000);
                    realConnectOrCreate();
                }
            });
        } else {
            Timber.i("重连状态下，延迟3秒再重连");
            Utils.sleep(2000);
            if (reconnectCount.incrementAndGet() > 3) {
                disConnect();
            }
            Utils.sleep(1000);
            realConnectOrCreate();
        }

    }

    /**
     * Throws on the main thread. An existing client is restarted. A new one needs both a stored
     * token and `ClientConfig.IP`; if either is empty the method returns quietly and `imClient`
     * stays null. The next `sendMessage` then fails and schedules another reconnect.
     */
    public void realConnectOrCreate() {
        if (Utils.isMainThread()) {
            throw new RuntimeException("主线程不能用于连接");
        } else {
            if (this.imClient != null) {
                Timber.i("connectRetryOrCreate: 打印当前活跃状态" + this.imClient.isConnected());
                this.imClient.startConnect();
            } else {
                UserInfo userInfoFromLocal = SpUtil.getUserInfoFromLocal();
                // This check covers only new clients; a reused client keeps the token it was built
                // with.
                if (TextUtils.isEmpty(userInfoFromLocal.getToken()) || TextUtils.isEmpty(ClientConfig.IP)) {
                    Timber.i("connectRetryOrCreate: userInfoFromLocal==Token空");
                    return;
                }
                Timber.i("realConnectOrCreate: 开始连接:%s", ClientConfig.IP);

                // The token goes into both the connect request and the heartbeat, and a new
                // `MyEventListener` is attached to every new client.
                this.imClient = new Client(ClientConfig.getConnectRequest(userInfoFromLocal.getToken()),
                        Client.getDefaultWsHeart(userInfoFromLocal.getToken()),
                        ClientConfig.IP,
                        ClientConfig.PORT,
                        new MyEventListener());
                // Every receive and response listener is registered before `startConnect` is
                // called.
                this.imClient.registerMessageReceive(this);
                this.imClient.registerRecallMessageReceive(this::onRecallMessageReceive);
                this.imClient.registerFriendNotificationReceive(this);
                this.imClient.registerGroupNotificationReceive(this);
                this.imClient.registerRedNotificationReceive(this);
                this.imClient.registerSendResponseListener(this);
                this.imClient.registerInitSuccessListener(this);
                this.imClient.registerSendErrorResponseListener(this);
                this.imClient.startConnect();
            }
        }
    }

    /**
     * Turns a red-packet or transfer notification into a synthetic chat message on a work thread.
     * From there it follows the same path as `onMessageReceive`: store as unread, update the
     * conversation, show a notification unless the conversation is muted, and hand it to receive
     * listeners. Exceptions are only logged.
     */
    @Override
    public void onRedEnvNotificationReceive(NotificationRedPacketMessage netMessage) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    NotificationRedPacketMessage.JsonObjectDTO jsonObject = netMessage.getJsonObject();
                    RealNetMessage realNetMessage = new RealNetMessage();
                    // The message id is derived from the notification's own time, so the stored
                    // item sorts at the server's time.
                    String messageId = MessageUtil.getMessageIdByTime(netMessage.getTime());
                    realNetMessage.setMessageId(messageId);

                    RealNetMessage.ChatMessageDTO chatDto = new RealNetMessage.ChatMessageDTO();
                    chatDto.setTime(netMessage.getTime());
                    RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO realDetailMessage = new RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO();
                    RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO realMessage = new RealNetMessage.ChatMessageDTO.ChatMessageDetailDTO.MessageDTO();
                    realMessage.setNickName(jsonObject.getNickName());
                    realMessage.setMessageId(messageId);
                    ExtBean extBean = new ExtBean();
                    extBean.setPackageId(jsonObject.getPackageId());
                    // Every red packet starts with `redStatus` 0, whatever its type.
                    extBean.setRedStatus(0);
                    extBean.setRedContent(jsonObject.getPackageRemark());

                    // Types 0, 1 and 11 are group red packets (msgType 4, with group name and
                    // avatar when `getGroupInfo` finds the group). Type 2 is a single-chat
                    // transfer (msgType 5, `redType` 2, with the amount). Type 3 is a single-chat
                    // red packet stored with `redType` 11 and msgType 4.
                    switch (jsonObject.getType()) {
                        case 0:
                        case 1:
                        case 11:
                            extBean.setRedType(jsonObject.getType());
                            chatDto.setChatType(MessageUtil.chatTypeCommon[1]);
                            GroupInfo groupInfo = getGroupInfo(jsonObject.getUserIdOrGroupId(), false);
                            if (groupInfo != null){
                                realMessage.setGroupName(groupInfo.name);
                                realMessage.setGroupHeadUrl(groupInfo.themImg);
                            }
                            realMessage.setType("red");
                            realMessage.setMsgType(4);
                            break;
                        case 2:
                            extBean.setMoney(jsonObject.getAmount());
                            chatDto.setChatType(MessageUtil.chatTypeCommon[0]);
                            realMessage.setHeadUrl(jsonObject.getHeadUrl());
                            realMessage.setNickName(jsonObject.getNickName());
                            extBean.setRedType(2);
                            realMessage.setType("trans");
                            realMessage.setMsgType(5);
                            break;
                        case 3:
                            extBean.setRedType(11);
                            chatDto.setChatType(MessageUtil.chatTypeCommon[0]);
                            realMessage.setHeadUrl(jsonObject.getHeadUrl());
                            realMessage.setNickName(jsonObject.getNickName());
                            realMessage.setType("red");
                            realMessage.setMsgType(4);
                            break;
                        // An unknown type sets no chat type or msgType but is still stored and
                        // dispatched below.
                        default:
                            break;
                    }
                    // Sender name and avatar go into the ext for every type, including group
                    // packets, where the message body itself has no avatar.
                    extBean.setSendRedName(jsonObject.getNickName());
                    extBean.setSendRedHeadUrl(jsonObject.getHeadUrl());
                    realMessage.setExt(GsonUtil.toJson(extBean));

                    // Stored as unread, so the conversation's unread handling treats it like an
                    // incoming chat message.
                    realDetailMessage.setStatus(MessageStatus.Unread.value());
                    realDetailMessage.setMessage(realMessage);
                    realDetailMessage.setFromUser(jsonObject.getFromUserId());
                    realDetailMessage.setToUserOrGroupId(jsonObject.getUserIdOrGroupId());
                    chatDto.setChatMessageDetail(realDetailMessage);
                    realNetMessage.setChatMessage(chatDto);
                    //存储消息
                    MessageUtil.saveMessage(realNetMessage,true);
                    //转换类型UI
                    Message uiMessage = MessageUtil.real2Message(realNetMessage);
                    uiMessage.setStatus(MessageStatus.Unread);
                    //存储会话
                    ConversationInfo muConverInfo = MessageUtil.relNetToConvListBean(realNetMessage);
                    MessageUtil.saveConversation(muConverInfo,true);
                    // Same API 23 guard and mute lookup (cache, then database, default notify) as
                    // `onMessageReceive`.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean isNeed = true;
                        ConversationInfo conversationInfo = convListBeanCache.get(muConverInfo.getTargetId());
                        if (conversationInfo == null) {
                            ConversationListBean conversation = DbUtil.INSTANCE.getInstance().conversationListDao().getConversation(muConverInfo.getTargetId());
                            if (conversation != null) {
                                isNeed = !conversation.isAvoid();
                            }
                        } else {
                            isNeed = !conversationInfo.isAvoid();
                        }
                        if (isNeed) {
                            showNotification(muConverInfo.getItemName(), muConverInfo.getItemUrl(),
                                    muConverInfo.getLastMessage(), muConverInfo.getTargetId(), muConverInfo.getChatType());
                        }
                    }
                    //在UI列表显示
                    List<Message> messages = Collections.singletonList(uiMessage);
                    for (OnReceiveMessageListener listener : onReceiveMessageListeners) {
                        listener.onReceiveMessage(messages, false);
                    }


                }catch (Throwable e){
                    Timber.e(e);

                }
            }
        });
    }

    /**
     * Only posts the raw notification; nothing is stored here, and observers do any persistence.
     */
    @Override
    public void onNotificationFriendReceive(NotificationFriendMessage message) {
        //有数据
        friendNotifyStateChangeLiveData.postValue(message);
    }

    /**
     * Handles group membership and info notifications on a work thread, only when they are
     * addressed to the current user. A conversation summary is built from the group id, name, time
     * and a fixed string resource. The notification is then stored or not and shown to receive
     * listeners or not, according to its type and the group notification flags.
     */
    @Override
    public void onNotificationGroupReceive(NotificationGroupMessage message) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try{
                    NotificationGroupMessage.JsonObjectDTO data = message.getJsonObject();
                    if (data != null) {
                        // Notifications addressed to another user are dropped before anything is
                        // built or stored.
                        boolean isCurrentSend = MessageUtil.isCurrentSend(data.getToUserId());
                        if (!isCurrentSend) return;
                        Timber.i("过来了群通知获取本地群信息:%s", GsonUtil.toJson(data));
                        // This summary is used only for `saveConversation`; chat type is always
                        // Group.
                        ConversationInfo conversationInfo = new ConversationInfo();
                        conversationInfo.setTargetId(data.getGroupId());
                        conversationInfo.setItemName(data.getGroupName());
                        conversationInfo.setChatType(Conversation.ConversationType.Group.getValue());
                        conversationInfo.setItemRemarkName(data.getGroupName());

                        conversationInfo.setLastMessageTime(message.getTime());
                        conversationInfo.setLastMessage(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.q0Q));
                        // The UI message is built before the type branches, so the same object is
                        // dispatched whichever storage branch runs.
                        RealNetMessage realNetMessage = MessageUtil.notificationGroup2Real(message);
                        UiMessage uiMessage = MessageUtil.getUiMessage(realNetMessage);
                        // Type 3, member removed: the notice is stored only when the
                        // delete-notification flag is on and another member was removed. If the
                        // removed member is this user, the group's conversation and messages are
                        // deleted and removal listeners are told.
                        if(data.getType() == 3){//删除群成员
                            //踢出群成员通知
                            if (TabUtils.getLocalGlobalCacheInfo().isGroupDelNotificationFlag() && !MessageUtil.isCurrentSend(data.getDeleteUserId())) {
                                MessageUtil.saveMessage(realNetMessage,false);
                                //更新会话
                                MessageUtil.saveConversation(conversationInfo,false);
                            }
                            //被踢出去了
                            if (MessageUtil.isCurrentSend(data.getDeleteUserId())) {
                                //如果是自己退群则删除对应的本地群数据
                                removeConvFromDb(data.getGroupId());
                                DbUtil.INSTANCE.getInstance().messageDao().deleteMessageByTargetId(data.getGroupId());
                                registerDeleteConversationLiveData().postValue(new String[]{data.getGroupId()});
                                for (OnRemoveConversationListener listener : removeConversationListeners) {
                                    listener.onConversationRemove(data.getGroupId());
                                }
                            }else {
                                // When the kick flag is set, the removed member's messages in this
                                // group are deleted and the group-member-message listeners are
                                // told which user and group.
                                if (TabUtils.isKickCWithdrawGroupMessageFlag()) {
                                    //如果是需要删除群其余群成员退群消息的则删除
                                    DbUtil.INSTANCE.getInstance().messageDao().deleteOutGroupMemberMsg(data.getGroupId(),data.getDeleteUserId());
                                    for (OnRemoveGroupMemberMessageListener listener : removeGroupMemberMessageListeners) {
                                        listener.onRemoveGroupMemberMessage(data.getGroupId(),data.getDeleteUserId());
                                    }
                                }

                            }

                        }else if (TabUtils.getLocalGlobalCacheInfo().isGroupAddNotificationFlag() && data.getType() == 2) {// 添加群成员
                            //群聊邀请加入通知不存储
                        }else {
                            MessageUtil.saveMessage(realNetMessage, false);
                            //更新会话
                            MessageUtil.saveConversation(conversationInfo, false);
                        }
                        // Dispatch mirrors the flags. Type 2 with the add flag on is neither
                        // stored nor shown. For type 3 with the delete flag on, the removal of
                        // another member is stored but not dispatched; with the flag off it is
                        // dispatched but not stored. Every other type is both stored and
                        // dispatched.
                        if ((TabUtils.getLocalGlobalCacheInfo().isGroupAddNotificationFlag() && data.getType() == 2)
                                || TabUtils.getLocalGlobalCacheInfo().isGroupDelNotificationFlag() && data.getType() == 3) {//都不通知
                        } else {
                            //其他均通知
                            List<Message> messages = Collections.singletonList(uiMessage.message);
                            //提示展示
                            for (OnReceiveMessageListener listener : onReceiveMessageListeners) {
                                listener.onReceiveMessage(messages, false);
                            }
                        }
                    }


                }catch (Throwable e){
                    Timber.e(e);
                }
            }
        });

    }

    /**
     * `Send_Not_Save` content is neither updated nor reported; every other message has its time
     * and status passed to `MessageUtil.updateDbMessageBeanTimeStatus` before the send listeners
     * are called.
     */
    @Override
    public void onSendSuccess(Message message) {
        if (message.content.getPersistFlag() != PersistFlag.Send_Not_Save) {
            MessageUtil.updateDbMessageBeanTimeStatus(message);
            for (OnSendMessageListener listener : sendMessageListeners) {
                listener.onSendSuccess(message);
            }
        }

    }


    /**
     * Update listeners get the message on the caller's thread, which is the receive executor or a
     * work thread in this class.
     */
    public void onMessageUpdate(Message message) {
        if (messageUpdateListeners != null) {
            for (OnMessageUpdateListener listener : messageUpdateListeners) {
                listener.onMessageUpdate(message);
            }
        }
    }

    /**
     * Failures of `Send_Not_Save` content are swallowed; others are written through
     * `MessageUtil.updateDbMessageBeanStatus` and passed to every send listener with `errorCode`.
     */
    @Override
    public void onSendFail(Message m, int errorCode) {
        Message message = m;
        if (m.content.getPersistFlag() != PersistFlag.Send_Not_Save) {
            //更新状态
            MessageUtil.updateDbMessageBeanStatus(m);
            for (OnSendMessageListener listener : sendMessageListeners) {
                listener.onSendFail(message, errorCode);
            }
        }
    }

    /**
     * `Send_Not_Save` content never reaches listeners, so transient frames do not appear in chat
     * lists.
     */
    @Override
    public void onSendPrepare(Message message, long savedTime) {
        if (message.content.getPersistFlag() != PersistFlag.Send_Not_Save) {
            for (OnSendMessageListener listener : sendMessageListeners) {
                listener.onSendPrepare(message, savedTime);
            }
        }
    }

    /**
     * Unlike prepare, success and failure, progress and media-upload events are forwarded whatever
     * the content's `PersistFlag`.
     */
    @Override
    public void onProgress(Message message, long uploaded, long total) {
        for (OnSendMessageListener listener : sendMessageListeners) {
            listener.onProgress(message, uploaded, total);
        }
    }

    @Override
    public void onMediaUpload(Message message, String remoteUrl) {
        for (OnSendMessageListener listener : sendMessageListeners) {
            listener.onMediaUpload(message, remoteUrl);
        }
    }

    /**
     * Marks all received messages of the conversation as `Readed` in the database on a work
     * thread. Conversation unread counts and listeners are not touched here.
     */
    public void clearUnreadStatus(Conversation conversation) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                DbUtil.INSTANCE.getInstance().messageDao().updateTargetMsgStatus(MessageStatus.Readed.value(), MessageDirection.Receive.value(), conversation.target);
            }
        });

    }

    /**
     * `refresh` is true, so the user is fetched from the network first on the work thread. If both
     * the network and the database fail, a `NullUserInfo` is posted.
     */
    public void becomeFriend(String targetId) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                UserInfo userInfo = getUserInfo(targetId, true);
                IMManager.INSTANCE.registerFriendStateChangeLiveData().postValue(userInfo);
            }
        });
    }


    /**
     * The status change is written on the caller's thread; no listener is notified.
     */
    public void setMediaMessagePlayed(Message message) {
        message.status = MessageStatus.Played;
        MessageUtil.updateDbMessageBeanStatus(message);
    }

    /**
     * 撤回消息
     */
    public void recallMessage(Message message, OnSendMessageListener onSendMessageListener) {
        // On the send executor, the recall frame is built and stored locally first, then sent as a
        // `Message` converted back from that frame. Only failure is reported, and the given
        // listener is called without a null check. When the connection is down, `sendMessage` both
        // stores `real2Message` as failed and calls this callback.
        ThreadManager.getInstance().runSendMessageExecutor(new LocalFutureTask<Boolean>(() -> {
            RealNetMessage netMessage = MessageUtil.recallMessage2Real(message);
            MessageUtil.saveMessage(netMessage);
            Timber.i("组装撤回消息" + GsonUtil.toJson(netMessage));
            Message real2Message = MessageUtil.real2Message(netMessage);
            sendMessage(real2Message, netMessage, new com.quick.im_lib.call.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    onSendMessageListener.onSendFail(real2Message, -1);
                }

                @Override
                public void onResponse(Call call, Response response) {

                }
            });
            return true;
        },message));

    }

    /**
     * 通知消息
     */
    public void notifyMessage(Message message, OnSendMessageListener onSendMessageListener) {
        // Sent with no `Message`, so nothing is stored. A failure reaches the given listener only
        // if it is non-null.
        ThreadManager.getInstance().runSendMessageExecutor(new LocalFutureTask<Boolean>(() -> {
            RealNetMessage netMessage = MessageUtil.sendRedNotifyMessage2Real(message);
            Timber.i("组装通知消息" + GsonUtil.toJson(netMessage));
            sendMessage(null, netMessage, new com.quick.im_lib.call.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (onSendMessageListener != null) {
                        onSendMessageListener.onSendFail(message, -1);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {

                }
            });
            return true;
        },message));
    }

    /**
     * 已读消息通知
     */
    public void notifyReadMessage(String messageId) {
        // Fire-and-forget: no `Message` and no callback, so a failure while connected is silent
        // and no record is kept.
        ThreadManager.getInstance().runSendMessageExecutor(new LocalFutureTask<Boolean>(() -> {
            RealNetMessage netMessage = MessageUtil.readMessage2Real(messageId);
            Timber.i("组装已读通知消息%s" , GsonUtil.toJson(netMessage));
            sendMessage(null, netMessage, null);
            return true;
        },null));
    }

    /**
     * Matches a server acknowledgement to the stored message by `requestId` on a work thread.
     * Frames with no stored row, such as requests built without a message, are logged and skipped.
     * A match gets the server time and `Sent` status, which go to `onSendSuccess`, and its
     * conversation is refreshed.
     */
    @Override
    public void onMessageSendResponse(String message) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Timber.e("发送成功返回: %s", message);
                    SendResponse sendResponse = GsonUtil.parse(message, SendResponse.class);
                    MessageBean messageBeanById = DbUtil.INSTANCE.getInstance().messageDao().getMessageBeanById(sendResponse.getRequestId());
                    if (messageBeanById == null) {
                        Timber.i("属于特殊消息，不处理: %s", sendResponse.getRequestId());
                        return;
                    }
                    //设置服务器时间及发送状态
                    messageBeanById.setMsgTime(sendResponse.getTime());
                    messageBeanById.setMessageStatus(MessageStatus.Sent.value());
                    onSendSuccess(messageBeanById.getUiMessage().message);
                    //触发刷新列表消息
                    MessageUtil.saveConversation(messageBeanById.getRealNetMessage() ,false);
                }catch (Throwable e){
                    Timber.e(e);
                }

            }
        });

    }

    /**
     * The `requestId` used for the lookup is the one parsed from `message`. A matching stored
     * message has its error code handled, is marked `Send_Failure` and saved, takes the server
     * time only when it is positive, is pushed to update listeners, and any `result` text is shown
     * in a snackbar.
     */
    @Override
    public void onSendErrorResponse(String requestId, String message) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Timber.e("发送失败返回: %s", message);
                    SendErrorResponse sendErrorResponse = GsonUtil.parse(message, SendErrorResponse.class);
                    if (sendErrorResponse != null) {
                        MessageBean messageBeanById = DbUtil.INSTANCE.getInstance().messageDao().getMessageBeanById(sendErrorResponse.requestId);
                        if (messageBeanById == null) {
                            Timber.i("异常消息,本地未查询 %s", sendErrorResponse.requestId);
                            return;
                        }
                        // Runs before the status change, so friend and group state reflect the
                        // error by the time the failed message appears.
                        sendMsgTip(sendErrorResponse.code,messageBeanById.getTargetId());
                        //设置状态为发送失败
                        messageBeanById.setMessageStatus(MessageStatus.Send_Failure.value());
                        if (sendErrorResponse.time > 0) {
                            messageBeanById.setMsgTime(sendErrorResponse.time);
                        }
                        //保存消息 等待重新发送
                        MessageUtil.saveMessage(messageBeanById, false);
                        //直接更新消息列表
                        onMessageUpdate(messageBeanById.getUiMessage().message);
                        //提示发送失败
                        if (!TextUtils.isEmpty(sendErrorResponse.result)) {
                            ArmsUtils.snackbarText(sendErrorResponse.result);
                        }
                    }
                }catch (Throwable e){
                    Timber.e(e);
                }
            }
        });

    }
    /**
     * Codes other than 103 to 107 change nothing. For "103", `targetId` is treated as a user; for
     * the others it is treated as a group.
     */
    private void sendMsgTip(String code,String targetId) {
        switch (code) {
            case "103"://非好友
                UserInfo userInfo = getUserInfo(targetId,false);
                userInfo.setMyFriend(false);
                updateUserInfo(userInfo,false);
                registerFriendStateChangeLiveData().postValue(userInfo);
                break;
            // Codes 104 and 105 set `isMuted` to 1 only when it was 0, then store the group and
            // post it to the group-info `LiveData`.
            case "104"://禁言
            case "105"://全体禁言
                GroupInfo groupInfo = getGroupInfo(targetId,false);
                if (groupInfo != null) {
                    if (groupInfo.isMuted == 0) {
                        groupInfo.isMuted = 1;
                    }
                    DbUtil.INSTANCE.getInstance().groupDao().insertGroup(groupInfo);
                    registerGroupInfoUpdateLiveData().postValue(groupInfo);
                }
                break;
            // Codes 106 and 107 only notify removal listeners; the conversation is not deleted
            // here.
            case "106"://不是当前群成员
            case "107"://群已解散
                for (OnRemoveConversationListener listener : removeConversationListeners) {
                    listener.onConversationRemove(targetId);
                }
                break;
        }
    }


    public Handler getMainHandler() {
        return mainHandler;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Remark name first, then nickname, then the id in angle brackets. For example, remark "" and
     * nick "Ann" give "Ann", and both empty with id "42" give "<42>". Null gives an empty string.
     */
    public String getUserDisplayName(UserInfo user) {
        if (user == null) {
            return "";
        }
        if (!TextUtils.isEmpty(user.getRemarkName())) {
            return user.getRemarkName();
        }
        if (!TextUtils.isEmpty(user.getNickName())) {
            return user.getNickName();
        }
        return "<" + user.getId() + ">";
    }

    /**
     * On the main thread a cache miss yields `NullUserInfo`, whose fields then decide the result
     * of the overload above.
     */
    public String getUserDisplayName(String userId) {
        UserInfo userInfo = getUserInfo(userId, false);
        return getUserDisplayName(userInfo);
    }

    /**
     * Same order as `getUserDisplayName(UserInfo)`.
     */
    public String getGroupMemberDisplayName(UserInfo user) {
        if (user == null) {
            return "";
        }
        if (!TextUtils.isEmpty(user.getRemarkName())) {
            return user.getRemarkName();
        }
        if (!TextUtils.isEmpty(user.getNickName())) {
            return user.getNickName();
        }
        return "<" + user.getId() + ">";
    }

    /**
     * Only the member's own nickname is used, with no remark fallback; otherwise the result is
     * "<userId>".
     */
    public String getGroupMemberDisplayName(GroupMember groupMember) {
        if (!TextUtils.isEmpty(groupMember.nickName)) {
            return groupMember.nickName;
        }
        return "<" + groupMember.userId + ">";
    }

    /**
     * Looks up the group-scoped user and prefers its `getShowName`; an empty id gives "" and a
     * missing or blank name gives "<userId>".
     */
    public String getGroupMemberDisplayName(String groupId, String userId) {
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        UserInfo userInfo = getUserInfo(userId, groupId, false);
        if (userInfo == null) {
            return "<" + userId + ">";
        }
        if (!TextUtils.isEmpty(userInfo.getShowName())) {
            return userInfo.getShowName();
        }
        return "<" + userId + ">";
    }


    /**
     * Queues the delete and returns `true` at once, before the row is gone; no listener is
     * notified.
     */
    public boolean deleteMessage(final Message msg) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                DbUtil.INSTANCE.getInstance().messageDao().deleteMessageByMessageId(msg.messageId);
            }
        });
        return true;
    }

    /**
     * Reads the database synchronously on the caller's thread and returns null when the id is not
     * stored.
     */
    public Message getMessageByUid(String messageId) {
        MessageBean messageBeanById = DbUtil.INSTANCE.getInstance().messageDao().getMessageBeanById(messageId);
        if (messageBeanById != null) {
            return messageBeanById.getUiMessage().message;
        }
        return null;
    }



    /**
     * 本地缓存，key：userID v:userInfo
     */
    private volatile LruCache<String, UserInfo> userInfoCache = new LruCache<>(1024);
    /**
     * Keyed by user id and group id joined with no separator, so user "12" in group "34" is stored
     * under "1234".
     */
    private volatile LruCache<String, GroupMember> groupMemberCache = new LruCache<>(1024);
    /**
     * Keyed by conversation target id; entries come from `getConversationInfo`, `putConvList` and
     * `clearConversationMessage`.
     */
    private volatile LruCache<String, ConversationInfo> convListBeanCache = new LruCache<>(1024);

    /**
     * Without a group id the plain user cache and user table are used instead of group-member
     * data.
     */
    public UserInfo getUserInfo(String userId, boolean refresh) {
        return getUserInfo(userId, null, refresh);
    }


    /**
     * Returns null only for an empty id; every other miss yields `NullUserInfo`. Without refresh,
     * the order is cache, then database, then network; on the main thread a cache miss returns
     * `NullUserInfo` at once. With refresh, the main thread gets the cached value and other
     * threads try network first, then the database. Database hits are not put into the cache here,
     * but the network helpers cache what they fetch.
     */
    public UserInfo getUserInfo(String userId, String groupID, boolean refresh) {
        if (TextUtils.isEmpty(userId)) {
            Timber.e("Error, user id is null");
            return null;
        }
        //非刷新方法，优先从局部缓存中获取，达到快速访问
        if (!refresh) {
            // With a group id, the member cache key is `userId + groupID`, and the member is
            // converted to a new `UserInfo` on each hit.
            UserInfo userInfo = TextUtils.isEmpty(groupID) ? userInfoCache.get(userId) : groupMember2UserInfo(groupMemberCache.get(userId + groupID));
            if (userInfo != null) {
                return userInfo;
            }
            // The database and network steps would block, so the main thread gets a placeholder
            // instead.
            if (Utils.isMainThread()) {
                return new NullUserInfo(userId);
            }
            //非刷新方法，全局缓存中没有，则从数据库中获取
            if (TextUtils.isEmpty(groupID)) {
                userInfo = DbUtil.INSTANCE.getInstance().userDao().queryUserById(userId);
                if (userInfo != null) {
                    return userInfo;
                }
                //数据库没有则从网络获取
                userInfo = getUserInfoByNet(userId);
                if (userInfo != null) {
                    return userInfo;
                }
            } else {
                GroupMember groupMember = DbUtil.INSTANCE.getInstance().groupMemberDao().queryGroupMember(userId, groupID);
                if (groupMember != null) {
                    return groupMember2UserInfo(groupMember);
                }
                groupMember = getGroupMemberByNet(userId, groupID);
                if (groupMember != null) {
                    return groupMember2UserInfo(groupMember);
                }
            }


        } else {
            // A refresh asked for on the main thread falls back to cached data rather than
            // blocking.
            if (Utils.isMainThread()) {
                //刷新方法，但是用户在主线程执行了操作，给予警告并返回缓存信息
                Timber.e("无法在主线程做耗时操作");
                UserInfo userInfo = TextUtils.isEmpty(groupID) ? userInfoCache.get(userId) : groupMember2UserInfo(groupMemberCache.get(userId + groupID));
                return (userInfo != null) ? userInfo : new NullUserInfo(userId);
            } else {
                //刷新方法，优先从网络获取，失败再查数据库
                if (TextUtils.isEmpty(groupID)) {
                    UserInfo userInfo = getUserInfoByNet(userId);
                    if (userInfo != null) {
                        return userInfo;
                    }
                    userInfo = DbUtil.INSTANCE.getInstance().userDao().queryUserById(userId);
                    if (userInfo != null) {
                        return userInfo;
                    }
                } else {
                    GroupMember groupMember = getGroupMemberByNet(userId, groupID);
                    if (groupMember != null) {
                        return groupMember2UserInfo(groupMember);
                    }
                    groupMember = DbUtil.INSTANCE.getInstance().groupMemberDao().queryGroupMember(userId, groupID);
                    if (groupMember != null) {
                        return groupMember2UserInfo(groupMember);
                    }
                }

            }


        }
        // Reached when every source missed; callers therefore see a non-null placeholder.
        return new NullUserInfo(userId);
    }

    /**
     * Never touches the network. On the main thread only the cache is checked and a miss gives
     * null. Elsewhere a database hit is also cached, unlike in `getUserInfo`.
     */
    public UserInfo getUserInfoOnlyLocal(String userId) {
        if (TextUtils.isEmpty(userId)) {
            Timber.e("Error, user id is null");
            return null;
        }
        UserInfo userInfo = userInfoCache.get(userId);
        if (userInfo != null) {
            return userInfo;
        }
        if (Utils.isMainThread()) {
            return null;
        }
        //缓存中没有，则从数据库中获取
        userInfo = DbUtil.INSTANCE.getInstance().userDao().queryUserById(userId);
        if (userInfo != null) {
            userInfoCache.put(userId,userInfo);
            return userInfo;
        }
        return null;
    }

    /**
     * 先查数据库，非刷新且存在则直接返回，否则从服务器获取，失败返回null
     *
     * @param groupId 群id
     * @return 群信息
     */
    public GroupInfo getGroupInfo(String groupId, boolean refresh) {
        // Always returns null on the main thread. Elsewhere a stored group is returned unless
        // `refresh` is set. Otherwise the thread blocks on a group-info request and returns the
        // fetched group or null. When `refresh` is set and the request fails, null is returned
        // even if a stored row was found.
        if (!Utils.isMainThread()) {//只能在子线程里面
            GroupInfo info = DbUtil.INSTANCE.getInstance().groupDao().queryGroupInfo(groupId);
            // A group found in the database is returned before any request, so its member list is
            // not fetched on this path.
            if (info != null && !refresh) {
                return info;
            }
            //从网络获取群信息
            ResultWaiter resultWaiter = ResultWaiter.create();
            // The same `groupId` map is used for both the group-info and member-list requests.
            Map<String, Object> map = new HashMap<>();
            map.put("groupId", groupId);
            conversationModel.getGroupModel().getGroupInfo(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<BaseResponse<GroupInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<GroupInfo> gr) {
                            // A reply counts as success only when it carries a group with a
                            // non-empty id; only such a group is stored.
                            if (gr.isSuccess() && gr.getData() != null && !TextUtils.isEmpty(gr.getData().id)) {
                                DbUtil.INSTANCE.getInstance().groupDao().insertGroup(gr.getData());
                                resultWaiter.onReceiveSuccess(gr);
                            } else {
                                resultWaiter.onReceiveFail(gr.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            resultWaiter.onReceiveFail(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // For a group not yet stored, the member list is also requested but not waited for.
            // Its result is stored and cached in the background after this method may already have
            // returned.
            if (info == null){
                conversationModel.getGroupModel().getGroupMember(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new Observer<BaseResponse<List<GroupMember>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResponse<List<GroupMember>> gr) {
                                try {
                                    if (gr.isSuccess()){
                                        List<GroupMember> data = gr.getData();
                                        for (GroupMember datum : data) {
                                            // Members without a group id get the requested one, so
                                            // the `userId + groupId` cache key and the database
                                            // row are complete.
                                            if (TextUtils.isEmpty(datum.groupId)) {
                                                datum.groupId = groupId;
                                            }
                                            //设置展示等
                                            UserInfo userInfo = getUserInfoOnlyLocal(datum.userId);
                                            if (userInfo != null) {
                                                datum.nickName = userInfo.getNickName();
                                                datum.remarkName = userInfo.getRemarkName();
                                                datum.headUrl = userInfo.getHeadUrl();
                                            }
                                        }
                                        // Names and avatars come from local user data only, so
                                        // members unknown on this device keep the server's values.
                                        DbUtil.INSTANCE.getInstance().groupMemberDao().insertGroupMember(data);
                                        putGroupMember2Cache(data);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            // Only the group-info request is waited on; its data is returned when the waiter
            // reports success.
            if (resultWaiter.waitForResult()) {
                if (resultWaiter.isResSuccess()) {
                    //网络有数据
                    BaseResponse<GroupInfo> data = (BaseResponse<GroupInfo>) resultWaiter.data;
                    if (data.getData() != null) {
                        return data.getData();
                    }
                }

            }
        }
        return null;
    }

    /**
     * Database only; returns null on the main thread.
     */
    public GroupInfo getGroupOnlyByLocal(String groupId) {
        if (!Utils.isMainThread()) {//只能在子线程里面
            GroupInfo info = DbUtil.INSTANCE.getInstance().groupDao().queryGroupInfo(groupId);
            Timber.e("群组会话: "+GsonUtil.toJson(info));
            return info;
        }
        return null;
    }

    /**
     * Fetches the whole member list of the group, stores and caches every member, then returns the
     * one matching `userId`, or null.
     */
    public GroupMember getGroupMemberByNet(String userId,String groupID){
        if (!Utils.isMainThread()) {//只能在子线程里面
            ResultWaiter resultWaiter = ResultWaiter.create();
            Map<String, Object> map = new HashMap<>();
            map.put("groupId", groupID);
            // Unlike `getGroupInfo`, no schedulers are set here, and the thread then blocks on
            // `resultWaiter`.
            conversationModel.getGroupModel().getGroupMember(map)
                    .subscribe(new Observer<BaseResponse<List<GroupMember>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<List<GroupMember>> listBaseResponse) {
                            try {
                                if (listBaseResponse.isSuccess()){
                                    List<GroupMember> datas = listBaseResponse.getData();
                                    if (datas != null && datas.size() >0) {
                                        for (GroupMember datum : datas) {
                                            if (TextUtils.isEmpty(datum.groupId)) {
                                                datum.groupId = groupID;
                                            }
                                            //设置展示等
                                            UserInfo userInfo = IMManager.INSTANCE.getUserInfoOnlyLocal(datum.userId);
                                            if (userInfo != null) {
                                                datum.nickName = userInfo.getNickName();
                                                datum.remarkName = userInfo.getRemarkName();
                                                datum.headUrl = userInfo.getHeadUrl();
                                            }
                                        }
                                        //持久化到数据库
                                        DbUtil.INSTANCE.getInstance().groupMemberDao().insertGroupMember(datas);
                                        //数据更新到缓存器中
                                        IMManager.INSTANCE.putGroupMember2Cache(datas);
                                    }
                                    // Success is signalled even when the list is empty; the match
                                    // loop below then finds nothing and returns null.
                                    resultWaiter.onReceiveSuccess(listBaseResponse);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }


                        }



                        @Override
                        public void onError(Throwable e) {
                            resultWaiter.onReceiveFail(e.getMessage());

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            if (resultWaiter.waitForResult()) {
                if (resultWaiter.isResSuccess()) {
                    //网络有数据
                    BaseResponse<List<GroupMember>> data = (BaseResponse<List<GroupMember>>) resultWaiter.data;
                    List<GroupMember> groupMembers = data.getData();
                    if (groupMembers != null) {
                        for (GroupMember groupMember : groupMembers) {
                            // Matched with `TextUtils.equals`, which treats two nulls as equal.
                            if (TextUtils.equals(userId, groupMember.userId)) {
                                return groupMember;
                            }
                        }
                    }
                }

            }
        }
        return null;
    }

    /**
     * Returns null on the main thread. Otherwise a successful fetch is cached and written to the
     * user table before being returned.
     */
    public UserInfo getUserInfoByNet(String userId){
        if (!Utils.isMainThread()) {//只能在子线程里面
            ResultWaiter resultWaiter = ResultWaiter.create();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            conversationModel.contactDetailModel.getUserInfo(map)
                    .subscribe(new Observer<BaseResponse<UserInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<UserInfo> listBaseResponse) {
                            if (listBaseResponse.isSuccess()) {
                                resultWaiter.onReceiveSuccess(listBaseResponse);
                            } else {
                                resultWaiter.onReceiveFail(listBaseResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            resultWaiter.onReceiveFail(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Both the wait and the waiter's success flag must hold, and the reply must carry
            // data.
            if (resultWaiter.waitForResult() && resultWaiter.isResSuccess()) {
                BaseResponse<UserInfo> data = (BaseResponse<UserInfo>) resultWaiter.data;
                if (data.getData() != null) {
                    UserInfo info = data.getData();
                    // The cache key is the id from the reply, not the `userId` argument.
                    putUserInfo(info.getId(), info);
                    DbUtil.INSTANCE.getInstance().userDao().insertUser(info);
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Same blocking pattern as `getUserInfoByNet`, but the red-packet detail is neither cached nor
     * stored.
     */
    public RedEnvDetailBean getRedPacketByNet(String packageId){
        if (!Utils.isMainThread()) {//只能在子线程里面
            ResultWaiter resultWaiter = ResultWaiter.create();
            Map<String, Object> map = new HashMap<>();
            map.put("packageId", packageId);
            conversationModel.getRedPackageDetail(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<BaseResponse<RedEnvDetailBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<RedEnvDetailBean> listBaseResponse) {
                            if (listBaseResponse.isSuccess()) {
                                resultWaiter.onReceiveSuccess(listBaseResponse);
                            }else {
                                resultWaiter.onReceiveFail(listBaseResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            resultWaiter.onReceiveFail(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            if (resultWaiter.waitForResult() && resultWaiter.isResSuccess()) {
                //网络有数据
                BaseResponse<RedEnvDetailBean> data = (BaseResponse<RedEnvDetailBean>) resultWaiter.data;
                if (data.getData() != null) {
                    return data.getData();
                }
            }
        }
        return null;

    }

    /**
     * Resolves a conversation on a work thread. The cache is checked first. Next a stored row is
     * used, turned into user or group info and brought up to date with unread or latest-message
     * data, then cached. As a last resort an entry is built from user or group info by `chatType`,
     * which is neither cached nor stored. The listener, if any, is called on the work thread and
     * may receive null.
     */
    public void getConversationInfo(@NonNull String target, int chatType, OnGetConversationInfoListener listener) {
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // A cache hit is returned as is; the unread and latest-message refresh below runs
                // only for rows loaded from the database.
                ConversationInfo conversationInfo = convListBeanCache.get(target);
                if (conversationInfo == null) {
                    ConversationListBean conversation = DbUtil.INSTANCE.getInstance().conversationListDao().getConversation(target);
                    if (conversation != null) {
                        //查询数据库
                        if (TextUtils.isEmpty(conversation.getTargetId())) {
                            //目标ID为空，数据异常，不处理
                        }else {
                            //转换为会话数据
                            ConversationInfo info = new ConversationInfo();
                            // Chat type 0 is a single chat and 1 is a group; rows with any other
                            // type stay unresolved and fall through to the `chatType`-based
                            // fallback.
                            if (conversation.getChatType() == 0) {
                                //转个人消息
                                UserInfo userInfo = IMManager.INSTANCE.getUserInfo(conversation.getTargetId(), false);
                                if (userInfo != null) {
                                    info.setConversationListBean(conversation);
                                    info.setUserInfo(userInfo);
                                    conversationInfo = new ConversationInfo(info);
                                }
                            }else if (conversation.getChatType() == 1) {
                                //转群聊消息
                                GroupInfo groupInfo = IMManager.INSTANCE.getGroupInfo(conversation.getTargetId(), false);
                                if (groupInfo != null && !TextUtils.isEmpty(groupInfo.id)) {
                                    info.setConversationListBean(conversation);
                                    info.setGroupInfo(groupInfo);
                                    conversationInfo = new ConversationInfo(info);
                                }
                            }
                            if (conversationInfo != null) {
                                // With unread messages, the first unread id is looked up and saved
                                // once, only if it is not already set.
                                if (conversationInfo.getUnReadCount() > 0) {
                                    //有未读消息，判断会话是否记录了第一条未读消息
                                    if (TextUtils.isEmpty(conversationInfo.getFirstUnreadMessageId())) {
                                        //为空，查询第一条未读消息
                                        MessageBean mesUnRead = DbUtil.INSTANCE.getInstance().messageDao().getFirstUnRead(conversationInfo.getTargetId());
                                        if (mesUnRead != null) {
                                            //更新会话内容并保存到数据库中
                                            conversationInfo.setFirstUnreadMessageId(mesUnRead.getMessageId());
                                            MessageUtil.onlySaveConversation(conversationInfo);
                                        }
                                    }

                                }else {

                                    // With nothing unread, the conversation takes the newest
                                    // stored message if it is later than the recorded time. Type
                                    // 80 recall markers are skipped unless the show-recall setting
                                    // is on.
                                    MessageBean fistMessageBean;
                                    if (TabUtils.isShowRecallMessage()) {
                                        fistMessageBean = DbUtil.INSTANCE.getInstance().messageDao().getFistMessageBean(conversationInfo.getTargetId());
                                    } else {
                                        fistMessageBean = DbUtil.INSTANCE.getInstance().messageDao().getFistMessageBeanByNotInType(conversationInfo.getTargetId(),80);
                                    }
                                    //没有未读消息，判断是否消息是否更新了
                                    if (fistMessageBean != null && fistMessageBean.getMsgTime() > conversationInfo.getLastMessageTime()) {
                                        conversationInfo.setLastMessageTime(fistMessageBean.getMsgTime());
                                        conversationInfo.setLastMessage(MessageUtil.getLastMessageContent(fistMessageBean.getType(), fistMessageBean.getContent()));
                                        MessageUtil.onlySaveConversation(conversationInfo);
                                    }
                                }
                                // Only conversations rebuilt from a database row are cached.
                                putConvList(conversationInfo.getTargetId(), conversationInfo);
                            }

                        }

                    }
                }
                //缓存和数据库都没有时，按用户或群信息组装会话
                if (conversationInfo == null) {
                    // This fallback is not cached or stored, so the next call rebuilds it.
                    if (chatType == 0) {
                        //转个人消息
                        UserInfo userInfo = IMManager.INSTANCE.getUserInfo(target, false);
                        if (userInfo != null) {
                            conversationInfo = new ConversationInfo();
                            conversationInfo.setUserInfo(userInfo);
                            conversationInfo.setTargetId(target);
                        }
                    } else if (chatType == 1) {
                        //转群聊消息
                        GroupInfo groupInfo = IMManager.INSTANCE.getGroupInfo(target, false);
                        if (groupInfo != null) {
                            conversationInfo = new ConversationInfo();
                            conversationInfo.setGroupInfo(groupInfo);
                            conversationInfo.setTargetId(target);
                        }
                    }
                }

                // Null is possible when neither source resolved the target, for example a group
                // whose lookup returned null.
                if (listener != null) {
                    listener.onGetConversationInfo(conversationInfo);
                }
            }
        });
    }

    /**
     * Recreates the cache if it is null and ignores an empty key or a null value; any exception is
     * only printed.
     */
    public void putConvList(String target, ConversationInfo conversationInfo) {
        try {
            if (convListBeanCache == null)
                convListBeanCache = new LruCache<>(1024);
            if (convListBeanCache != null && !TextUtils.isEmpty(target) && conversationInfo != null) {
                convListBeanCache.put(target, conversationInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
    /**
     * Same guard rules as `putConvList`; keys are normally `userId + groupId` from
     * `putGroupMember2Cache`.
     */
    public void putGroupMember(String key, GroupMember groupMember) {
        try {
            if (groupMemberCache == null)
                groupMemberCache = new LruCache<>(1024);
            if (groupMemberCache != null && !TextUtils.isEmpty(key) && groupMember != null) {
                groupMemberCache.put(key, groupMember);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same guard rules as `putConvList`; `init` uses this to seed the local user before friends
     * load.
     */
    public void putUserInfo(String key, UserInfo userInfo) {
        try {
            if (userInfoCache == null)
                userInfoCache = new LruCache<>(1024);
            if (userInfoCache != null && !TextUtils.isEmpty(key) && userInfo != null) {
                userInfoCache.put(key, userInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Members missing either id are skipped, because the concatenated key would be ambiguous or
     * empty.
     */
    public void putGroupMember2Cache(List<GroupMember> members) {
        for (GroupMember member : members) {
            String userId = member.userId;
            String groupId = member.groupId;
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(groupId)) {
                try {
                    putGroupMember(userId + groupId, member);
                }catch (Throwable e){
                    e.printStackTrace();
                }
            }
        }
    }




    /**
     * Returns null, not an empty list, when the input is null or empty.
     */
    public List<UserInfo> groupMember2UserInfo(List<GroupMember> groupMembers) {
        List<UserInfo> UserInfos = null;
        if (groupMembers != null && !groupMembers.isEmpty()) {
            UserInfos = new ArrayList<>();
            for (GroupMember gp : groupMembers) {
                UserInfos.add(groupMember2UserInfo(gp));
            }
        }

        return UserInfos;
    }

    /**
     * Copies five fields (id, group id, avatar, nickname, remark) into a new `UserInfo`; every
     * other field keeps its default.
     */
    public UserInfo groupMember2UserInfo(GroupMember groupMember) {
        if (groupMember == null) {
            return null;
        }
        UserInfo UserInfo = new UserInfo();
        UserInfo.setId(groupMember.userId);
        UserInfo.setGroupId(groupMember.groupId);
        UserInfo.setHeadUrl(groupMember.headUrl);
        UserInfo.setNickName(groupMember.nickName);
        UserInfo.setRemarkName(groupMember.remarkName);
        return UserInfo;
    }

    /**
     * Returns null unless the user carries a group id, because a member without one could not be
     * keyed or stored.
     */
    public GroupMember userInfo2groupMember(UserInfo userInfo) {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getGroupId())) {
            return null;
        }
        GroupMember groupMember = new GroupMember();
        groupMember.userId = userInfo.getId();
        groupMember.groupId = userInfo.getGroupId();
        groupMember.headUrl = userInfo.getHeadUrl();
        groupMember.nickName = userInfo.getNickName();
        groupMember.remarkName = userInfo.getRemarkName();
        return groupMember;
    }

    /**
     * Null until `init` loads a non-empty keyword setting; `realSendMessage` reads it for every
     * type 0 message.
     */
    private String[] textKeyWord;
}
