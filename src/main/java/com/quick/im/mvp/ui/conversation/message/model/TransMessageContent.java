/*
 * Represents a transfer message whose details (sender avatar and name, transfer id, status, amount
 * and text) travel inside the JSON extra string rather than the payload. setExtra unpacks that
 * string through ExtBean into the fields. When no extra is held yet, getExtra packs the fields
 * into a map whose keys match those ExtBean getters. Equality and hashing cover only the six
 * fields declared here.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quick.im.app.utils.GsonUtil;
import com.quick.im.mvp.model.entity.ExtBean;
import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@ContentTag(flag = PersistFlag.Save_Not_Send, type = 5)
public class TransMessageContent extends MessageContent {

    private String content;  // 转账message content
    private String money;  // 金额信息
    // 以下是具体的转账信息
    private String sendUserHeadUrl;  // 头像
    private String sendUserName;  // 昵称
    private String packageId;  // 转账id
    /**
     * Status value copied to and from the redStatus key; this class never interprets it.
     */
    private int redStatus;

    public TransMessageContent() {
    }

    public TransMessageContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendUserHeadUrl() {
        return sendUserHeadUrl;
    }

    public void setSendUserHeadUrl(String sendUserHeadUrl) {
        this.sendUserHeadUrl = sendUserHeadUrl;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public int getRedStatus() {
        return redStatus;
    }

    public void setRedStatus(int redStatus) {
        this.redStatus = redStatus;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public MessagePayload encode() {
        return super.encode();
    }

    @Override
    public void decode(MessagePayload payload) {

    }

    @Override
    public void setExtra(String extra) {
        super.setExtra(extra);
        // 解析 extra 信息
        if (!TextUtils.isEmpty(extra)) {
            // Nothing here catches an exception from GsonUtil.parse. When the bean is non-null,
            // every local field, content included, is overwritten with whatever the bean holds.
            ExtBean bean = GsonUtil.parse(extra, ExtBean.class);
            if (bean != null) {
                this.sendUserHeadUrl = bean.getSendRedHeadUrl();
                this.sendUserName = bean.getSendRedName();
                this.packageId = bean.getPackageId();
                this.content = bean.getRedContent();
                this.redStatus = bean.getRedStatus();
                this.money = bean.getMoney();
            }
        }
    }

    @Override
    public String getExtra() {
        // Built only when extra is empty, then kept, so later setter calls do not change it. For
        // example, content "hi" and redStatus 1 put redContent="hi" and redStatus=1 into the map
        // before serialization.
        if (TextUtils.isEmpty(extra)) {
            Map<String, Object> param = new HashMap<>();
            param.put("sendRedHeadUrl", this.sendUserHeadUrl);
            param.put("sendRedName", this.sendUserName);
            param.put("packageId", this.packageId);
            param.put("redContent", this.content);
            param.put("redStatus", this.redStatus);
            param.put("money", money);
            extra = GsonUtil.toJson(param);
        }
        return extra;
    }

    @Override
    public String digest(Message message) {
        // Shows the transfer text in the conversation preview; after setExtra it is the bean's
        // redContent value.
        return this.content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order content, money, avatar, name, id, status must match both readFromParcel and
        // the Parcel constructor.
        dest.writeString(this.content);
        dest.writeString(this.money);
        dest.writeString(this.sendUserHeadUrl);
        dest.writeString(this.sendUserName);
        dest.writeString(this.packageId);
        dest.writeInt(this.redStatus);
    }

    /**
     * Restores only the local fields, not the superclass data.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        this.money = source.readString();
        this.sendUserHeadUrl = source.readString();
        this.sendUserName = source.readString();
        this.packageId = source.readString();
        this.redStatus = source.readInt();
    }

    protected TransMessageContent(Parcel in) {
        super(in);
        this.content = in.readString();
        this.money = in.readString();
        this.sendUserHeadUrl = in.readString();
        this.sendUserName = in.readString();
        this.packageId = in.readString();
        this.redStatus = in.readInt();
    }


    public static final Parcelable.Creator<TransMessageContent> CREATOR = new Parcelable.Creator<TransMessageContent>() {
        @Override
        public TransMessageContent createFromParcel(Parcel parcel) {
            return new TransMessageContent(parcel);
        }

        @Override
        public TransMessageContent[] newArray(int i) {
            return new TransMessageContent[i];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        TransMessageContent that = (TransMessageContent) obj;
        return redStatus == that.redStatus
                && Objects.equals(content, that.content)
                && Objects.equals(money, that.money)
                && Objects.equals(sendUserHeadUrl, that.sendUserHeadUrl)
                && Objects.equals(sendUserName, that.sendUserName)
                && Objects.equals(packageId, that.packageId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, money, sendUserHeadUrl, sendUserName, packageId, redStatus);
    }
}
