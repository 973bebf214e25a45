/*
 * One article item that Gson reads from JSON and Android passes between components as a
 * Parcelable. Its parcel format is written by hand. Each nullable number is preceded by a flag
 * byte (0 for null, 1 for present), and each Boolean takes one byte. The Parcel constructor must
 * read every slot in the order writeToParcel writes it, or all later fields shift. count is the
 * only field with a setter and the only one without a SerializedName key.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LostSale implements Parcelable {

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

	public Boolean getProduct() {
		return isProduct;
	}

	/**
	 * Turns a missing "IsByWeight" into false, unlike the other Boolean getters, which return null
	 * as is.
	 */
	public Boolean getByWeight() {
		return isByWeight == null ? false : isByWeight;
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

	/**
	 * Defaults to 1 when "MinStepValue" is absent, so a missing step becomes 1.0f, while a stored
	 * 0.5 is returned unchanged.
	 */
	public Float getMinStepValue() {
		return minStepValue == null ? 1f : minStepValue;
	}

	/**
	 * Without SerializedName, Gson matches this field by its own name, "count".
	 */
	private Double count;

	public static final Creator<LostSale> CREATOR = new Creator<LostSale>() {
		@Override
		public LostSale createFromParcel(Parcel in) {
			return new LostSale(in);
		}

		@Override
		public LostSale[] newArray(int size) {
			return new LostSale[size];
		}
	};

	protected LostSale(Parcel in) {
		// A flag byte of 0 means the Long was null and nothing else was written for it.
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
		byte productByte = in.readByte();
		// Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, such as
		// the 2 written for false, gives false.
		isProduct = productByte == 0 ? null : productByte == 1;
		byte byWeightByte = in.readByte();
		isByWeight = byWeightByte == 0 ? null : byWeightByte == 1;
		byte cookingByte = in.readByte();
		isCooking = cookingByte == 0 ? null : cookingByte == 1;
		byte alcoByte = in.readByte();
		isAlco = alcoByte == 0 ? null : alcoByte == 1;
		if (in.readByte() == 0) {
			count = null;
		} else {
			count = in.readDouble();
		}
		// Restores a null minStepValue as null, so getMinStepValue still applies its default of 1
		// after a round trip.
		if (in.readByte() == 0) {
			minStepValue = null;
		} else {
			minStepValue = in.readFloat();
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each nullable number writes flag 1 followed by its value, or flag 0 alone. For example,
		// a null oid and an id of 3 write 0, then 1, then 3.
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
		// 0 = null, 1 = true, 2 = false
		dest.writeByte((byte) (isProduct == null ? 0 : isProduct ? 1 : 2));
		dest.writeByte((byte) (isByWeight == null ? 0 : isByWeight ? 1 : 2));
		dest.writeByte((byte) (isCooking == null ? 0 : isCooking ? 1 : 2));
		dest.writeByte((byte) (isAlco == null ? 0 : isAlco ? 1 : 2));
		if (count == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeDouble(count);
		}
		if (minStepValue == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeFloat(minStepValue);
		}
	}
}
