/*
 * Holds a place name (kept in content), an address and coordinates, carried in the extra JSON as
 * one nested "location" object. getExtra assembles that object only when extra is empty and then
 * returns the cached string. setExtra keeps the raw string and, when it parses with a location,
 * overwrites all four fields. decode is empty, so only setExtra or the setters fill them.
 * Parceling writes the base extra, then name, address, latitude and longitude, and reads them back
 * in that order.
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
 * Location message, type 8. content is the place name (also sent as the frame's text); the whole
 * place travels in extra as location {latitude, longitude, name, address}.
 */
@ContentTag(flag = PersistFlag.Persist_And_Count, type = 8)
public class LocationMessageContent extends MessageContent {
    private String content;
    private String address;
    /**
     * Public as well as settable; direct writes, like the setters, do not refresh an extra that is
     * already cached.
     */
    public double latitude;
    public double longitude;

    public LocationMessageContent() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String getExtra() {
        if (TextUtils.isEmpty(extra)) {
            ExtBean.Location location = new ExtBean.Location();
            location.latitude = latitude;
            location.longitude = longitude;
            // content is sent as the location's name, e.g. content "Central Park" ends up as
            // "name":"Central Park" inside the "location" object.
            location.name = content;
            location.address = address;
            Map<String, Object> param = new HashMap<>();
            param.put("location", location);
            extra = GsonUtil.toJson(param);
        }
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        super.setExtra(extra);
        if (!TextUtils.isEmpty(extra)) {
            ExtBean extBean = GsonUtil.parse(extra, ExtBean.class);
            // If the JSON has no location object, the existing fields are kept while extra still
            // holds the new string.
            if (extBean != null && extBean.getLocation() != null) {
                ExtBean.Location location = extBean.getLocation();
                this.latitude = location.latitude;
                this.longitude = location.longitude;
                this.content = location.name;
                this.address = location.address;
            }
        }
    }

    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public String digest(Message message) {
        return "[位置]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.address);
        // The coordinates go after the two strings; the Parcel constructor must read them in this
        // same order.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    protected LocationMessageContent(Parcel in) {
        super(in);
        this.content = in.readString();
        this.address = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<LocationMessageContent> CREATOR = new Parcelable.Creator<LocationMessageContent>() {
        @Override
        public LocationMessageContent createFromParcel(Parcel source) {
            return new LocationMessageContent(source);
        }

        @Override
        public LocationMessageContent[] newArray(int size) {
            return new LocationMessageContent[size];
        }
    };
}
