/*
 * Holds one selectable list entry, an id and its display text, plus a mutable checked flag, and
 * can be passed through an Android Parcel. Equality, the hash and the parcel content use only oid
 * and valueView, so the checked flag takes part in none of them.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DynamicListItem implements Parcelable {

    private final Long oid;
    private final String valueView;

    /**
     * Starts false for both constructors; the parcel constructor does not read it, so an item
     * rebuilt from a parcel comes back unchecked.
     */
    private Boolean isChecked = false;

    /**
     * Reads in the same order writeToParcel writes: oid first, through readValue so a null id
     * survives, then valueView.
     */
    protected DynamicListItem(Parcel in) {
        this.oid = (Long) in.readValue(Long.class.getClassLoader());
        this.valueView = in.readString();
    }

    public DynamicListItem(Long oid, String valueView) {
        this.oid = oid;
        this.valueView = valueView;
    }

    public Long getOid() {
        return oid;
    }

    public String getValueView() {
        return valueView;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    /**
     * Two items are equal only when oid and valueView both match, with null matching null;
     * toggling isChecked never changes the result or the hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        DynamicListItem listValuesItem = (DynamicListItem) o;
        return Objects.equals(oid, listValuesItem.oid) &&
                Objects.equals(valueView, listValuesItem.valueView);
    }

    @Override
    public int hashCode() {
        return Objects.hash(oid, valueView);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(oid);
        dest.writeString(valueView);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicListItem> CREATOR = new Creator<DynamicListItem>() {
        @Override
        public DynamicListItem createFromParcel(Parcel source) {
            return new DynamicListItem(source);
        }

        @Override
        public DynamicListItem[] newArray(int size) {
            return new DynamicListItem[size];
        }
    };
}
