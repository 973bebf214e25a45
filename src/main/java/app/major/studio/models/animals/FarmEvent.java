/*
 * Holds an event record with an OID, a name, a code, an icon code, an action code and a colour
 * string. Gson fills it from the JSON keys in @SerializedName, and it can be written into an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same field order, and
 * toString lists every field.
 */
package app.major.studio.models.animals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FarmEvent implements Parcelable {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String name;
    @SerializedName("Code")
    private String code;
    @SerializedName("IconCode")
    private String iconCode;
    @SerializedName("ActionCode")
    private String ActionCode;
    /**
     * The HEXColor value is kept as an unparsed string.
     */
    @SerializedName("HEXColor")
    private String color;

    public String getActionCode() {
        return ActionCode;
    }

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getColor() {
        return color;
    }

    public FarmEvent() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type marker before the value, so a null oid round-trips as null
        // without a separate presence byte.
        dest.writeValue(oid);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(iconCode);
        dest.writeString(ActionCode);
        dest.writeString(color);
    }

    protected FarmEvent(Parcel in) {
        // Reads fields in the order writeToParcel wrote them. readValue returns null for a written
        // null, so after the cast oid can still be null.
        oid = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        code = in.readString();
        iconCode = in.readString();
        ActionCode = in.readString();
        color = in.readString();
    }

    /**
     * Android finds the unparceling factory through this public static CREATOR field.
     */
    public static final Creator<FarmEvent> CREATOR = new Creator<FarmEvent>() {
        @Override
        public FarmEvent createFromParcel(Parcel in) {
            return new FarmEvent(in);
        }

        @Override
        public FarmEvent[] newArray(int size) {
            return new FarmEvent[size];
        }
    };

    @Override
    public String toString() {
        return "FarmEvent{" +
                "oid=" + oid +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", iconCode='" + iconCode + '\'' +
                ", ActionCode='" + ActionCode + '\'' +
                ", color='" + color + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
