/*
 * Holds a flat set of ints and strings plus four nested Parcelable objects (AtlistDTO, UserCard,
 * Location and QuoteInfo), and moves them all through an Android Parcel. writeToParcel writes
 * every field in one fixed sequence. readFromParcel and the protected Parcel constructor read that
 * same sequence back, so all three lists must stay in step field by field. Each nested class
 * follows the same pattern on a smaller scale and has its own CREATOR, so readParcelable can
 * rebuild it. Apart from parcelling, the class is getters and setters that store values as given.
 */
package com.quick.im.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.quick.im.mvp.ui.conversation.message.model.QuoteInfo;

import java.util.List;

/**
 * Every field is private and reached only through its accessor. A default-constructed instance has
 * 0 in each int and null in each reference.
 */
public class ExtBean implements Parcelable {
    /**
     * Int fields that are never set stay 0, and that 0 is what gets parcelled and restored.
     */
    private int time;

    private int width;
    private int height;

    /**
     * String fields may be null: Parcel.writeString accepts null, and readString returns null for
     * it, so null survives a round trip.
     */
    private String remotePath;

    private String localRemotePath;
    private String remoteImagePath;
    private String localRemoteImagePath;
    private String fileName;
    private int fileLength;
    /**
     * Nested objects may be null: writeParcelable writes a null marker, and readParcelable then
     * returns null.
     */
    private AtlistDTO atlist;
    private UserCard userCard;
    private Location location;
    private String redContent;
    private String sendRedHeadUrl;
    private String sendRedName;
    private String money;
    private int redStatus;
    private String receiverNickeName;
    private String receiverUserId;
    private String packageId;
    /**
     * QuoteInfo is passed to writeParcelable and readParcelable here, so it must itself implement
     * Parcelable and provide a CREATOR.
     */
    private QuoteInfo quoteInfo;
    private int redType;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }


    /**
     * The four public fields are parcelled in declaration order (latitude, name, longitude,
     * address). Doubles and strings are interleaved, so any reader must use exactly this order.
     */
    public static class Location implements Parcelable {
        public double latitude;
        public String name;
        public double longitude;
        public String address;

        /**
         * Leaves both coordinates at 0.0 and both strings null.
         */
        public Location() {
        }

        /**
         * Returning 0 declares that the parcelled form holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the contract that readFromParcel and the Parcel constructor
            // below repeat. Swapping a double with a string would misread every later value.
            dest.writeDouble(this.latitude);
            dest.writeString(this.name);
            dest.writeDouble(this.longitude);
            dest.writeString(this.address);
        }

        /**
         * Refills this existing instance in place by reading the same four values, in the same
         * order the writer used.
         */
        public void readFromParcel(Parcel source) {
            this.latitude = source.readDouble();
            this.name = source.readString();
            this.longitude = source.readDouble();
            this.address = source.readString();
        }

        /**
         * Used by CREATOR to build a fresh instance straight from the Parcel.
         */
        protected Location(Parcel in) {
            this.latitude = in.readDouble();
            this.name = in.readString();
            this.longitude = in.readDouble();
            this.address = in.readString();
        }

        /**
         * Parcel.readParcelable finds this public static final field by its name CREATOR and calls
         * createFromParcel to rebuild a Location.
         */
        public static final Creator<Location> CREATOR = new Creator<Location>() {
            @Override
            public Location createFromParcel(Parcel source) {
                return new Location(source);
            }

            @Override
            public Location[] newArray(int size) {
                return new Location[size];
            }
        };
    }


    public String getReceiverNickeName() {
        return receiverNickeName;
    }

    public void setReceiverNickeName(String receiverNickeName) {
        this.receiverNickeName = receiverNickeName;
    }

    public String getReceiverUserId() {
        return receiverUserId;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getSendRedHeadUrl() {
        return sendRedHeadUrl;
    }

    public void setSendRedHeadUrl(String sendRedHeadUrl) {
        this.sendRedHeadUrl = sendRedHeadUrl;
    }

    public String getSendRedName() {
        return sendRedName;
    }

    public void setSendRedName(String sendRedName) {
        this.sendRedName = sendRedName;
    }

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public int getRedType() {
        return redType;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }

    public String getRedContent() {
        return redContent;
    }

    public void setRedContent(String redContent) {
        this.redContent = redContent;
    }

    public QuoteInfo getQuoteInfo() {
        return quoteInfo;
    }

    public void setQuoteInfo(QuoteInfo quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    /**
     * Carries three strings. Each is parcelled in the order headUrl, userId, nickName and may be
     * null.
     */
    public static class UserCard implements Parcelable {

        /**
         * headUrl : string
         * userId : string
         * nickName : string
         */

        private String headUrl;
        private String userId;
        private String nickName;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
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


        public UserCard() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The reading methods below must keep this headUrl, userId, nickName order.
            dest.writeString(this.headUrl);
            dest.writeString(this.userId);
            dest.writeString(this.nickName);
        }

        /**
         * Overwrites all three fields of this instance from the Parcel, in write order.
         */
        public void readFromParcel(Parcel source) {
            this.headUrl = source.readString();
            this.userId = source.readString();
            this.nickName = source.readString();
        }

        protected UserCard(Parcel in) {
            this.headUrl = in.readString();
            this.userId = in.readString();
            this.nickName = in.readString();
        }

        public static final Creator<UserCard> CREATOR = new Creator<UserCard>() {
            @Override
            public UserCard createFromParcel(Parcel source) {
                return new UserCard(source);
            }

            @Override
            public UserCard[] newArray(int size) {
                return new UserCard[size];
            }
        };
    }

    public UserCard getUserCard() {
        return userCard;
    }

    public void setUserCard(UserCard userCard) {
        this.userCard = userCard;
    }

    public AtlistDTO getAtlist() {
        return atlist;
    }

    public void setAtlist(AtlistDTO atlist) {
        this.atlist = atlist;
    }

    /**
     * Pairs an int type with a list of user id strings. The list is copied into the Parcel by
     * value, not shared.
     */
    public static class AtlistDTO implements Parcelable {

        private int type;
        private List<String> userIdList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getUserIdList() {
            return userIdList;
        }

        public void setUserIdList(List<String> userIdList) {
            this.userIdList = userIdList;
        }


        public AtlistDTO() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            // writeStringList writes a length followed by each string, or -1 when the list is
            // null, so a null list is preserved.
            dest.writeStringList(this.userIdList);
        }

        public void readFromParcel(Parcel source) {
            this.type = source.readInt();
            // createStringArrayList builds a new ArrayList from the data, or returns null if -1
            // was written. The restored list is therefore never the instance that was written.
            this.userIdList = source.createStringArrayList();
        }

        protected AtlistDTO(Parcel in) {
            this.type = in.readInt();
            this.userIdList = in.createStringArrayList();
        }

        public static final Creator<AtlistDTO> CREATOR = new Creator<AtlistDTO>() {
            @Override
            public AtlistDTO createFromParcel(Parcel source) {
                return new AtlistDTO(source);
            }

            @Override
            public AtlistDTO[] newArray(int size) {
                return new AtlistDTO[size];
            }
        };
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getRedStatus() {
        return redStatus;
    }

    public void setRedStatus(int redStatus) {
        this.redStatus = redStatus;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getRemoteImagePath() {
        return remoteImagePath;
    }

    public void setRemoteImagePath(String remoteImagePath) {
        this.remoteImagePath = remoteImagePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalRemotePath() {
        return localRemotePath;
    }

    public void setLocalRemotePath(String localRemotePath) {
        this.localRemotePath = localRemotePath;
    }

    public String getLocalRemoteImagePath() {
        return localRemoteImagePath;
    }

    public void setLocalRemoteImagePath(String localRemoteImagePath) {
        this.localRemoteImagePath = localRemoteImagePath;
    }

    /**
     * Leaves every field at its default, so callers fill it through the setters.
     */
    public ExtBean() {
    }

    /**
     * 0 means no file descriptors are among the parcelled values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 22 values in field-declaration order. Adding or removing a field means changing
        // this method, readFromParcel and the Parcel constructor at the same position. Otherwise
        // every value after the change is read into the wrong field.
        dest.writeInt(this.time);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.remotePath);
        dest.writeString(this.localRemotePath);
        dest.writeString(this.remoteImagePath);
        dest.writeString(this.localRemoteImagePath);
        dest.writeString(this.fileName);
        dest.writeInt(this.fileLength);
        // writeParcelable records the object's class name before its contents, so the reader can
        // find the matching CREATOR.
        dest.writeParcelable(this.atlist, flags);
        dest.writeParcelable(this.userCard, flags);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.redContent);
        dest.writeString(this.sendRedHeadUrl);
        dest.writeString(this.sendRedName);
        dest.writeString(this.money);
        dest.writeInt(this.redStatus);
        dest.writeString(this.receiverNickeName);
        dest.writeString(this.receiverUserId);
        dest.writeString(this.packageId);
        dest.writeParcelable(this.quoteInfo, flags);
        dest.writeInt(this.redType);
    }

    /**
     * Re-reads the 22 values written by writeToParcel into this instance. Reading past the data,
     * for example after a field was added only on the write side, would shift or zero-fill the
     * later fields.
     */
    public void readFromParcel(Parcel source) {
        this.time = source.readInt();
        this.width = source.readInt();
        this.height = source.readInt();
        this.remotePath = source.readString();
        this.localRemotePath = source.readString();
        this.remoteImagePath = source.readString();
        this.localRemoteImagePath = source.readString();
        this.fileName = source.readString();
        this.fileLength = source.readInt();
        // The class loader passed to readParcelable is used to resolve the class name stored by
        // writeParcelable.
        this.atlist = source.readParcelable(AtlistDTO.class.getClassLoader());
        this.userCard = source.readParcelable(UserCard.class.getClassLoader());
        this.location = source.readParcelable(Location.class.getClassLoader());
        this.redContent = source.readString();
        this.sendRedHeadUrl = source.readString();
        this.sendRedName = source.readString();
        this.money = source.readString();
        this.redStatus = source.readInt();
        this.receiverNickeName = source.readString();
        this.receiverUserId = source.readString();
        this.packageId = source.readString();
        this.quoteInfo = source.readParcelable(QuoteInfo.class.getClassLoader());
        this.redType = source.readInt();
    }

    /**
     * Same read sequence as readFromParcel, but it populates a new instance. CREATOR calls it.
     */
    protected ExtBean(Parcel in) {
        this.time = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.remotePath = in.readString();
        this.localRemotePath = in.readString();
        this.remoteImagePath = in.readString();
        this.localRemoteImagePath = in.readString();
        this.fileName = in.readString();
        this.fileLength = in.readInt();
        this.atlist = in.readParcelable(AtlistDTO.class.getClassLoader());
        this.userCard = in.readParcelable(UserCard.class.getClassLoader());
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.redContent = in.readString();
        this.sendRedHeadUrl = in.readString();
        this.sendRedName = in.readString();
        this.money = in.readString();
        this.redStatus = in.readInt();
        this.receiverNickeName = in.readString();
        this.receiverUserId = in.readString();
        this.packageId = in.readString();
        this.quoteInfo = in.readParcelable(QuoteInfo.class.getClassLoader());
        this.redType = in.readInt();
    }

    /**
     * Lets Parcel.readParcelable and Intent extras rebuild an ExtBean. The field must stay public,
     * static, final and named CREATOR.
     */
    public static final Parcelable.Creator<ExtBean> CREATOR = new Parcelable.Creator<ExtBean>() {
        @Override
        public ExtBean createFromParcel(Parcel source) {
            return new ExtBean(source);
        }

        @Override
        public ExtBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, for the framework to fill.
            return new ExtBean[size];
        }
    };
}
