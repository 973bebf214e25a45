/*
 * Holds one message from a check, as Gson decodes it: its text, three boxed flags and two boxed
 * sort keys. It also has an index that is set through setIndex, not from a SerializedName key. The
 * class is Parcelable so it can pass between Android components. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EventCheckBeforeCreateResponse implements Parcelable {
    @SerializedName("Text")
    public String text;
    @SerializedName("IsInfo")
    public Boolean isInfo;
    @SerializedName("IsConfirmation")
    public Boolean isConfirmation;
    @SerializedName("IsError")
    public Boolean isError;
    @SerializedName("SortOrder")
    public Integer sortOrder;
    @SerializedName("SortForType")
    public Integer sortForType;
    /**
     * Has no SerializedName and is meant to be set by callers through setIndex. Gson would still
     * fill it from a JSON key named "index".
     */
    private int index;

    public String getText() {
        return text;
    }

    /**
     * These getters return the boxed values, so each one may be null when its key is missing.
     */
    public Boolean getInfo() {
        return isInfo;
    }

    public Boolean getConfirmation() {
        return isConfirmation;
    }

    public Boolean getError() {
        return isError;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public Integer getSortForType() {
        return sortForType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public EventCheckBeforeCreateResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        // The boxed fields go through writeValue so that null survives the round trip. writeInt
        // could not take a null Integer; unboxing it would throw.
        dest.writeValue(this.isInfo);
        dest.writeValue(this.isConfirmation);
        dest.writeValue(this.isError);
        dest.writeValue(this.sortOrder);
        dest.writeValue(this.sortForType);
        // index is a primitive int, so writeInt is enough and it always reads back as a number.
        dest.writeInt(this.index);
    }

    protected EventCheckBeforeCreateResponse(Parcel in) {
        this.text = in.readString();
        // Each readValue must match the writeValue at the same position. If the order drifts, a
        // cast throws ClassCastException or values land in the wrong fields.
        this.isInfo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isConfirmation = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isError = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sortForType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.index = in.readInt();
    }

    public static final Creator<EventCheckBeforeCreateResponse> CREATOR = new Creator<EventCheckBeforeCreateResponse>() {
        @Override
        public EventCheckBeforeCreateResponse createFromParcel(Parcel source) {
            return new EventCheckBeforeCreateResponse(source);
        }

        @Override
        public EventCheckBeforeCreateResponse[] newArray(int size) {
            return new EventCheckBeforeCreateResponse[size];
        }
    };
}
