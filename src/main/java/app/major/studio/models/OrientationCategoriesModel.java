/*
 * One category, holding a type name and id, a business id and child buttons, read by Gson and
 * parcelable so it can travel inside OrientationCategories. Nullable numbers are written behind a
 * presence byte. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so both must change together.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrientationCategoriesModel implements Parcelable {
    @SerializedName("CarSelectionTypeName")
    private String carSelectionTypeName;
    /**
     * Read from the JSON key HrBusiness, not HrBusinessOID.
     */
    @SerializedName("HrBusiness")
    private Long HrBusinessOID;
    @SerializedName("CarSelectionTypeID")
    private Integer carSelectionTypeID;
    @SerializedName("ChildButton")
    private List<OrientationCategories.ChildButton> childButton;


    /**
     * Parameter order (name, type id, business id, buttons) differs from the field and parcel
     * order, so check argument positions at call sites.
     */
    public OrientationCategoriesModel(String carSelectionTypeName, Integer typeID, Long HrBusinessOID, List<OrientationCategories.ChildButton> childButton) {
        this.carSelectionTypeName = carSelectionTypeName;
        this.carSelectionTypeID = typeID;
        this.childButton = childButton;
        this.HrBusinessOID = HrBusinessOID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carSelectionTypeName);
        // Presence byte: 0 marks null and 1 marks a long that follows; without it the reader could
        // not tell null from a value.
        if (HrBusinessOID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(HrBusinessOID);
        }
        if (carSelectionTypeID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(carSelectionTypeID);
        }
        // Typed list, matched by createTypedArrayList with ChildButton.CREATOR on the reading
        // side.
        dest.writeTypedList(childButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrientationCategoriesModel> CREATOR = new Creator<OrientationCategoriesModel>() {
        @Override
        public OrientationCategoriesModel createFromParcel(Parcel in) {
            return new OrientationCategoriesModel(in);
        }

        @Override
        public OrientationCategoriesModel[] newArray(int size) {
            return new OrientationCategoriesModel[size];
        }
    };

    public String getCarSelectionTypeName() {
        return carSelectionTypeName;
    }

    public Integer getCarSelectionTypeID() {
        return carSelectionTypeID;
    }

    public Long getHrBusinessOID() {
        return HrBusinessOID;
    }

    public List<OrientationCategories.ChildButton> getChildButton() {
        return childButton;
    }

    /**
     * Mirrors writeToParcel: a string, a flagged long, a flagged int, then the typed list, with
     * each presence byte read before its number.
     */
    protected OrientationCategoriesModel(Parcel in) {
        carSelectionTypeName = in.readString();
        if (in.readByte() == 0) {
            HrBusinessOID = null;
        } else {
            HrBusinessOID = in.readLong();
        }
        if (in.readByte() == 0) {
            carSelectionTypeID = null;
        } else {
            carSelectionTypeID = in.readInt();
        }
        childButton = in.createTypedArrayList(OrientationCategories.ChildButton.CREATOR);
    }
}
