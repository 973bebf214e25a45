/*
 * Describes an animal and its RFID tag status, read by Gson from the server, and passes it between
 * Android components as a Parcelable. Equality covers every field, with the attached flag first
 * reduced to a plain boolean, and hashCode uses the same values, so equal objects hash alike.
 * Nullable Long and Boolean fields are packed into marker bytes on write and unpacked in the same
 * order by the protected constructor.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
public class AnimalTagAttached implements Parcelable {

    @SerializedName("GoodsOID")
    private Long oid;
    @SerializedName("RFIDCode")
    private String tag;
    @SerializedName("IsAttached")
    private Boolean attached;
    @SerializedName("ArticleName")
    private String articleName;
    @SerializedName("Name")
    private String name;
    @SerializedName("StorageName")
    private String storageName;
    @SerializedName("Caption")
    private String caption;
    @SerializedName("Subcaption")
    private String subcaption;

    public String getTag() {
        return tag;
    }

    public Long getOid() {
        return oid;
    }

    /**
     * A missing or null IsAttached counts as false.
     */
    public boolean isAttached() {
        return attached != null && attached;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getName() {
        return name;
    }

    public String getStorageName() {
        return storageName;
    }

    public String getCaption() {
        return caption;
    }

    public String getSubcaption() {
        return subcaption;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnimalTagAttached that = (AnimalTagAttached) o;
        // Because isAttached() turns null into false, a null flag and a false flag make otherwise
        // identical objects equal, even though they are parcelled differently.
        return Objects.equals(getTag(), that.getTag()) && Objects.equals(getOid(), that.getOid()) && Objects.equals(isAttached(), that.isAttached()) && Objects.equals(getArticleName(), that.getArticleName()) && Objects.equals(getName(), that.getName()) && Objects.equals(getStorageName(), that.getStorageName()) && Objects.equals(getCaption(), that.getCaption()) && Objects.equals(getSubcaption(), that.getSubcaption());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getTag(), getOid(), isAttached(), getArticleName(), getName(), getStorageName(), getCaption(), getSubcaption());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A leading byte marks presence: 0 means null with no long after it, and 1 means a long
        // follows.
        if (this.oid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.oid);
        }
        dest.writeString(this.tag);
        // Three states fit in one byte: 0 for null, 1 for true and 2 for false. For example,
        // Boolean.FALSE writes 2 and reads back as false, because 2 is not 1.
        dest.writeByte(this.attached == null ? (byte) 0 : this.attached ? (byte) 1 : (byte) 2);
        dest.writeString(this.articleName);
        dest.writeString(this.name);
        dest.writeString(this.storageName);
        dest.writeString(this.caption);
        dest.writeString(this.subcaption);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, since any mismatch shifts
     * every later value.
     */
    protected AnimalTagAttached(Parcel in) {
        byte oIdByte = in.readByte();
        this.oid = oIdByte == 0 ? null : in.readLong();

        this.tag = in.readString();

        byte attachedByte = in.readByte();
        this.attached = attachedByte == 0 ? null : attachedByte == 1;

        this.articleName = in.readString();
        this.name = in.readString();
        this.storageName = in.readString();
        this.caption = in.readString();
        this.subcaption = in.readString();
    }

    public static final Creator<AnimalTagAttached> CREATOR = new Creator<AnimalTagAttached>() {
        @Override
        public AnimalTagAttached createFromParcel(Parcel source) {
            return new AnimalTagAttached(source);
        }

        @Override
        public AnimalTagAttached[] newArray(int size) {
            return new AnimalTagAttached[size];
        }
    };
}
