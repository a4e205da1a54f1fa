/*
 * Models a notification about an earlier message, carrying an operator id, the original sender and
 * the original message's type, text, searchable text, extra and timestamp. Three of these values
 * (messageUid, originalSender, operatorId) also travel as a JSON extra: getExtra writes them under
 * fixed keys when no extra is held yet, and setExtra reads them back through ExtBean.
 * formatNotification turns the object into display text, and writeToParcel and the Parcel
 * constructor copy the original-message fields in matching order.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.Utils;
import com.quick.im.mvp.model.entity.ExtBean;
import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;
import com.quick.im.mvp.ui.conversation.notification.NotificationMessageContent;

import java.util.HashMap;
import java.util.Map;

@ContentTag(type = 100, flag = PersistFlag.Persist_And_Count)
public class SimpleNotificationMessageContent extends NotificationMessageContent {
    private String operatorId;
    private String originalSender;
    private int originalContentType;
    private String originalSearchableContent;
    private String originalContent;
    private String originalExtra;
    private long originalMessageTimestamp;

    public String getMessageUid() {
        return messageUid;
    }

    public void setMessageUid(String messageUid) {
        this.messageUid = messageUid;
    }

    private String messageUid;

    public SimpleNotificationMessageContent() {
    }

    /**
     * Only the operator and message id are set; originalSender and the other original fields stay
     * null or zero until their setters or setExtra fill them.
     */
    public SimpleNotificationMessageContent(String operatorId, String messageUid) {
        this.operatorId = operatorId;
        this.messageUid = messageUid;
    }

    @Override
    public MessagePayload encode() {
        return super.encode();
    }

    /**
     * Caches the JSON in extra on the first call, so the three values must be set before it. The
     * keys differ from the field names: messageUid goes under packageId, originalSender under
     * receiverNickeName and operatorId under receiverUserId, which is the mapping setExtra
     * reverses.
     */
    @Override
    public String getExtra() {
        if (TextUtils.isEmpty(this.extra)) {
            Map<String, Object> map = new HashMap<>();
            map.put("packageId", this.messageUid);
            map.put("receiverNickeName", this.originalSender);
            map.put("receiverUserId", this.operatorId);
            this.extra = GsonUtil.toJson(map);
        }
        return extra;
    }

    /**
     * Fields change only if extra is non-empty and parses to a bean; otherwise the existing values
     * stay.
     */
    @Override
    public void setExtra(String extra) {
        super.setExtra(extra);
        if (!TextUtils.isEmpty(extra)) {
            ExtBean bean = GsonUtil.parse(extra, ExtBean.class);
            if (bean != null) {
                this.messageUid = bean.getPackageId();
                this.originalSender = bean.getReceiverNickeName();
                this.operatorId = bean.getReceiverUserId();

            }
        }
    }

    @Override
    public void decode(MessagePayload payload) {
    }

    public void setOriginalSender(String originalSender) {
        this.originalSender = originalSender;
    }

    public void setOriginalContentType(int originalContentType) {
        this.originalContentType = originalContentType;
    }

    public void setOriginalSearchableContent(String originalSearchableContent) {
        this.originalSearchableContent = originalSearchableContent;
    }

    public String getOriginalSender() {
        return originalSender;
    }

    public void setOriginalContent(String originalContent) {
        this.originalContent = originalContent;
    }

    public void setOriginalExtra(String originalExtra) {
        this.originalExtra = originalExtra;
    }

    public void setOriginalMessageTimestamp(long originalMessageTimestamp) {
        this.originalMessageTimestamp = originalMessageTimestamp;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }


    public int getOriginalContentType() {
        return originalContentType;
    }

    /**
     * Types 101 and 102 yield a string resource formatted with originalSender as its argument. For
     * 101 the resource is chosen by fromSelf (pPZ when true, cNW when false), while 102 uses jGM
     * whichever side sent it. Any other type returns originalContent unchanged: type 100 with
     * originalContent set returns that text, and returns null if it was never set.
     */
    @Override
    public String formatNotification(Message message) {
        if (originalContentType == 101
                || originalContentType == 102) {
            String text;
            if (originalContentType == 101) {
                if (fromSelf) {
                    text = String.format(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.pPZ), originalSender);
                } else {
                    text = String.format(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.cNW), originalSender);
                }
            } else {
                if (fromSelf) {
                    text = String.format(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.jGM), originalSender);
                } else {
                    text = String.format(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.jGM), originalSender);
                }
            }
            return text;
        }
        return this.originalContent;
    }

    public String getOriginalContent() {
        return originalContent;
    }

    /**
     * The superclass fields are written first, then the seven values the Parcel constructor reads
     * in this same order; messageUid is not among the values written here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.operatorId);
        dest.writeString(this.originalSender);
        dest.writeInt(this.originalContentType);
        dest.writeString(this.originalSearchableContent);
        dest.writeString(this.originalContent);
        dest.writeString(this.originalExtra);
        dest.writeLong(this.originalMessageTimestamp);
    }

    /**
     * Must read in the order writeToParcel writes: operatorId, originalSender, type, searchable
     * text, content, extra, then timestamp.
     */
    protected SimpleNotificationMessageContent(Parcel in) {
        super(in);
        this.operatorId = in.readString();
        this.originalSender = in.readString();
        this.originalContentType = in.readInt();
        this.originalSearchableContent = in.readString();
        this.originalContent = in.readString();
        this.originalExtra = in.readString();
        this.originalMessageTimestamp = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SimpleNotificationMessageContent> CREATOR = new Parcelable.Creator<SimpleNotificationMessageContent>() {
        @Override
        public SimpleNotificationMessageContent createFromParcel(Parcel source) {
            return new SimpleNotificationMessageContent(source);
        }

        @Override
        public SimpleNotificationMessageContent[] newArray(int size) {
            return new SimpleNotificationMessageContent[size];
        }
    };
}
