/*
 * Holds one chat-list entry. It stores the target id and chat type, display fields (name, avatar,
 * remark name, isV), pinned and muted flags, and last-message, unread, draft and time data. The
 * exchange with ConversationListBean moves every field except the display ones, which are filled
 * separately from a UserInfo or a GroupInfo. As a Parcelable it writes and reads its fields in one
 * fixed order, and the copy constructor duplicates it field by field. Identity rests on targetId
 * alone: equals and hashCode ignore everything else.
 */
package com.quick.im.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quick.im.app.db.bean.ConversationListBean;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;

public class ConversationInfo implements Parcelable {
    private int chatType; // 聊天类型
    /**
     * Gson maps these four fields to the JSON keys nickName, headUrl, remarkName and targetId;
     * fields without the annotation use their own names.
     */
    @SerializedName("nickName")
    private String itemName; // 名称
    @SerializedName("headUrl")
    private String itemUrl;// 头像
    @SerializedName("remarkName")
    private String itemRemarkName; // 备注名称
    @SerializedName("targetId")
    private String targetId; // 聊天id
    private boolean top; //是否置顶
    private boolean avoid; //是否免打扰
    private String lastMessage; // 最后一条消息
    private int lastMessageType; // 最后一条消息类型
    private long insertTime; // 插入时间
    private int unReadCount; // 未读消息条数
    private long lastMessageTime; // 最后消息时间
    private String firstUnreadMessageId;// 第一条未读消息
    private String draft; // 草稿
    /**
     * Starts at 1. It is copied by the copy constructor and by setUserInfo but is not in the
     * Parcel, so an instance rebuilt from a Parcel has 1, and readFromParcel leaves the old value
     * in place.
     */
    private int isV = 1;

    /**
     * Leaves every field at its default: strings null, numbers 0, isV 1. targetId must be set
     * before equals or hashCode is used.
     */
    public ConversationInfo() {
    }

    public int getIsV() {
        return isV;
    }

