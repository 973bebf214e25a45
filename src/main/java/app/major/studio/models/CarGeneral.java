/*
 * Holds one label and text pair shown as a simple car-details row. It has value equality and
 * Parcel support, so it can be compared and passed between Android components.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CarGeneral implements Parcelable, CarDetailsItem {

    private String label;

    private String text;

    public CarGeneral(String label, String text) {
        this.label = label;
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    /**
     * Equal when label and text both match, nulls included; hashCode uses the same two fields, so
     * instances work as map keys.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarGeneral that = (CarGeneral) o;
        return Objects.equals(label, that.label)
                && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes label, then text; the Parcel constructor must read them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.text);
    }

    protected CarGeneral(Parcel in) {
        this.label = in.readString();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<CarGeneral> CREATOR = new Parcelable.Creator<CarGeneral>() {
        @Override
        public CarGeneral createFromParcel(Parcel source) {
            return new CarGeneral(source);
        }

        @Override
        public CarGeneral[] newArray(int size) {
            return new CarGeneral[size];
        }
    };

    /**
     * Always returns the simple row code, never the group one.
     */
    @Override
    public Integer getType() {
        return CarDetailsItem.SIMPLE_CAR_DETAILS_ITEM;
    }
}
