/*
 * Holds one animal record that Gson fills from the JSON keys named in @SerializedName, plus a
 * local attached flag, and can be written into an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order and encoding, because a Parcel carries
 * no field names. Equality comes from either oid or tag, which is why hashCode is constant.
 */
package app.major.studio.models.animals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AnimalByCode  implements Parcelable {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String name;
    @SerializedName("TechnicalNumber")
    private String technicalNumber;
    @SerializedName("Caption")
    private String caption;
    @SerializedName("Subcaption")
    private String subcaption;
    @SerializedName("RFIDDateAttach")
    private String tagDate;
    @SerializedName("RFIDCode")
    private String tag;
    @SerializedName("RFIDAttachEmployee")
    private String tagEmployeeName;
    @SerializedName("RFIDAttachEmployeeOID")
    private String tagEmployeeOid;
    @SerializedName("IsCanCreateEvent")
    private Boolean isCanCreateEvent;
    @SerializedName("ArticleTypeCode")
    private String typeCode;
    private boolean attached;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getTechnicalNumber() {
        return technicalNumber;
    }

    public String getCaption() {
        return caption;
    }

    public String getSubcaption() {
        return subcaption;
    }

    public String getTagDate() {
        return tagDate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagEmployeeName() {
        return tagEmployeeName;
    }

    public String getTagEmployeeOid() {
        return tagEmployeeOid;
    }

    /**
     * Returns the boxed value, which is null when the key was absent, so unboxing it directly in a
     * condition throws NullPointerException.
     */
    public Boolean isCanCreateEvent() {
        return isCanCreateEvent;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    public boolean isAttached() {
        return attached;
    }

    public String getTypeCode() {
        return typeCode;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A leading 0 byte means oid was
     * null and no long follows; any other byte means a long follows.
     */
    protected AnimalByCode(Parcel in) {
        if (in.readByte() == 0) {
            oid = null;
        } else {
            oid = in.readLong();
        }
        name = in.readString();
        technicalNumber = in.readString();
        caption = in.readString();
        subcaption = in.readString();
        tagDate = in.readString();
        tag = in.readString();
        tagEmployeeName = in.readString();
        tagEmployeeOid = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpIsCanCreateEvent = in.readByte();
        isCanCreateEvent = tmpIsCanCreateEvent == 0 ? null : tmpIsCanCreateEvent == 1;
        // Any non-zero byte reads as true, and writeToParcel writes only 1 or 0.
        attached = in.readByte() != 0;
        typeCode = in.readString();
    }

    /**
     * Android finds the unparceling factory through a public static field named CREATOR, so its
     * name and modifiers must stay as they are.
     */
    public static final Creator<AnimalByCode> CREATOR = new Creator<AnimalByCode>() {
        @Override
        public AnimalByCode createFromParcel(Parcel in) {
            return new AnimalByCode(in);
        }

        @Override
        public AnimalByCode[] newArray(int size) {
            return new AnimalByCode[size];
        }
    };

    public AnimalByCode() {
    }

    /**
     * Builds an instance that knows only its tag and leaves oid and every other field null, so
     * equals can match it only through the tag.
     */
    public AnimalByCode(String tag, boolean attached) {
        this.tag = tag;
        this.attached = attached;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (oid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(oid);
        }
        dest.writeString(name);
        dest.writeString(technicalNumber);
        dest.writeString(caption);
        dest.writeString(subcaption);
        dest.writeString(tagDate);
        dest.writeString(tag);
        dest.writeString(tagEmployeeName);
        dest.writeString(tagEmployeeOid);
        // Writes the tri-state that the Parcel constructor reads back. For example, Boolean.FALSE
        // becomes 2, which reads back as false because it is not 0 and not 1.
        dest.writeByte((byte) (isCanCreateEvent == null ? 0 : isCanCreateEvent ? 1 : 2));
        dest.writeByte((byte) (attached ? 1 : 0));
        dest.writeString(typeCode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // If this instance has both a null oid and a null tag, neither branch below can succeed,
        // so it equals only itself through the reference check.
        AnimalByCode that = (AnimalByCode) o;
        // Two instances match when both carry the same non-null oid, or when
        // both carry the same non-null tag.
        return (oid != null && Objects.equals(oid, that.oid)) || (tag != null && that.tag != null && Objects.equals(tag, that.tag));
    }

    @Override
    public int hashCode() {
        // Equality holds on either oid or tag, so no field is shared by all equal instances and
        // the hash has to be the same for every instance.
        return 0;
    }
}
