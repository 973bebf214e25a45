/*
 * Wraps one DynamicListItem with a checked flag so a list of choices can track selection, and
 * makes the pair Parcelable. The wrapped item is fixed at construction, while the flag starts
 * false and changes through setChecked.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DiagnoseItem implements Parcelable {
    private final DynamicListItem dynamicListItem;
    private Boolean isChecked = false;

    public static final Creator<DiagnoseItem> CREATOR = new Creator<DiagnoseItem>() {
        @Override
        public DiagnoseItem createFromParcel(Parcel parcel) {
            return new DiagnoseItem(parcel);
        }

        @Override
        public DiagnoseItem[] newArray(int i) {
            return new DiagnoseItem[i];
        }
    };

    public DiagnoseItem(DynamicListItem item) {
        dynamicListItem = item;
    }

    public DynamicListItem getDynamicListItem() {
        return dynamicListItem;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean value) {
        isChecked = value;
    }

    protected DiagnoseItem(Parcel in) {
        dynamicListItem = in.readParcelable(DynamicListItem.class.getClassLoader());
        // readValue with the Boolean class loader matches writeValue below, which records the type
        // as well. A null flag set through setChecked therefore survives the round trip as null.
        isChecked = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(dynamicListItem, i);
        parcel.writeValue(isChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
