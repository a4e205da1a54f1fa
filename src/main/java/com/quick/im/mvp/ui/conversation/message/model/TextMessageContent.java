/*
 * Holds a plain text message together with optional mention data and a quoted message. The mention
 * type, mention targets and quote are not kept as separate payload fields but folded into the JSON
 * extra string. getExtra builds that string from the fields the first time it is needed, and
 * setExtra parses an incoming string back into them through ExtBean. Parceling writes the
 * superclass data followed by the four local fields, and the Parcel constructor reads them back in
 * the same order.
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
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 文本消息
 */
@ContentTag(flag = PersistFlag.Persist_And_Count, type = 0)
public class TextMessageContent extends MessageContent {

    /**
     * Only values above 0 cause an atlist entry to be written into extra; at 0 no mention block is
     * produced.
     */
    public int mentionedType;
    public List<String> mentionedTargets;
    private String content;
    private QuoteInfo quoteInfo;

    public TextMessageContent() {
    }

    public TextMessageContent(String content) {
        this.content = content;
    }


    public int getMentionedType() {
        return mentionedType;
    }

    public void setMentionedType(int mentionedType) {
        this.mentionedType = mentionedType;
    }

    public List<String> getMentionedTargets() {
        return mentionedTargets;
    }

    public void setMentionedTargets(List<String> mentionedTargets) {
        this.mentionedTargets = mentionedTargets;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public QuoteInfo getQuoteInfo() {
        return quoteInfo;
    }

    public void setQuoteInfo(QuoteInfo quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    @Override
    public MessagePayload encode() {
        return super.encode();
    }

    @Override
    public void decode(MessagePayload payload) {
    }

    /**
     * The conversation preview is the raw text, so it is null when the no-arg constructor was used
     * and content was never set.
     */
    @Override
    public String digest(Message message) {
        return content;
    }


    // getExtra 包含 @人 + 引用信息
    @Override
    public String getExtra() {
        // The built string is kept in extra, so once it is non-empty, later changes to the mention
        // fields or the quote are not reflected. GsonUtil.toJson is still called with an empty map
        // when there is neither a mention nor a quote.
        if (TextUtils.isEmpty(extra)) {
            Map<String, Object> param = new HashMap<>();
            if (this.mentionedType > 0) {
                ExtBean.AtlistDTO listDTO = new ExtBean.AtlistDTO();
                listDTO.setType(mentionedType);
                listDTO.setUserIdList(mentionedTargets);
                param.put("atlist", listDTO);
            }
            if (this.quoteInfo != null) {
                param.put("quoteInfo", this.quoteInfo);
            }
            this.extra = GsonUtil.toJson(param);
        }
        return extra;
    }

    // 解析出 @人 和引用信息
    @Override
    public void setExtra(String extra) {
        super.setExtra(extra);
        // Any Throwable from parsing is caught and logged, leaving the fields as they were. A
        // parsed bean without atlist keeps the current mention values, but quoteInfo is always
        // replaced by whatever the bean holds.
        if (!TextUtils.isEmpty(extra)) {
            try {
                ExtBean extBean = GsonUtil.parse(extra, ExtBean.class);
                if (extBean != null) {
                    ExtBean.AtlistDTO atlistDTO = extBean.getAtlist();
                    if (atlistDTO != null) {
                        this.mentionedType = atlistDTO.getType();
                        this.mentionedTargets = atlistDTO.getUserIdList();
                    }
                    this.quoteInfo = extBean.getQuoteInfo();
                }
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mentionedType);
        dest.writeStringList(this.mentionedTargets);
        dest.writeString(this.content);
        // writeParcelable also handles a null quote, which readParcelable then returns as null.
        dest.writeParcelable(this.quoteInfo, flags);
    }

    /**
     * Reads only this class's fields and none of the superclass data, in the order writeToParcel
     * wrote them.
     */
    public void readFromParcel(Parcel source) {
        this.mentionedType = source.readInt();
        this.mentionedTargets = source.createStringArrayList();
        this.content = source.readString();
        this.quoteInfo = source.readParcelable(QuoteInfo.class.getClassLoader());
    }

    protected TextMessageContent(Parcel in) {
        super(in);
        this.mentionedType = in.readInt();
        this.mentionedTargets = in.createStringArrayList();
        this.content = in.readString();
        this.quoteInfo = in.readParcelable(QuoteInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<TextMessageContent> CREATOR = new Parcelable.Creator<TextMessageContent>() {
        @Override
        public TextMessageContent createFromParcel(Parcel source) {
            return new TextMessageContent(source);
        }

        @Override
        public TextMessageContent[] newArray(int size) {
            return new TextMessageContent[size];
        }
    };


}
