/*
 * Inventory line item built from JSON. It extends BaseMovementItem and uses that class's inherited
 * oid, value, scannedValue and scannedCount. Each override that changes the scanned value calls
 * the base setter first and then recomputes status from the new scanned value against the expected
 * value. The item is Parcelable. The Parcel constructor reads fields in the same order
 * writeToParcel writes them, and nested claims and files are carried as a list and a typed list.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MovementInventoryItem extends BaseMovementItem implements Parcelable {

    @SerializedName("ClaimValueDetail") private List<Claim> claims;
    @SerializedName("Name") public String name;
    @SerializedName("StorageArticleSettingsCell") private String cell;
    @SerializedName("ValueWMeasureCode") public String valueWMeasureCode;
    @SerializedName("InventTypeName") public String inventTypeName;
    @SerializedName("InventCategoryName") public String inventCategoryName;
    /**
     * Derived state, recomputed by setStatusInventory whenever the scanned value changes through
     * these overrides.
     */
    public MovementInventoryStatus status = MovementInventoryStatus.EMPTY;
    @SerializedName("Files") public List<File> files = null;
    /**
     * This flag is not written to the parcel, so an item rebuilt from a Parcel has it set to
     * false.
     */
    public boolean isManualZeroValue = false;
    public Long categoryOid;

    /**
     * The reads must stay in the same sequence as writeToParcel. Inherited fields are assigned
     * directly after super().
     */
    protected MovementInventoryItem(Parcel in) {
        super();
        name = in.readString();
        valueWMeasureCode = in.readString();
        inventTypeName = in.readString();
        inventCategoryName = in.readString();
        files = in.createTypedArrayList(File.CREATOR);
        if (in.readByte() == 0) {
            categoryOid = null;
        } else {
            categoryOid = in.readLong();
        }
        // Pairs with writeValue, which tags each value with its type, so null and boxed values
        // come back with their types intact.
        oid = (Long) in.readValue(Long.class.getClassLoader());
        value = (Double) in.readValue(Double.class.getClassLoader());
        scannedValue = (Double) in.readValue(Double.class.getClassLoader());
        scannedCount = in.readInt();
        // The enum was written by writeValue and is cast back here.
        status = (MovementInventoryStatus) in.readValue(MovementInventoryStatus.class.getClassLoader());
        // Pairs with writeList. Each Claim comes back through Serializable using Claim's class
        // loader.
        claims = in.readArrayList(Claim.class.getClassLoader());
        cell = in.readString();
    }

    public List<Claim> getClaims() {
        return claims;
    }

    public String getName() {
        return name;
    }

    public String getValueMeasureCode() {
        return valueWMeasureCode;
    }

    public String getInventTypeName() {
        return inventTypeName;
    }

    public String getInventCategoryName() {
        return inventCategoryName;
    }

    public List<File> getFiles() {
        return files;
    }

    public String getCell() {
        return cell;
    }

    @Override
    public Double getScannedValue() {
        return scannedValue;
    }

    @Override
    public void addScannedValue(Double value, Boolean setValues) {
        super.addScannedValue(value, setValues);
        setStatusInventory();
    }

    @Override
    public void setScannedValue(Double value, Boolean setValues) {
        super.setScannedValue(value, setValues);
        setStatusInventory();
    }

    /**
     * Copies the scanned state of another item. Passing true to setScannedValue also goes through
     * the override, so status is recomputed for the copied value.
     */
    public void restoreScannedCountAndValue(MovementInventoryItem item) {
        setScannedValue(item.getScannedValue(), true);
        setScannedCount(item.getScannedCount());
        setSwitchIsChecked(item.isSwitchChecked());
        setSelectedValuesStorageOnDate(item.getSelectedValuesStorageOnDate());
    }

    @Override
    public void setScannedValue(Double value) {
        super.setScannedValue(value);
        setStatusInventory();
    }

    /**
     * Example with expected value 5.0: a scanned value of null gives EMPTY, 3.0 gives IN_PROGRESS
     * and 5.0 gives FILLED. The check uses Double.equals, so values must match exactly.
     */
    private void setStatusInventory() {
        if (scannedValue == null) {
            status = MovementInventoryStatus.EMPTY;
        } else if (scannedValue.equals(value)) {
            status = MovementInventoryStatus.FILLED;
        } else {
            status = MovementInventoryStatus.IN_PROGRESS;
        }
    }

    /**
     * Can only promote status to FILLED when the scanned value matches the expected one. It never
     * lowers status, and the flag itself is not used in setStatusInventory.
     */
    public void setManualZeroValue(boolean manualZeroValue) {
        isManualZeroValue = manualZeroValue;
        if (scannedValue != null && scannedValue.equals(value)) {
            status = MovementInventoryStatus.FILLED;
        }
    }

    public boolean isManualZeroValue() {
        return isManualZeroValue;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild items from a Parcel.
     */
    public static final Creator<MovementInventoryItem> CREATOR = new Creator<MovementInventoryItem>() {
        @Override
        public MovementInventoryItem createFromParcel(Parcel in) {
            return new MovementInventoryItem(in);
        }

        @Override
        public MovementInventoryItem[] newArray(int size) {
            return new MovementInventoryItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(valueWMeasureCode);
        dest.writeString(inventTypeName);
        dest.writeString(inventCategoryName);
        // Pairs with createTypedArrayList(File.CREATOR) in the Parcel constructor.
        dest.writeTypedList(files);
        // Example: categoryOid 12 is written as byte 1 followed by the long 12, and null is
        // written as byte 0 alone.
        if (categoryOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(categoryOid);
        }
        // writeValue tags each value with its type, so a null reads back as null.
        dest.writeValue(oid);
        dest.writeValue(value);
        dest.writeValue(scannedValue);
        dest.writeInt(scannedCount);
        dest.writeValue(status);
        // Each Claim is written as Serializable, which is why Claim implements that interface.
        dest.writeList(claims);
        dest.writeString(cell);
    }

    /**
     * Serializable, so writeToParcel can write the claims list.
     */
    public static class Claim implements Serializable {

        /**
         * Filled by Gson only, with getters and no setters.
         */
        @SerializedName("NeedDate") private String needDate;
        @SerializedName("ClaimValue") private Float claimValue;
        @SerializedName("ClaimValueWithMeasureCode") private String claimValueWithMeasureCode;

        public String getNeedDate() {
            return needDate;
        }

        public Float getClaimValue() {
            return claimValue;
        }

        public String getClaimValueWithMeasureCode() {
            return claimValueWithMeasureCode;
        }
    }

    /**
     * Attached file descriptor. It is parcelled as a presence byte with an optional oid, followed
     * by name, ext and notes, in that order.
     */
    public static class File implements Parcelable {

        @SerializedName("OID") public Long oid;
        @SerializedName("Name") public String name;
        @SerializedName("Ext") public String ext;
        @SerializedName("Notes") public String notes;

        /**
         * Must read in the same order as this class's writeToParcel. A presence byte of 0 means
         * the oid was null.
         */
        protected File(Parcel in) {
            if (in.readByte() == 0) {
                oid = null;
            } else {
                oid = in.readLong();
            }
            name = in.readString();
            ext = in.readString();
            notes = in.readString();
        }

        public static final Creator<File> CREATOR = new Creator<File>() {
            @Override
            public File createFromParcel(Parcel in) {
                return new File(in);
            }

            @Override
            public File[] newArray(int size) {
                return new File[size];
            }
        };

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
            dest.writeString(ext);
            dest.writeString(notes);
        }

        public Long getOid() {
            return oid;
        }

        public String getName() {
            return name;
        }

        public String getExt() {
            return ext;
        }

        public String getNotes() {
            return notes;
        }
    }
}
