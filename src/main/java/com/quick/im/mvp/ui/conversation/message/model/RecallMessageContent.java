/*
 * Holds a recalled message's data and turns it into the notice text shown in its place. decode
 * reads nothing from a payload, so the original text, mentions, operator and uid arrive through
 * the setters and public fields. formatNotification fills one string resource with either a fixed
 * word for one's own recall or the message's nickname. The parcel methods write the base class
 * first, then the five fields in a fixed order that the Parcel constructor reads back.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.Utils;
import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;
import com.quick.im.mvp.ui.conversation.notification.NotificationMessageContent;

import java.util.List;

/**
 * A recalled message, type 80 (the type MessageBean stores for with_draw). It keeps the original
 * text and mentions so the view can offer them again.
 */
@ContentTag(flag = PersistFlag.Persist_And_Count, type = 80)
public class RecallMessageContent extends NotificationMessageContent {
    /**
     * Public and set directly; it travels in the parcel together with mentionedTargets.
     */
    public int mentionedType;
    public List<String> mentionedTargets;
    private String operatorId;
    private String originalContent;
    private String messageUid;

    public RecallMessageContent() {
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOriginalContent() {
        return originalContent;
    }

    public void setOriginalContent(String originalContent) {
        this.originalContent = originalContent;
    }

    public String getMessageUid() {
        return messageUid;
    }

    public void setMessageUid(String messageUid) {
        this.messageUid = messageUid;
    }

    /**
     * The same text as the conversation list: "您" for one's own recall, otherwise the sender's
     * nickname, in the recall template.
     */
    @Override
    public String formatNotification(Message message) {
        // fromSelf comes from the parent class. String.format renders a null nickname as the text
        // null.
        return String.format(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.eQD), fromSelf ? "您" : message.nickName);
    }

    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mentionedType);
        // A null list is written as null, and createStringArrayList returns null for it, so an
        // absent mention list stays absent after a round trip.
        dest.writeStringList(this.mentionedTargets);
        dest.writeString(this.operatorId);
        dest.writeString(this.originalContent);
        dest.writeString(this.messageUid);
    }

    /**
     * The base class reads its part first, matching writeToParcel. The fields then follow in the
     * same order: int, list, three strings.
     */
    protected RecallMessageContent(Parcel in) {
        super(in);
        this.mentionedType = in.readInt();
        this.mentionedTargets = in.createStringArrayList();
        this.operatorId = in.readString();
        this.originalContent = in.readString();
        this.messageUid = in.readString();
    }

    public static final Parcelable.Creator<RecallMessageContent> CREATOR = new Parcelable.Creator<RecallMessageContent>() {
        @Override
        public RecallMessageContent createFromParcel(Parcel source) {
            return new RecallMessageContent(source);
        }

        @Override
        public RecallMessageContent[] newArray(int size) {
            return new RecallMessageContent[size];
        }
    };
}
