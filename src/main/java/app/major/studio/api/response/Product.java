/*
 * Product item from the server that can also be passed between Android components as a Parcelable.
 * Gson fills the annotated fields from JSON, while count and isOtherProduct are set by app code
 * through their setters. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order with the same markers: each nullable number is preceded by a presence byte (0 for
 * null, 1 for present), and each nullable Boolean is packed into a single byte. A new field has to
 * be added at the same position in both methods.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Product implements Parcelable {

    @SerializedName("OID")
    private Long oid;

    @SerializedName("ID")
    private Integer id;

    @SerializedName("Name")
    private String name;

    @SerializedName("WebGroup")
    private String webGroup;

    @SerializedName("WebSubGroup")
    private String webSubGroup;

    @SerializedName("Price")
    private Float price;

    @SerializedName("MeasureUnit")
    private String measureUnit;

    @SerializedName("BarCodeSet")
    private String barCodeSet;

    @SerializedName("IsProduct")
    private Boolean isProduct;

    @SerializedName("IsByWeight")
    private Boolean isByWeight;

    @SerializedName("IsCooking")
    private Boolean isCooking;

    @SerializedName("IsAlco")
    private Boolean isAlco;

    @SerializedName("MinStepValue")
    private Float minStepValue;

    @SerializedName("StorageRest")
    private Float StorageRest;

    /**
     * Carries no SerializedName; set through setCount and carried in the parcel behind a presence
     * byte.
     */
    private Double count;

    /**
     * Local flag, false by default, written to the parcel as one byte.
     */
    private boolean isOtherProduct;

    public boolean isOtherProduct() {
        return isOtherProduct;
    }

    public void setOtherProduct(boolean otherProduct) {
        isOtherProduct = otherProduct;
    }



    public Long getOid() {
        return oid;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getWebGroup() {
        return webGroup;
    }

    public String getWebSubGroup() {
        return webSubGroup;
    }

    public Float getPrice() {
        return price;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public String getBarCodeSet() {
        return barCodeSet;
    }

    /**
     * Returns the raw Boolean, so null is possible here, unlike getByWeight.
     */
    public Boolean getProduct() {
        return isProduct;
    }

    /**
     * An absent "IsByWeight" reads as false.
     */
    public boolean getByWeight() {
        return isByWeight != null ? isByWeight : false;
    }

    public Boolean getCooking() {
        return isCooking;
    }

    public Boolean getAlco() {
        return isAlco;
    }

    public Double getCount() {
        return count;
    }

    public void setCount(Double count) {
        this.count = count;
    }

    /**
     * Falls back to 1 when the server sent no step: a missing "MinStepValue" yields 1.0f.
     */
    public Float getMinStepValue() {
        return minStepValue == null ? 1 : minStepValue;
    }

    public Float getStorageRest() {
        return StorageRest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte comes before the value so the reader knows whether a long follows;
        // without it a null could not be told apart from a number.
        if (oid == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(oid);
        }
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        // writeString accepts null strings itself, so strings need no presence byte.
        dest.writeString(name);
        dest.writeString(webGroup);
        dest.writeString(webSubGroup);
        if (price == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(price);
        }
        dest.writeString(measureUnit);
        dest.writeString(barCodeSet);
        // Three-state encoding: 0 for null, 1 for true, 2 for false; isProduct = false writes 2.
        dest.writeByte((byte) (isProduct == null ? 0 : isProduct ? 1 : 2));
        dest.writeByte((byte) (isByWeight == null ? 0 : isByWeight ? 1 : 2));
        dest.writeByte((byte) (isCooking == null ? 0 : isCooking ? 1 : 2));
        dest.writeByte((byte) (isAlco == null ? 0 : isAlco ? 1 : 2));
        if (minStepValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(minStepValue);
        }
        if (StorageRest == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(StorageRest);
        }
        if (count == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(count);
        }
        // Primitive flag, so only 1 or 0 is written.
        dest.writeByte((byte) (isOtherProduct ? 1 : 0));
    }

    /**
     * Reads in exactly the order writeToParcel writes; any mismatch shifts every later field.
     */
    protected Product(Parcel in) {
        if (in.readByte() == 0) {
            oid = null;
        } else {
            oid = in.readLong();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        webGroup = in.readString();
        webSubGroup = in.readString();
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readFloat();
        }
        measureUnit = in.readString();
        barCodeSet = in.readString();
        byte tmpIsProduct = in.readByte();
        // 0 restores null; otherwise only 1 gives true, so the written 2 becomes false.
        isProduct = tmpIsProduct == 0 ? null : tmpIsProduct == 1;
        byte tmpIsByWeight = in.readByte();
        isByWeight = tmpIsByWeight == 0 ? null : tmpIsByWeight == 1;
        byte tmpIsCooking = in.readByte();
        isCooking = tmpIsCooking == 0 ? null : tmpIsCooking == 1;
        byte tmpIsAlco = in.readByte();
        isAlco = tmpIsAlco == 0 ? null : tmpIsAlco == 1;
        if (in.readByte() == 0) {
            minStepValue = null;
        } else {
            minStepValue = in.readFloat();
        }
        if (in.readByte() == 0) {
            StorageRest = null;
        } else {
            StorageRest = in.readFloat();
        }
        if (in.readByte() == 0) {
            count = null;
        } else {
            count = in.readDouble();
        }
        // Any non-zero byte means true.
        isOtherProduct = in.readByte() != 0;
    }

    /**
     * Required by Parcelable: lets Android rebuild Product objects and arrays from a parcel.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
