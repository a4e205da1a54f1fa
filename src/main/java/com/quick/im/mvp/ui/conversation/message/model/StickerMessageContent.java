/*
 * Describes a sticker message as media content whose only extra data is the image's pixel width
 * and height. The path constructor reads those sizes from the file header, while the no-arg and
 * Parcel constructors leave them unset or restore them. encode and decode pass straight through to
 * MediaMessageContent, and parceling appends the two sizes after the superclass data.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;

@ContentTag(flag = PersistFlag.Persist_And_Count, type = 14)
public class StickerMessageContent extends MediaMessageContent {

    /**
     * Pixel width of the sticker image; it stays 0 with the no-arg constructor and is -1 when the
     * path constructor cannot decode the file.
     */
    public int width;
    public int height;

    public StickerMessageContent() {
        mediaType = MessageContentMediaType.STICKER;
    }

    public StickerMessageContent(String localPath) {
        this.localPath = localPath;
        mediaType = MessageContentMediaType.STICKER;
        //只解码边界，计算出宽和高
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
        // outHeight, so the full image is never loaded into memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, options);
        height = options.outHeight;
        width = options.outWidth;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public String digest(Message message) {
        return "[动态表情]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Width then height must be read back in this same order by the Parcel constructor below.
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    protected StickerMessageContent(Parcel in) {
        super(in);
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public static final Parcelable.Creator<StickerMessageContent> CREATOR = new Parcelable.Creator<StickerMessageContent>() {
        @Override
        public StickerMessageContent createFromParcel(Parcel source) {
            return new StickerMessageContent(source);
        }

        @Override
        public StickerMessageContent[] newArray(int size) {
            return new StickerMessageContent[size];
        }
    };


}
