/*
 * Has the same OID-and-name shape as MarketLostSales. Gson fills the two fields, and the
 * Parcelable code stores a presence byte ahead of the optional oid, then the name.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketProducts implements Parcelable{

	public Long getOid() {
		return oid;
	}

	public String getName() {
		return name;
	}

	@SerializedName("OID")
	private Long oid;
	@SerializedName("Name")
	private String name;

	public static final Creator<MarketProducts> CREATOR = new Creator<MarketProducts>() {
		@Override
		public MarketProducts createFromParcel(Parcel in) {
			return new MarketProducts(in);
		}

		@Override
		public MarketProducts[] newArray(int size) {
			return new MarketProducts[size];
		}
	};

	/**
	 * Reads the presence byte first; 0 leaves oid null, and any other value leads to reading the
	 * Long.
	 */
	protected MarketProducts(Parcel in) {
		if (in.readByte() == 0) {
			oid = null;
		} else {
			oid = in.readLong();
		}
		name = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes 0 for a null oid, or 1 followed by the value, so the reader knows whether a Long
		// follows.
		if (oid == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(oid);
		}
		dest.writeString(name);
	}
}
