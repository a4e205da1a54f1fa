/*
 * Holds a forwarded chat record whose only data is a title, kept in the extra JSON under the
 * single key "title". getExtra builds that one-key JSON only when extra is empty and caches the
 * result. setExtra keeps the raw string and refreshes title from it. Parceling adds the title
 * after the base extra.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quick.im.app.utils.GsonUtil;
import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;

import java.util.Collections;

/**
 * A forwarded chat record ("聊天记录"), type 11. Its title travels in extra as "title".
 */
@ContentTag(flag = PersistFlag.Persist_And_Count, type = 11)
public class CompositeMessageContent extends MessageContent {
    private String title;

    public CompositeMessageContent() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getExtra() {
        if (TextUtils.isEmpty(extra)) {
            // For example, a title of "Team chat" gives {"title":"Team chat"}; a later setTitle
            // does not rewrite this cached string.
            extra = GsonUtil.toJson(Collections.singletonMap("title", title));
        }
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        super.setExtra(extra);
        if (!TextUtils.isEmpty(extra)) {
            this.title = GsonUtil.optString(extra, "title", title);
        }
    }

    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public String digest(Message message) {
        return "[聊天记录]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
    }

    protected CompositeMessageContent(Parcel in) {
        super(in);
        this.title = in.readString();
    }

    public static final Parcelable.Creator<CompositeMessageContent> CREATOR = new Parcelable.Creator<CompositeMessageContent>() {
        @Override
        public CompositeMessageContent createFromParcel(Parcel source) {
            return new CompositeMessageContent(source);
        }

        @Override
        public CompositeMessageContent[] newArray(int size) {
            return new CompositeMessageContent[size];
        }
    };
}
