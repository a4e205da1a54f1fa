/*
 * Room row for one stored chat message keyed by messageId. The raw network message JSON is held in
 * realMessage alongside columns such as sender, receiver, type, content, time, status and quote
 * ids. getRealNetMessage rebuilds the network message from that JSON with the stored status and
 * time laid over it, and getUiMessage turns the result into a UiMessage for display. For that
 * UiMessage it adds the sender's name and avatar from locally cached user info and, for quoted
 * text, looks up the quoted message through DbUtil, so it needs a worker thread and a saved user.
 */
package com.quick.im.app.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.quick.im.app.db.DbUtil;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.Utils;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.MessageContent;
import com.quick.im.mvp.ui.conversation.message.model.QuoteInfo;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im_lib.entity.RealNetMessage;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@Entity
public class MessageBean {
    private int mentionedType;

    public int getMentionedType() {
        return mentionedType;
    }

    public void setMentionedType(int mentionedType) {
        this.mentionedType = mentionedType;
    }

    public String getMentionedTargets() {
        return mentionedTargets;
    }

    public void setMentionedTargets(String mentionedTargets) {
        this.mentionedTargets = mentionedTargets;
    }

    private String mentionedTargets;
    public String getQuoteMessageId() {
        return quoteMessageId;
    }

    public void setQuoteMessageId(String quoteMessageId) {
        this.quoteMessageId = quoteMessageId;
    }

    public String getQuoteMessageUserId() {
        return quoteMessageUserId;
    }

    public void setQuoteMessageUserId(String quoteMessageUserId) {
        this.quoteMessageUserId = quoteMessageUserId;
    }

    //引用消息messageId
    private String quoteMessageId;
    //引用消息 发送者id
    private String quoteMessageUserId;

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    private String fromUserId;
    private String toUserId;


    private String content;

    private int type;

    /**
     * One row per messageId; it is marked not-null because equals and hashCode dereference it.
     */
    @PrimaryKey
    @NotNull
    private String messageId;

    private String targetId;
    private int direction;
    private long msgTime;
    private int messageStatus;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getRealMessage() {
        return realMessage;
    }

    public void setRealMessage(String realMessage) {
        this.realMessage = realMessage;
    }

    private String realMessage;

    /**
     * Beans are equal when their messageIds match, even if content, status or time differ, so a
     * list or set treats a re-saved copy as the same message.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessageBean that = (MessageBean) o;

        return messageId.equals(that.messageId);
    }

    @Override
    public int hashCode() {
        return messageId.hashCode();
    }

    /**
     * Returns null when GsonUtil.parse yields null. Otherwise the stored messageStatus and msgTime
     * overwrite the values in the JSON, so the result follows these columns even when they were
     * updated without rewriting realMessage.
     */
    public RealNetMessage getRealNetMessage() {

        RealNetMessage realNetMessage = GsonUtil.parse(this.realMessage, RealNetMessage.class);
        if (realNetMessage != null){
            realNetMessage.getChatMessage().getChatMessageDetail().setStatus(messageStatus);
            realNetMessage.getChatMessage().setTime(msgTime);
            return realNetMessage;
        }
        return null;
    }

    public UiMessage getUiMessage() {
        // The steps below query the database, and Room rejects main-thread queries unless the
        // builder allows them, which DbUtil's builder does not; this check fails early with its
        // own RuntimeException.
        if (Utils.isMainThread()) {
            throw new RuntimeException("不能在主线程调用");
        }
        RealNetMessage realNetMessage = getRealNetMessage();
        if (realNetMessage != null) {
            UiMessage uiMessage = MessageUtil.getUiMessage(realNetMessage);
            Message message = uiMessage.message;
            if (message != null) {
                // Single and group chats both take name and avatar from the sender's locally
                // cached user info; when none is cached, nickName and headUrl keep whatever they
                // already held.
                if (message.conversation.type == Conversation.ConversationType.Single) {
                    UserInfo userInfo = IMManager.INSTANCE.getUserInfoOnlyLocal(message.sender);
                    if (userInfo != null) {
                        message.nickName = userInfo.getNickName();
                        message.headUrl = userInfo.getHeadUrl();
                    }
                } else if (message.conversation.type == Conversation.ConversationType.Group) {
                    // For a group message the name comes from the sender.
                    UserInfo userInfo = IMManager.INSTANCE.getUserInfoOnlyLocal(message.sender);
                    if (userInfo != null) {
                        message.nickName = userInfo.getNickName();
                        message.headUrl = userInfo.getHeadUrl();
                    }
                }
                // Only text content has its quote resolved here; other content types are returned
                // unchanged.
                MessageContent messageContent = message.content;
                if (messageContent instanceof TextMessageContent) {
                    TextMessageContent textMessageContent = (TextMessageContent) messageContent;
                    if (textMessageContent.getQuoteInfo() != null) {
                        try {
                            QuoteInfo quoteInfo = textMessageContent.getQuoteInfo();
                            // The quote is resolved against the local messages table by the quoted
                            // message's id, so a quoted message never stored on this device cannot
                            // be shown.
                            MessageBean messageBeanById = DbUtil.INSTANCE.getInstance().messageDao().getMessageBeanById(quoteInfo.getMessageUid());
                            if (messageBeanById != null) {
                                // Type 80 is handled apart: the digest becomes a fixed notice text
                                // and the quoted row's content is not shown.
                                if (messageBeanById.getType() == 80) {
                                    quoteInfo.setMessageDigest("消息已撤回");
                                    quoteInfo.setMsgType(80);
                                } else {
                                    // The display name is set only when the quoted sender is
                                    // cached locally; type and digest are copied from the stored
                                    // row, so a row of type 3 with content hi gives msgType 3 and
                                    // digest hi.
                                    String fromUserId = messageBeanById.getFromUserId();
                                    UserInfo userInfo = IMManager.INSTANCE.getUserInfoOnlyLocal(fromUserId);
                                    if (userInfo != null){
                                        quoteInfo.setUserDisplayName(userInfo.getNickName());
                                    }
                                    quoteInfo.setMsgType(messageBeanById.getType());
                                    quoteInfo.setMessageDigest(messageBeanById.getContent());
                                }
                            } else {
                                // When the row is not found, msgType -1 marks the quote as
                                // unresolved and the digest becomes a fixed not-found text.
                                quoteInfo.setMsgType(-1);
                                quoteInfo.setMessageDigest("未查到相关消息");
                            }
                        } catch (Throwable e) {
                            Timber.e(e);
                        }
                    }
                }
            }
            return uiMessage;

        }
        // Reached only when the stored JSON could not be parsed.
        return null;
    }
}
