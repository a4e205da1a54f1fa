package com.quick.im.app.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.quick.im.app.db.bean.MessageBean;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.model.entity.ForwardListBean;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List helpers for the screens: copies that share no objects with the source, and the sort orders
 * of the conversation, forward, group member and message lists. The sorts return new lists.
 */
public enum DataUtils {
    INSTANCE;

    /**
     * Copies each element through a Gson round trip of its runtime class. Parcelable values at
     * any depth (e.g. a UiMessage's Message) travel as their Parcel bytes, so their subclasses
     * survive.
     */
    private final Gson copyGson = new GsonBuilder().registerTypeHierarchyAdapter(Parcelable.class, new TypeAdapter<Parcelable>() {
        @Override
        public void write(JsonWriter out, Parcelable value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(value, 0);
            out.value(Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
            parcel.recycle();
        }

        @Override
        public Parcelable read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            byte[] bytes = Base64.decode(in.nextString(), Base64.NO_WRAP);
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable value = parcel.readParcelable(DataUtils.class.getClassLoader());
            parcel.recycle();
            return value;
        }
    }).create();

    @SuppressWarnings("unchecked")
    public <T> List<T> deepCopy(List<T> src) {
        List<T> copy = new ArrayList<>(src.size());
        for (T item : src) {
            copy.add(item == null ? null : (T) copyGson.fromJson(copyGson.toJson(item), item.getClass()));
        }
        return copy;
    }

    /**
     * Same order as Utils.sortList: chat type 3 first, then pinned, then newest last message.
     */
    public List<ConversationInfo> sortConvListBean(List<? extends ConversationInfo> list) {
        if (list == null) {
            return null;
        }
        List<ConversationInfo> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (o1, o2) -> {
            if ((o1.getChatType() == 3) != (o2.getChatType() == 3)) {
                return o1.getChatType() == 3 ? -1 : 1;
            }
            if (o1.isTop() != o2.isTop()) {
                return o1.isTop() ? -1 : 1;
            }
            return Long.compare(o2.getLastMessageTime(), o1.getLastMessageTime());
        });
        return sorted;
    }

    /**
     * Most recent conversation first.
     */
    public List<ForwardListBean> sortForwardListBean(List<ForwardListBean> list) {
        List<ForwardListBean> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (o1, o2) -> Long.compare(o2.getCurrentTime(), o1.getCurrentTime()));
        return sorted;
    }

    /**
     * Group owner first, then admins, then the others in their given order.
     */
    public List<GroupMember> sortGroupMember(List<GroupMember> list) {
        List<GroupMember> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (o1, o2) -> Integer.compare(rank(o1), rank(o2)));
        return sorted;
    }

    private static int rank(GroupMember member) {
        return member.isLeaderUser ? 0 : member.isAdminUser ? 1 : 2;
    }

    /**
     * Oldest message first, as the chat shows them.
     */
    public List<MessageBean> sortMessageBean(List<MessageBean> list) {
        List<MessageBean> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (o1, o2) -> Long.compare(o1.getMsgTime(), o2.getMsgTime()));
        return sorted;
    }
}
