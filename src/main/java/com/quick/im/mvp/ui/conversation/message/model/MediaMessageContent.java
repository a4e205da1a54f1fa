/*
 * Abstract base for contents backed by a file, shared by the image and file subclasses through
 * localPath, remoteUrl and a media type. decode passes the payload's extra to setExtra, which each
 * subclass overrides to fill these fields. The parcel code appends the three fields after the base
 * extra.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;

import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;

/**
 * A content backed by a file: localPath on this device, remoteUrl once uploaded.
 */
public abstract class MediaMessageContent extends MessageContent {
    public String localPath;
    public String remoteUrl;
    public MessageContentMediaType mediaType;

    public MediaMessageContent() {
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    @Override
    public void decode(MessagePayload payload) {
        // setExtra dispatches to the subclass override, so this one decode serves every media
        // subclass.
        setExtra(payload.extra);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.localPath);
        dest.writeString(this.remoteUrl);
        // A null type is written as -1, otherwise as its ordinal, e.g. FILE as 3.
        dest.writeInt(this.mediaType == null ? -1 : this.mediaType.ordinal());
    }

    protected MediaMessageContent(Parcel in) {
        super(in);
        this.localPath = in.readString();
        this.remoteUrl = in.readString();
        int tmpMediaType = in.readInt();
        // Turns the ordinal back into a constant by its position in values(), so -1 maps to null
        // and 3 maps to FILE.
        this.mediaType = tmpMediaType == -1 ? null : MessageContentMediaType.values()[tmpMediaType];
    }
}
