/*
 * A code and value pair for a task parameter, with an optional numeric id and two transient
 * display fields, name and stringValue. The transient fields are left out of Gson and Java
 * serialization but still written to a Parcel. Equality compares the code, value and display
 * fields, never the id; hashCode uses the code alone. A LidTaskParameter whose code matches also
 * counts as equal.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class LidTaskCodeValue implements Parcelable {
    private Integer id;
    private String Code;
    private String Value;
    /**
     * Starts as an empty string for objects built by the first two constructors; stringValue
     * starts as null.
     */
    private transient String name = "";
    private transient String stringValue;

    public static final Creator<LidTaskCodeValue> CREATOR = new Creator<LidTaskCodeValue>() {
        @Override
        public LidTaskCodeValue createFromParcel(Parcel in) {
            return new LidTaskCodeValue(in);
        }

        @Override
        public LidTaskCodeValue[] newArray(int size) {
            return new LidTaskCodeValue[size];
        }
    };

    /**
     * A leading flag byte records whether id was present: 0 restores null, anything else reads the
     * int that follows. The order must match writeToParcel.
     */
    protected LidTaskCodeValue(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        Code = in.readString();
        Value = in.readString();
        name = in.readString();
        stringValue = in.readString();
    }

    public LidTaskCodeValue(Integer id, String code, String value) {
        this.id = id;
        Code = code;
        Value = value;
    }

    /**
     * Leaves id null, so writeToParcel will write the 0 flag byte and no int.
     */
    public LidTaskCodeValue(String code, String value) {
        Code = code;
        Value = value;
    }

    public LidTaskCodeValue(String code, String value, String name, String stringValue) {
        Code = code;
        Value = value;
        this.name = name;
        this.stringValue = stringValue;
    }

    public Integer getId() {
        return id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getValue() {
        return Value;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getStringValue() {
        return stringValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the flag byte before the id because Parcel.writeInt cannot hold null; for id 7
        // the output is byte 1, int 7, then the four strings.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(Code);
        dest.writeString(Value);
        dest.writeString(name);
        dest.writeString(stringValue);
    }

    @Override
    public String toString() {
        return "LidTaskCodeValue{" +
                "Code='" + Code + '\'' +
                ", Value='" + Value + '\'' +
                ", name='" + name + '\'' +
                ", stringValue='" + stringValue + '\'' +
                '}';
    }

    /**
     * Same-class objects must match on all four string fields, with nulls equal to nulls. A
     * LidTaskParameter is matched on code alone. Any other type returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() == o.getClass()) {
            LidTaskCodeValue that = (LidTaskCodeValue) o;
            return Objects.equals(Code, that.Code) &&
                    Objects.equals(Value, that.Value) &&
                    Objects.equals(name, that.name) &&
                    Objects.equals(stringValue, that.stringValue);
        } else if (o.getClass() == LidTaskParameter.class) {
            LidTaskParameter that = (LidTaskParameter) o;
            return Objects.equals(getCode(), that.getCode());
        }

        return false;
    }

    /**
     * Hashes only Code, so any two objects equal by either branch of equals share a hash; objects
     * with the same code but different values collide and are then told apart by equals.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(Code);
    }
}
