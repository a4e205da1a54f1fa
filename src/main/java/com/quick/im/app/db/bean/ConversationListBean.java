/*
 * Room row for one entry in the conversation list, keyed by targetId, with plain getters and
 * setters that Room and callers use to read and write each field. It stores a summary of the
 * latest message (text, type and time), the id of the first unread message, an unread count, pin
 * and draft state and an insert time.
 */
package com.quick.im.app.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Room derives column names from the field names, so renaming or adding a field changes the schema
 * and needs DB_VERSION in IMDB raised, which wipes stored data.
 */
@Entity
public class ConversationListBean {
    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * As the primary key it allows exactly one row per targetId. It is also the only field with a
     * Gson SerializedName, so its JSON key stays targetId even if the field is renamed.
     */
    @PrimaryKey
    @SerializedName("targetId")
    @NotNull
    private String targetId;
    //会话类型
    private int chatType;
    //是否置顶
    private boolean top;
    //最后一条消息
    private String lastMessage;
    //草稿内容
    private String draft;
    private boolean avoid;
    //最后一条消息类型
    private int lastMessageType;
    //最后一条消息时间
    private long lastMessageTime;
    //第一条未读消息的messageId
    private String firstUnreadMessageId;

    private int unReadCount;
    //插入时间
    private long insertTime;

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public boolean isAvoid() {
        return avoid;
    }

    public void setAvoid(boolean avoid) {
        this.avoid = avoid;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getLastMessageType() {
        return lastMessageType;
    }

    public void setLastMessageType(int lastMessageType) {
        this.lastMessageType = lastMessageType;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getFirstUnreadMessageId() {
        return firstUnreadMessageId;
    }

    public void setFirstUnreadMessageId(String firstUnreadMessageId) {
        this.firstUnreadMessageId = firstUnreadMessageId;
    }

    /**
     * Leaves out unReadCount and insertTime and prints firstUnreadMessageId under the label
     * lastMessageReadStatus, so log output shows the first unread id under that name.
     */
    @Override
    public String toString() {
        return "ConversationListBean{" +
                "targetId='" + targetId + '\'' +
                ", chatType=" + chatType +
                ", top=" + top +
                ", lastMessage='" + lastMessage + '\'' +
                ", draft='" + draft + '\'' +
                ", avoid=" + avoid +
                ", lastMessageType=" + lastMessageType +
                ", lastMessageTime=" + lastMessageTime +
                ", lastMessageReadStatus=" + firstUnreadMessageId +
                '}';
    }
}
