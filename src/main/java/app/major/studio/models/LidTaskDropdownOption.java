/*
 * A dropdown choice with an optional numeric id and a name, read by Gson from "ID" and "Name" and
 * passed between Android components as a Parcelable.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LidTaskDropdownOption implements Parcelable {
    @SerializedName("ID")
    private Long id;
    @SerializedName("Name")
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A flag byte of 0 restores a null id; any other value means a long follows. The layout must
     * match writeToParcel field for field.
     */
    protected LidTaskDropdownOption(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
    }

    public static final Creator<LidTaskDropdownOption> CREATOR = new Creator<LidTaskDropdownOption>() {
        @Override
        public LidTaskDropdownOption createFromParcel(Parcel in) {
            return new LidTaskDropdownOption(in);
        }

        @Override
        public LidTaskDropdownOption[] newArray(int size) {
            return new LidTaskDropdownOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes byte 0 for a null id, or byte 1 then the long; for example, id 42 and name "A" give
     * byte 1, long 42, string "A".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
    }
}
