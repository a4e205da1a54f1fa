/*
 * Adds pixel width and height and a lazily decoded thumbnail to the media paths. getExtra writes
 * the paths and integer width and height into JSON only when extra is empty. setExtra, and the
 * inherited decode through it, reads them back via ExtBean. The thumbnail is decoded from
 * localPath on the first getThumbnail call and cached in a field that is not parceled, so an
 * instance rebuilt from a Parcel decodes it again.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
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
 * Image message, type 1. Paths and size travel in extra under localRemotePath, remotePath, width
 * and height.
 */
@ContentTag(flag = PersistFlag.Persist_And_Count, type = 1)
public class ImageMessageContent extends MediaMessageContent {
    /**
     * Not written to the Parcel; rebuilt on demand by getThumbnail.
     */
    private Bitmap thumbnail;
    private double imageWidth;
    private double imageHeight;

    public ImageMessageContent() {
        this.mediaType = MessageContentMediaType.IMAGE;
    }

    public double getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(double imageWidth) {
        this.imageWidth = imageWidth;
    }

    public double getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(double imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * A small center-cropped preview of the local file, decoded once; null without a readable
     * local file.
     */
    public Bitmap getThumbnail() {
        if (thumbnail == null && !TextUtils.isEmpty(localPath)) {
            // extractThumbnail scales and center-crops to 200x200. If decodeFile cannot read the
            // file it yields null, thumbnail stays null, and the decode is attempted again on the
            // next call. The work runs on the caller's thread and decodes the full image first.
            thumbnail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(localPath), 200, 200);
        }
        return thumbnail;
    }

    @Override
    public String getExtra() {
        if (TextUtils.isEmpty(extra)) {
            Map<String, Object> param = new HashMap<>();
            param.put("localRemotePath", this.localPath);
            param.put("remotePath", this.remoteUrl);
            // The casts drop the fraction, e.g. a width of 1080.7 is stored as 1080, so a round
            // trip through extra returns whole numbers.
            param.put("width", (int) this.imageWidth);
            param.put("height", (int) this.imageHeight);
            extra = GsonUtil.toJson(param);
        }
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        super.setExtra(extra);
        if (!TextUtils.isEmpty(extra)) {
            ExtBean extBean = GsonUtil.parse(extra, ExtBean.class);
            if (extBean != null) {
                this.localPath = extBean.getLocalRemotePath();
                this.remoteUrl = extBean.getRemotePath();
                this.imageWidth = extBean.getWidth();
                this.imageHeight = extBean.getHeight();
            }
        }
    }

    @Override
    public String digest(Message message) {
        return "[图片]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the media base fields; the Parcel constructor reads them back in this same
        // order.
        dest.writeDouble(this.imageWidth);
        dest.writeDouble(this.imageHeight);
    }

    protected ImageMessageContent(Parcel in) {
        super(in);
        this.imageWidth = in.readDouble();
        this.imageHeight = in.readDouble();
    }

    public static final Parcelable.Creator<ImageMessageContent> CREATOR = new Parcelable.Creator<ImageMessageContent>() {
        @Override
        public ImageMessageContent createFromParcel(Parcel source) {
            return new ImageMessageContent(source);
        }

        @Override
        public ImageMessageContent[] newArray(int size) {
            return new ImageMessageContent[size];
        }
    };
}
