/*
 * Holds a contact card (userId, nickName, headUrl) and converts it to and from the extra JSON as
 * one nested "userCard" object. getExtra builds that JSON only when extra is empty and then
 * returns the cached string. setExtra stores the raw string in the base class first and then
 * copies the three fields out of the parsed card. The parcel code writes the base extra, then the
 * three strings, and the Parcel constructor reads them back in the same order.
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

/**
 * Contact card, type 6. The card travels in extra as userCard {userId, nickName, headUrl}.
 */
@ContentTag(flag = PersistFlag.Persist_And_Count, type = 6)
public class CardMessageContent extends MessageContent {
    private String userId;
    private String nickName;
    private String headUrl;

    public CardMessageContent() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public String getExtra() {
        // Built once and cached: after extra holds a string, later setUserId, setNickName or
        // setHeadUrl calls do not change it unless extra is first cleared with setExtra(null) or
        // "".
        if (TextUtils.isEmpty(extra)) {
            ExtBean.UserCard card = new ExtBean.UserCard();
            card.setUserId(userId);
            card.setNickName(nickName);
            card.setHeadUrl(headUrl);
            Map<String, Object> param = new HashMap<>();
            param.put("userCard", card);
            extra = GsonUtil.toJson(param);
        }
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        // The raw string is stored even when it does not parse or has no userCard; in that case
        // the three fields keep their previous values.
        super.setExtra(extra);
        if (!TextUtils.isEmpty(extra)) {
            ExtBean extBean = GsonUtil.parse(extra, ExtBean.class);
            if (extBean != null && extBean.getUserCard() != null) {
                this.userId = extBean.getUserCard().getUserId();
                this.nickName = extBean.getUserCard().getNickName();
                this.headUrl = extBean.getUserCard().getHeadUrl();
            }
        }
    }

    /**
     * Left empty, so the payload's extra is never applied here; the card fields are filled only
     * through setExtra or the setters.
     */
    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public String digest(Message message) {
        return "[名片]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor below, after super's
        // extra.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.headUrl);
    }

    protected CardMessageContent(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.nickName = in.readString();
        this.headUrl = in.readString();
    }

    public static final Parcelable.Creator<CardMessageContent> CREATOR = new Parcelable.Creator<CardMessageContent>() {
        @Override
        public CardMessageContent createFromParcel(Parcel source) {
            return new CardMessageContent(source);
        }

        @Override
        public CardMessageContent[] newArray(int size) {
            return new CardMessageContent[size];
        }
    };
}
