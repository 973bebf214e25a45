/*
 * Wraps the "car" object of a reply in a Car and makes both levels Parcelable so the result can
 * travel between Android components. The outer class writes only its Car as a nested Parcelable.
 * Car writes its nullable id with writeValue and then seven strings. Each Parcel constructor reads
 * in the same order its writeToParcel writes. The no-argument constructors allow instances to be
 * created without a Parcel.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreateCarLinkResponse implements Parcelable {

	@SerializedName("car")
	private Car car;

	public Car getCar() {
		return car;
	}

	@Override
	public String toString() {
		// Embeds the Car's own toString, or "null" when no car was parsed.
		return "CreateCarLinkResponse{" +
				"car=" + car +
				'}';
	}

	public static final Creator<CreateCarLinkResponse> CREATOR = new Creator<CreateCarLinkResponse>() {
		@Override
		public CreateCarLinkResponse createFromParcel(Parcel in) {
			return new CreateCarLinkResponse(in);
		}

		@Override
		public CreateCarLinkResponse[] newArray(int size) {
			return new CreateCarLinkResponse[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The whole payload is the nested Car, and a null car is written as null and read back as
		// null.
		dest.writeParcelable(car, flags);
	}

	public CreateCarLinkResponse() {
	}

	protected CreateCarLinkResponse(Parcel in) {
		// Car's class loader is passed so the nested object can be rebuilt; this must stay in step
		// with the single write in writeToParcel.
		car = in.readParcelable(Car.class.getClassLoader());
	}


	public static class Car implements Parcelable {

		@SerializedName("carOid")
		private Long carOid;

		@SerializedName("carColor")
		private String carColor;

		@SerializedName("carName")
		private String carName;

		@SerializedName("carImage")
		private String carImage;

		@SerializedName("company")
		private String company;

		@SerializedName("vin")
		private String vin;

		@SerializedName("regNo")
		private String regNo;

		@SerializedName("region")
		private String region;

		public Long getCarOid() {
			return carOid;
		}

		public String getCarColor() {
			return carColor;
		}

		public String getCarName() {
			return carName;
		}

		public String getCarImage() {
			return carImage;
		}

		public String getCompany() {
			return company;
		}

		public String getVin() {
			return vin;
		}

		public String getRegNo() {
			return regNo;
		}

		public String getRegion() {
			return region;
		}

		@Override
		public String toString() {
			return "Car{" +
					"carOid=" + carOid +
					", carColor='" + carColor + '\'' +
					", carName='" + carName + '\'' +
					", carImage='" + carImage + '\'' +
					", company='" + company + '\'' +
					", vin='" + vin + '\'' +
					", regNo='" + regNo + '\'' +
					", region='" + region + '\'' +
					'}';
		}

		public Car() {
		}

		protected Car(Parcel in) {
			// readValue pairs with writeValue, which stores a type tag before the value, so a null
			// carOid survives the round trip without a separate presence byte.
			carOid = (Long) in.readValue(Long.class.getClassLoader());
			// The strings are read in the same order writeToParcel writes them: color, name,
			// image, company, vin, regNo, region.
			carColor = in.readString();
			carName = in.readString();
			carImage = in.readString();
			company = in.readString();
			vin = in.readString();
			regNo = in.readString();
			region = in.readString();
		}

		public static final Creator<Car> CREATOR = new Creator<Car>() {
			@Override
			public Car createFromParcel(Parcel in) {
				return new Car(in);
			}

			@Override
			public Car[] newArray(int size) {
				return new Car[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Written with writeValue instead of writeLong because carOid is a boxed Long that may
			// be null.
			dest.writeValue(carOid);
			dest.writeString(carColor);
			dest.writeString(carName);
			dest.writeString(carImage);
			dest.writeString(company);
			dest.writeString(vin);
			dest.writeString(regNo);
			dest.writeString(region);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
