/*
 * Pairs a field code with two strings for its value, one as stored and one for display, and lets
 * the triple pass through an Android Parcel. writeToParcel and the Parcel constructor move the
 * three strings in the same order, Code then Value then ValueForView. That order is the entire
 * parcel format.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicFieldCodeValueView implements Parcelable {
    private String Code;
    private String Value;
    private String ValueForView;

    public DynamicFieldCodeValueView(String code, String value, String valueForView){
        this.Code = code;
        this.Value = value;
        this.ValueForView = valueForView;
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

    public void setValue(String value) {
        Value = value;
    }

    public String getValueForView() {
        return ValueForView;
    }

    public void setValueForView(String valueForView) {
        ValueForView = valueForView;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so any of the three strings
        // may be null and still round-trip.
        dest.writeString(this.Code);
        dest.writeString(this.Value);
        dest.writeString(this.ValueForView);
    }


    /**
     * Must read in exactly the order writeToParcel wrote. Swapping two lines would put the display
     * text into Value with no error raised.
     */
    protected DynamicFieldCodeValueView(Parcel in) {
        this.Code = in.readString();
        this.Value = in.readString();
        this.ValueForView = in.readString();
    }

    public static final Parcelable.Creator<DynamicFieldCodeValueView> CREATOR = new Parcelable.Creator<DynamicFieldCodeValueView>() {
        @Override
        public DynamicFieldCodeValueView createFromParcel(Parcel source) {
            return new DynamicFieldCodeValueView(source);
        }

        @Override
        public DynamicFieldCodeValueView[] newArray(int size) {
            return new DynamicFieldCodeValueView[size];
        }
    };
}
