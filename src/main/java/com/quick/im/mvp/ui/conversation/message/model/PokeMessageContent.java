/*
 * A poke message with no payload of its own. decode reads nothing, parcelling goes through the
 * base class alone, and the digest is a fixed bracketed label.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;

/**
 * Poke, type 17; not forwardable (ForwardActivity drops type 17).
 */
@ContentTag(flag = PersistFlag.Persist_And_Count, type = 17)
public class PokeMessageContent extends MessageContent {

    public PokeMessageContent() {
    }

    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public String digest(Message message) {
        // The label is the same whatever the message.
        return "[戳一戳]";
    }

    /**
     * Restores base class state only; CREATOR calls it.
     */
    protected PokeMessageContent(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PokeMessageContent> CREATOR = new Parcelable.Creator<PokeMessageContent>() {
        @Override
        public PokeMessageContent createFromParcel(Parcel source) {
            return new PokeMessageContent(source);
        }

        @Override
        public PokeMessageContent[] newArray(int size) {
            return new PokeMessageContent[size];
        }
    };
}
