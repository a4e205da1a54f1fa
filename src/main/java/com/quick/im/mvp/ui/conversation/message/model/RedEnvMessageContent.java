/*
 * Models a red-envelope message whose details (sender avatar URL and name, package id, amount,
 * status, type and text) are kept both as fields and as a JSON extra string. setExtra parses that
 * JSON through ExtBean into the fields, and getExtra builds the JSON from the fields when no extra
 * is held yet. The Parcel constructor and writeToParcel copy the same fields plus a password in a
 * fixed order. decode does nothing, so the fields are filled only from the extra, the parcel or
 * the setters.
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

@ContentTag(type = 4, flag = PersistFlag.Save_Not_Send)
public class RedEnvMessageContent extends MessageContent {
    private String content;

    public int getRedStatus() {
        return redStatus;
    }

    public void setRedStatus(int redStatus) {
        this.redStatus = redStatus;
    }

    private int redStatus;

    public int getType() {
        return type;
    }

    private int type;
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String packageId;
    private String money;


    public static final Parcelable.Creator<RedEnvMessageContent> CREATOR = new Parcelable.Creator<RedEnvMessageContent>() {
        @Override
        public RedEnvMessageContent createFromParcel(Parcel in) {
            return new RedEnvMessageContent(in);
        }

        @Override
        public RedEnvMessageContent[] newArray(int size) {
            return new RedEnvMessageContent[size];
        }
    };

    public RedEnvMessageContent() {
    }

    public RedEnvMessageContent(String content) {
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

    private String sendUserHeadUrl;
    private String sendUserName;

    @Override
    public MessagePayload encode() {
        return super.encode();
    }

    /**
     * Fields are overwritten only when the string is non-empty and parses to a bean; an empty or
     * unparseable extra leaves the current values as they were. The password is not among the
     * parsed values, so it moves only through the setter and the parcel.
     */
    @Override
    public void setExtra(String extra) {
        super.setExtra(extra);
        if (!TextUtils.isEmpty(extra)) {
            ExtBean bean = GsonUtil.parse(extra, ExtBean.class);
            if (bean != null) {
                this.sendUserHeadUrl = bean.getSendRedHeadUrl();
                this.sendUserName = bean.getSendRedName();
                this.packageId = bean.getPackageId();
                this.money = bean.getMoney();
                this.redStatus = bean.getRedStatus();
                this.type = bean.getRedType();
                this.content = bean.getRedContent();

            }
        }
    }

    /**
     * Builds the JSON once and caches it in extra, so later setter calls do not change it and
     * fields must be set before the first call. Each key matches the ExtBean getter that setExtra
     * reads, so a value written here reads back into the same field: money "5" goes out under
     * money and returns through getMoney.
     */
    @Override
    public String getExtra() {
        if (TextUtils.isEmpty(this.extra)) {
            Map<String, Object> map = new HashMap<>();
            map.put("sendRedHeadUrl", this.sendUserHeadUrl);
            map.put("sendRedName", this.sendUserName);
            map.put("packageId", this.packageId);
            map.put("money", this.money);
            map.put("redStatus", this.redStatus);
            map.put("redType", this.type);
            map.put("redContent", this.content);
            this.extra = GsonUtil.toJson(map);
        }
        return extra;
    }

    @Override
    public void decode(MessagePayload payload) {
    }

    /**
     * The list preview is the envelope's text, which stays null if neither the constructor,
     * setContent nor setExtra supplied it.
     */
    @Override
    public String digest(Message message) {
        return this.content;
    }

    /**
     * The superclass fields go first, then six strings and two ints; the Parcel constructor reads
     * them in exactly this order, so a new field must be added at the same position in both
     * methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.sendUserHeadUrl);
        dest.writeString(this.sendUserName);
        dest.writeString(this.packageId);
        dest.writeString(this.money);
        dest.writeString(this.password);
        dest.writeInt(this.redStatus);
        dest.writeInt(this.type);

    }

    protected RedEnvMessageContent(Parcel in) {
        super(in);
        this.content = in.readString();
        this.sendUserHeadUrl = in.readString();
        this.sendUserName = in.readString();
        this.packageId = in.readString();
        this.money = in.readString();
        this.password = in.readString();
        this.redStatus = in.readInt();
        this.type = in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
