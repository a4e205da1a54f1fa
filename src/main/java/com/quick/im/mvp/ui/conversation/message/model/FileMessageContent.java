/*
 * Describes a file by a display name and an int length, stored alongside the local and remote
 * paths inherited from MediaMessageContent. getExtra flattens the paths, name and length into one
 * JSON object only when extra is empty. setExtra reads the same four keys back through ExtBean,
 * and the inherited decode passes a payload's extra to setExtra, so received frames fill every
 * field. Parceling appends name and size after the media base fields.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quick.im.app.utils.GsonUtil;
import com.quick.im.mvp.model.entity.ExtBean;
import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;

import java.util.HashMap;
import java.util.Map;

/**
 * File message, type 7. Name and length travel in extra as fileName and fileLength, next to the
 * paths.
 */
@ContentTag(flag = PersistFlag.Persist_And_Count, type = 7)
public class FileMessageContent extends MediaMessageContent {
    private String name;
    /**
     * As an int, the length tops out at 2147483647.
     */
    private int size;

    public FileMessageContent() {
        // Only the no-arg constructor sets the media type; the Parcel constructor reads it from
        // the parcel instead.
        this.mediaType = MessageContentMediaType.FILE;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public String getExtra() {
        if (TextUtils.isEmpty(extra)) {
            Map<String, Object> param = new HashMap<>();
            // The key names here must match what ExtBean reads in setExtra, e.g. localPath goes
            // out as "localRemotePath" and comes back through getLocalRemotePath.
            param.put("localRemotePath", this.localPath);
            param.put("remotePath", this.remoteUrl);
            param.put("fileName", this.name);
            param.put("fileLength", this.size);
            extra = GsonUtil.toJson(param);
        }
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        super.setExtra(extra);
        if (!TextUtils.isEmpty(extra)) {
            ExtBean extBean = GsonUtil.parse(extra, ExtBean.class);
            // Any parsed object overwrites all four fields, including keys the JSON did not carry.
            if (extBean != null) {
                this.localPath = extBean.getLocalRemotePath();
                this.remoteUrl = extBean.getRemotePath();
                this.name = extBean.getFileName();
                this.size = extBean.getFileLength();
            }
        }
    }

    @Override
    public String digest(Message message) {
        return "[文件]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeInt(this.size);
    }

    protected FileMessageContent(Parcel in) {
        super(in);
        this.name = in.readString();
        this.size = in.readInt();
    }

    public static final Parcelable.Creator<FileMessageContent> CREATOR = new Parcelable.Creator<FileMessageContent>() {
        @Override
        public FileMessageContent createFromParcel(Parcel source) {
            return new FileMessageContent(source);
        }

        @Override
        public FileMessageContent[] newArray(int size) {
            return new FileMessageContent[size];
        }
    };
}
