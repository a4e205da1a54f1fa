/*
 * Describes a video message: its duration, a thumbnail kept both as raw bytes and as a decoded
 * bitmap, the thumbnail's remote and local paths, and width and height values. The path
 * constructor reads duration and thumbnail bytes from the file. setExtra fills paths, sizes and
 * duration from a JSON extra string, and getExtra writes the same keys back when no extra is held.
 * getThumbnail lazily produces a bitmap from whichever source is present, and parceling writes the
 * local fields after the superclass data.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.WeChatImageUtils;
import com.quick.im.mvp.model.entity.ExtBean;
import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;

import java.util.HashMap;
import java.util.Map;

@ContentTag(flag = PersistFlag.Persist_And_Count, type = 3)
public class VideoMessageContent extends MediaMessageContent {
    private static final String TAG = "VideoMessageContent";

    /**
     * 缩略图缓存
     */
    private Bitmap thumbnail;

    /**
     * 视频时长，单位毫秒
     */
    private long duration;



    /**
     * 视频缩略图远程地址
     */
    private String videoThumbnailPath;

    /**
     * 视频缩略图本地路径
     */

    private String videoThumbnailLocalPath;


    /**
     * Width and height travel as the width and height keys of extra; nothing in this class derives
     * them from the video file.
     */
    private double imageHeight;
    private double imageWidth;

    public double getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(double imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getVideoThumbnailLocalPath() {
        return videoThumbnailLocalPath;
    }

    public void setVideoThumbnailLocalPath(String videoThumbnailLocalPath) {
        this.videoThumbnailLocalPath = videoThumbnailLocalPath;
    }

    public double getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(double imageHeight) {
        this.imageHeight = imageHeight;
    }


    public void setVideoThumbnailPath(String videoThumbnailPath) {
        this.videoThumbnailPath = videoThumbnailPath;
    }

    public String getVideoThumbnailPath() {
        return videoThumbnailPath;
    }


    @Override
    public String digest(Message message) {
        // The preview shows a fixed label for every video, whatever the fields hold.
        return "[视频]";
    }

    /**
     * 缩略图数据
     */
    private byte[] thumbnailBytes;

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public byte[] getThumbnailBytes() {
        return this.thumbnailBytes;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public VideoMessageContent() {
        this.mediaType = MessageContentMediaType.VIDEO;
    }

    public VideoMessageContent(String videoLocalPath) {
        this.localPath = videoLocalPath;
        this.mediaType = MessageContentMediaType.VIDEO;
        // An empty path skips probing, leaving duration 0 and no thumbnail bytes.
        if (!TextUtils.isEmpty(localPath)) {
            VideoParam videoParam = WeChatImageUtils.getVideoParam(localPath);
            this.duration = videoParam.getDuration();
            this.thumbnailBytes = videoParam.getThumbnailBytes();
        }
    }

    public Bitmap getThumbnail() {
        // Sources are tried in order: the cached bitmap, the stored bytes, the local thumbnail
        // file, then a frame pulled from the local video. Only the first source present is used,
        // even if decoding it gives null. The result is stored in thumbnail, so later calls return
        // it directly once it is non-null, and null comes back when no source exists.
        if (this.thumbnail != null) {
            return thumbnail;
        }
        if (this.thumbnailBytes != null) {
            this.thumbnail = BitmapFactory.decodeByteArray(this.thumbnailBytes, 0, this.thumbnailBytes.length);
        } else {
            // 服务器发送过来的缩略图
            if (!TextUtils.isEmpty(getVideoThumbnailLocalPath())) {
                this.thumbnail = BitmapFactory.decodeFile(getVideoThumbnailLocalPath());
            } else if (!TextUtils.isEmpty(localPath)) {
                // MICRO_KIND yields a small square frame; extractThumbnail then center-crops and
                // scales it to 320 by 240 and recycles the intermediate bitmap.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(localPath, MediaStore.Images.Thumbnails.MICRO_KIND);
                this.thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 320, 240, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            }
        }
        return thumbnail;
    }

    public void setThumbnailBytes(byte[] imgBytes) {
        this.thumbnailBytes = imgBytes;
    }

    @Override
    public MessagePayload encode() {
        return super.encode();
    }

    @Override
    public void decode(MessagePayload payload) {
        super.decode(payload);
    }

    @Override
    public void setExtra(String extra) {
        super.setExtra(extra);
        if (!TextUtils.isEmpty(extra)) {
            ExtBean extBean = GsonUtil.parse(extra, ExtBean.class);
            if (extBean != null) {
                // The bean's values overwrite all seven fields, including localPath and remoteUrl
                // inherited from the media superclass.
                this.localPath = extBean.getLocalRemotePath();
                this.remoteUrl = extBean.getRemotePath();
                this.videoThumbnailLocalPath = extBean.getLocalRemoteImagePath();
                this.videoThumbnailPath = extBean.getRemoteImagePath();
                this.imageWidth = extBean.getWidth();
                this.imageHeight = extBean.getHeight();
                // The JSON time is in seconds and the field is in milliseconds, so a time of 12
                // becomes 12000.
                this.duration = extBean.getTime() * 1000L;
            }
        }

    }

    @Override
    public String getExtra() {
        // Built only when extra is empty and then kept, so fields changed later are not reflected
        // in the returned string.
        if (TextUtils.isEmpty(extra)) {
            Map<String, Object> param = new HashMap<>();
            param.put("localRemotePath", this.localPath);
            param.put("remotePath", this.remoteUrl);
            param.put("localRemoteImagePath", this.videoThumbnailLocalPath);
            param.put("remoteImagePath", this.videoThumbnailPath);
            param.put("width", this.imageWidth);
            param.put("height", this.imageHeight);
            // The cast applies to duration before the division, so the value is whole seconds
            // rounded toward zero: 12500 ms is written as 12, which setExtra reads back as 12000.
            param.put("time", (int) this.duration / 1000);
            extra = GsonUtil.toJson(param);
        }
        return extra;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Both the decoded bitmap and the raw thumbnail bytes are parceled. The order bitmap,
        // width, height, bytes, remote path, local path, duration must match readFromParcel and
        // the Parcel constructor.
        dest.writeParcelable(this.thumbnail, flags);
        dest.writeDouble(this.imageWidth);
        dest.writeDouble(this.imageHeight);
        dest.writeByteArray(this.thumbnailBytes);
        dest.writeString(this.videoThumbnailPath);
        dest.writeString(this.videoThumbnailLocalPath);
        dest.writeLong(this.duration);
    }


    /**
     * Restores only the local fields and leaves the superclass data unread.
     */
    public void readFromParcel(Parcel source) {
        this.thumbnail = source.readParcelable(Bitmap.class.getClassLoader());
        this.imageWidth=source.readDouble();
        this.imageHeight=source.readDouble();
        this.thumbnailBytes = source.createByteArray();
        this.videoThumbnailPath = source.readString();
        this.videoThumbnailLocalPath = source.readString();
        this.duration = source.readLong();
    }

    protected VideoMessageContent(Parcel in) {
        super(in);
        this.thumbnail = in.readParcelable(Bitmap.class.getClassLoader());
        this.imageWidth=in.readDouble();
        this.imageHeight=in.readDouble();
        this.thumbnailBytes = in.createByteArray();
        this.videoThumbnailPath = in.readString();
        this.videoThumbnailLocalPath = in.readString();
        this.duration = in.readLong();
    }

    public static final Parcelable.Creator<VideoMessageContent> CREATOR = new Parcelable.Creator<VideoMessageContent>() {
        @Override
        public VideoMessageContent createFromParcel(Parcel source) {
            return new VideoMessageContent(source);
        }

        @Override
        public VideoMessageContent[] newArray(int size) {
            return new VideoMessageContent[size];
        }
    };
}
