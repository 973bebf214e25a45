/*
 * Holds one chat message parsed by Gson, including its sender, date, type, incoming flag, optional
 * task data and a GoTo target, and makes it Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order. A Parcel has no field names, so a mismatch
 * shifts every later read. Nullable Integer and Long fields carry a presence byte and nullable
 * Booleans a three-state byte. The nested data and GoTo objects travel as Parcelables, while
 * UserFrom travels as a Serializable.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChatMessage extends ChatDetailsItem implements Parcelable {
    @SerializedName("MessageID")
    private Integer id;

    @SerializedName("OID")
    private Long oid;

    @SerializedName("Subject")
    private String subject;

    @SerializedName("Message")
    private String message;

    /**
     * isPhotoTask returns this Boolean as is, so it may be null.
     */
    @SerializedName("IsTaskPhoto")
    private Boolean isPhotoTask;

    @SerializedName("UserActionOID")
    private Long userActionOid;

    @SerializedName("UserActionName")
    private String userActionName;

    @SerializedName("UserActionCaption")
    private String userActionCaption;

    @SerializedName("UserFrom")
    private UserFrom userFrom;

    @SerializedName("Date")
    private String date;

    @SerializedName("Data")
    private ChatMessageData data;

    @SerializedName("Type")
    private String type;

    /**
     * isIncoming returns this Boolean as is, so callers must handle null.
     */
    @SerializedName("IsIncoming")
    private Boolean isIncoming;

    @SerializedName("GoTo")
    private GoTo goTo;

    public Long getOid() {
        return oid;
    }

    public Integer getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public Boolean isPhotoTask() {
        return isPhotoTask;
    }

    public UserFrom getUserFrom() {
        return userFrom;
    }

    public Long getUserActionOid() {
        return userActionOid;
    }

    public String getUserActionName() {
        return userActionName;
    }

    public String getUserActionCaption() {
        return userActionCaption;
    }

    public String getDate() {
        return date;
    }

    public ChatMessageData getData() {
        return data;
    }

    public Boolean isIncoming() {
        return isIncoming;
    }

    public String getType() {
        return type;
    }

    public GoTo getGoTo() {
        return goTo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt and writeLong cannot carry null, so a flag byte goes first: 0 for null, or 1
        // followed by the value.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        if (this.oid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.oid);
        }
        dest.writeString(this.subject);
        dest.writeString(this.message);
        // Three-state byte for a nullable Boolean: 0 for null, 1 for true, 2 for false. The reader
        // maps 0 to null and any other byte to (byte == 1).
        dest.writeByte(this.isPhotoTask == null ? (byte) 0 : this.isPhotoTask ? (byte) 1 : (byte) 2);
        if (this.userActionOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.userActionOid);
        }
        dest.writeString(this.userActionName);
        dest.writeString(this.userActionCaption);
        // Written as Serializable, so UserFrom must implement Serializable; the cast on read
        // depends on it.
        dest.writeSerializable(this.userFrom);
        dest.writeString(this.date);
        // A null data or goTo is written as a null Parcelable and read back as null.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.type);
        dest.writeByte(this.isIncoming == null ? (byte) 0 : this.isIncoming ? (byte) 1 : (byte) 2);
        dest.writeParcelable(this.goTo, flags);
    }

    /**
     * Mirrors writeToParcel step by step, so a new field must be added at the same position in
     * both methods.
     */
    protected ChatMessage(Parcel in) {
        byte idNull = in.readByte();
        if (idNull == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        byte oidNull = in.readByte();
        if (oidNull == 0) {
            this.oid = null;
        } else {
            this.oid = in.readLong();
        }
        this.subject = in.readString();
        this.message = in.readString();
        byte isPhotoTaskByte = in.readByte();
        // Byte 2, written for false, fails the == 1 test and becomes false, so a false isPhotoTask
        // comes back as false, not null.
        this.isPhotoTask = isPhotoTaskByte == 0 ? null : isPhotoTaskByte == 1;
        byte userActionOidNull = in.readByte();
        if (userActionOidNull == 0) {
            this.userActionOid = null;
        } else {
            this.userActionOid = in.readLong();
        }
        this.userActionName = in.readString();
        this.userActionCaption = in.readString();
        // readSerializable returns Object, hence the cast to UserFrom.
        this.userFrom = (UserFrom) in.readSerializable();
        this.date = in.readString();
        // Passes the class loader of each nested type so that readParcelable can find its CREATOR.
        this.data = in.readParcelable(ChatMessageData.class.getClassLoader());
        this.type = in.readString();
        byte isIncomingByte = in.readByte();
        this.isIncoming = isIncomingByte == 0 ? null : isIncomingByte == 1;
        this.goTo = in.readParcelable(GoTo.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChatMessage> CREATOR = new Parcelable.Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel source) {
            return new ChatMessage(source);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };
}