    public void setIsV(int isV) {
        this.isV = isV;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value. Booleans come back from bytes, with any nonzero byte meaning
     * true.
     */
    protected ConversationInfo(Parcel in) {
        itemName = in.readString();
        itemUrl = in.readString();
        itemRemarkName = in.readString();
        targetId = in.readString();
        chatType = in.readInt();
        top = in.readByte() != 0;
        avoid = in.readByte() != 0;
        unReadCount = in.readInt();
        draft = in.readString();
        lastMessage = in.readString();
        lastMessageType = in.readInt();
        lastMessageTime = in.readLong();
        firstUnreadMessageId = in.readString();
        insertTime = in.readLong();
    }
    /**
     * Copies every field, isV included; all are primitives or immutable Strings, so the copy
     * shares nothing mutable with info.
     */
    public ConversationInfo(ConversationInfo info) {
        itemName = info.getItemName();
        itemUrl = info.getItemUrl();
        itemRemarkName = info.getItemRemarkName();
        targetId = info.getTargetId();
        chatType = info.getChatType();
        top = info.isTop();
        avoid = info.isAvoid();
        isV = info.getIsV();
        unReadCount = info.getUnReadCount();
        draft = info.getDraft();
        lastMessage = info.getLastMessage();
        lastMessageType = info.getLastMessageType();
        lastMessageTime = info.getLastMessageTime();
        firstUnreadMessageId = info.getFirstUnreadMessageId();
        insertTime = info.getInsertTime();
    }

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

    public String getItemName() {
        return itemName;
    }

    public boolean isAvoid() {
        return avoid;
    }

    public void setAvoid(boolean avoid) {
        this.avoid = avoid;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getItemRemarkName() {
        return itemRemarkName;
    }

    public void setItemRemarkName(String itemRemarkName) {
        this.itemRemarkName = itemRemarkName;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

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

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConversationInfo that = (ConversationInfo) o;
        // Two entries are equal when their targetIds match, whatever else differs. targetId must
        // be non-null on this side or the call throws NullPointerException. Comparing getClass()
        // rather than using instanceof keeps subclasses unequal to this class.
        return this.targetId.equals(that.targetId);
    }

    @Override
    public int hashCode() {
        // Matches equals: only targetId, which must be non-null, feeds the hash. Changing targetId
        // while the entry is in a HashSet or is a HashMap key makes it unreachable there.
        return targetId.hashCode();
    }

    /**
     * Copies the eleven persisted fields from the bean, its insertTime included. Name, avatar,
     * remark name and isV are left for setUserInfo or setGroupInfo.
     */
    public void setConversationListBean(ConversationListBean conversationListBean) {
        this.lastMessageType = conversationListBean.getLastMessageType();
        this.chatType = conversationListBean.getChatType();
        this.lastMessage = conversationListBean.getLastMessage();
        this.top = conversationListBean.isTop();
        this.firstUnreadMessageId = conversationListBean.getFirstUnreadMessageId();
        this.draft = conversationListBean.getDraft();
        this.unReadCount = conversationListBean.getUnReadCount();
        this.avoid = conversationListBean.isAvoid();
        this.lastMessageTime = conversationListBean.getLastMessageTime();
        this.targetId = conversationListBean.getTargetId();
        this.insertTime = conversationListBean.getInsertTime();
    }

    /**
     * Fills only the display fields from a user, using getShowName for the name and taking isV
     * from the user as well.
     */
    public void setUserInfo(UserInfo info) {
        itemUrl = info.getHeadUrl();
        itemName = info.getShowName();
        itemRemarkName = info.getRemarkName();
        isV = info.getIsV();
    }

    /**
     * Uses the group name for both name and remark name; isV is not touched.
     */
    public void setGroupInfo(GroupInfo info) {
        itemUrl = info.getThemImg();
        itemName = info.getName();
        itemRemarkName = info.getName();
    }

    /**
     * Builds a new bean from the eleven persisted fields; name, avatar, remark name and isV are
     * not included.
     */
    public ConversationListBean getConversationListBean() {
        ConversationListBean bean = new ConversationListBean();
        bean.setLastMessageType(lastMessageType);
        bean.setChatType(chatType);
        bean.setLastMessage(lastMessage);
        bean.setTop(top);
        bean.setFirstUnreadMessageId(firstUnreadMessageId);
        bean.setDraft(draft);
        bean.setAvoid(avoid);
        bean.setTargetId(targetId);
        bean.setLastMessageTime(lastMessageTime);
        // Takes the current clock rather than the stored value, so insertTime does not survive a
        // round trip. For example, an entry read with insertTime 1000 writes back the time of this
        // call.
        bean.setInsertTime(System.currentTimeMillis());
        bean.setUnReadCount(unReadCount);
        return bean;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags stay 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is the format shared with the Parcel constructor and readFromParcel:
        // fourteen values from itemName through insertTime, with isV left out.
        parcel.writeString(itemName);
        parcel.writeString(itemUrl);
        parcel.writeString(itemRemarkName);
        parcel.writeString(targetId);
        parcel.writeInt(chatType);
        // Each boolean travels as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (top ? 1 : 0));
        parcel.writeByte((byte) (avoid ? 1 : 0));
        parcel.writeInt(unReadCount);
        parcel.writeString(draft);
        parcel.writeString(lastMessage);
        parcel.writeInt(lastMessageType);
        parcel.writeLong(lastMessageTime);
        parcel.writeString(firstUnreadMessageId);
        parcel.writeLong(insertTime);
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR by name to rebuild single entries
     * and arrays of them.
     */
    public static final Parcelable.Creator<ConversationInfo> CREATOR = new Parcelable.Creator<ConversationInfo>() {
        @Override
        public ConversationInfo createFromParcel(Parcel in) {
            return new ConversationInfo(in);
        }
        @Override
        public ConversationInfo[] newArray(int size) {
            return new ConversationInfo[size];
        }
    };
    /**
     * Refills an existing instance in the same order as the Parcel constructor; isV is not read,
     * so it keeps its current value.
     */
    public void readFromParcel(Parcel itemIn) {
        itemName = itemIn.readString();
        itemUrl = itemIn.readString();
        itemRemarkName = itemIn.readString();
        targetId = itemIn.readString();
        chatType = itemIn.readInt();
        top = itemIn.readByte() != 0;
        avoid = itemIn.readByte() != 0;
        unReadCount = itemIn.readInt();
        draft = itemIn.readString();
        lastMessage = itemIn.readString();
        lastMessageType = itemIn.readInt();
        lastMessageTime = itemIn.readLong();
        firstUnreadMessageId = itemIn.readString();
        insertTime = itemIn.readLong();
    }
}
