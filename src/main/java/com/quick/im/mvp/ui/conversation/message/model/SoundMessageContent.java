/*
 * Models a voice message as media content of type VOICE with a duration, on top of the local path
 * and remote URL kept by MediaMessageContent. getExtra copies the three values into a JSON extra
 * and setExtra reads them back, while the parcel methods add only the duration after the
 * superclass fields.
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

@ContentTag(type = 2, flag = PersistFlag.Persist_And_Count)
public class SoundMessageContent extends MediaMessageContent {
    protected int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public SoundMessageContent() {
        this.mediaType = MessageContentMediaType.VOICE;
    }

    /**
     * Sets only the local path; remoteUrl and duration stay unset until setExtra or the setters
     * fill them.
     */
    public SoundMessageContent(String path) {
        super();
        this.localPath = path;
        this.mediaType = MessageContentMediaType.VOICE;
    }

    @Override
    public MessagePayload encode() {
        return super.encode();
    }

    @Override
    public void decode(MessagePayload payload) {
        super.decode(payload);
    }

    /**
     * Built once and cached in extra, so later setter calls do not change it. A path p, URL u and
     * duration 5 yield entries localRemotePath p, remotePath u and time 5, the keys setExtra reads
     * back.
     */
    @Override
    public String getExtra() {
        if (TextUtils.isEmpty(this.extra)) {
            Map<String, Object> map = new HashMap<>();
            map.put("localRemotePath", this.localPath);
            map.put("remotePath", this.remoteUrl);
            map.put("time", this.duration);
            this.extra = GsonUtil.toJson(map);
        }
        return extra;
    }

    /**
     * Only null is checked, so an empty string still reaches the parser; the fields change only
     * when it returns a bean.
     */
    @Override
    public void setExtra(String extra) {
        super.setExtra(extra);
        if (extra != null) {
            ExtBean bean = GsonUtil.parse(extra, ExtBean.class);
            if (bean != null) {
                this.localPath = bean.getLocalRemotePath();
                this.remoteUrl = bean.getRemotePath();
                this.duration = bean.getTime();
            }
        }
    }

    public static final Parcelable.Creator<SoundMessageContent> CREATOR = new Parcelable.Creator<SoundMessageContent>() {
        @Override
        public SoundMessageContent createFromParcel(Parcel in) {
            return new SoundMessageContent(in);
        }

        @Override
        public SoundMessageContent[] newArray(int size) {
            return new SoundMessageContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.duration);
    }

    protected SoundMessageContent(Parcel in) {
        super(in);
        this.duration = in.readInt();
    }


    /**
     * The preview is a fixed bracketed label, the same whatever the duration or source.
     */
    @Override
    public String digest(Message message) {
        return "[语音]";
    }

}
