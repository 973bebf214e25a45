/*
 * Holds a server response that Gson parses into six lists, one for each JSON key from "Payments"
 * to "Repairs", each with its own nested element type. Every list field starts as null and stays
 * null when its key is missing, so callers must check before iterating. Each element type also
 * implements Parcelable. Its writeToParcel writes the fields in one fixed order, and its protected
 * Parcel constructor reads them back in that same order. The CREATOR field links the two so
 * Android can rebuild the object. Values such as dates and sums are kept as the exact strings the
 * server sent.
 */
package app.major.studio.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssuanceResponse {

	/**
	 * Gson sets this by reflection from the "Payments" array; it is null when the response has no
	 * such key.
	 */
	@SerializedName("Payments")
	private List<Payments> payments = null;

	/**
	 * Returns the field itself, so a change to the list is seen by every holder of this response.
	 */
	public List<IssuanceResponse.Payments> getPayments() {
		return payments;
	}

	public List<Claims> getClaims() {
		return claims;
	}

	public List<OpenDocs> getOpenDocs() {
		return openDocs;
	}

	public List<Valuations> getValuations() {
		return valuations;
	}

	public List<CreditRequest> getCreditRequest() {
		return creditRequest;
	}

	public List<Repairs> getRepairs() {
		return repairs;
	}

	@SerializedName("Claims")
	private List<Claims> claims = null;
	@SerializedName("OpenDocs")
	private List<OpenDocs> openDocs = null;
	@SerializedName("Valuations")
	private List<Valuations> valuations = null;
	@SerializedName("CreditRequest")
	private List<CreditRequest> creditRequest = null;
	@SerializedName("Repairs")
	private List<Repairs> repairs = null;

	/**
	 * Element of "Payments". Its parcel form is just two strings, notes then deltaR.
	 */
	public static class Payments implements Parcelable {

		@SerializedName("Notes")
		private String notes = null;
		@SerializedName("DeltaR")
		private String deltaR = null;

		public String getNotes() {
			return notes;
		}

		public String getDeltaR() {
			return deltaR;
		}

		/**
		 * Android rebuilds parceled objects through a public static field named CREATOR.
		 * createFromParcel delegates to the Parcel constructor, and newArray sizes typed arrays.
		 */
		public static final Creator<IssuanceResponse.Payments> CREATOR = new Creator<IssuanceResponse.Payments>() {
			@Override
			public IssuanceResponse.Payments createFromParcel(Parcel source) {
				return new IssuanceResponse.Payments(source);
			}

			@Override
			public IssuanceResponse.Payments[] newArray(int size) {
				return new IssuanceResponse.Payments[size];
			}
		};

		/**
		 * Must read in exactly the order writeToParcel writes. Both fields are strings, so
		 * swapping the reads would not fail; it would silently swap the values.
		 */
		protected Payments(Parcel in) {
			this.notes = in.readString();
			this.deltaR = in.readString();
		}

		/**
		 * Gives Gson a no-argument constructor; the fields stay null until the JSON fills them.
		 */
		public Payments() {

		}

		/**
		 * Zero means the parcel carries no file descriptors, which holds for every nested type
		 * here.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(notes);
			dest.writeString(deltaR);
		}
	}

	/**
	 * Element of "Claims". It mixes a boxed Long and Boolean with strings, so its parcel code uses
	 * writeValue and readValue for the boxed fields, which carry a null through as null.
	 */
	public static class Claims implements Parcelable {

		public Long getClaimOID() {
			return claimOID;
		}

		public String getDate() {
			return date;
		}

		public String getName() {
			return name;
		}

		public String getStatusName() {
			return statusName;
		}

		/**
		 * Passes the boxed value through, so it is null when "IsTask" is absent, and unboxing it
		 * directly would throw.
		 */
		public Boolean getTask() {
			return isTask;
		}

		/**
		 * The JSON key "OID" lands in claimOID; CreditRequest maps the same key to creditOID.
		 */
		@SerializedName("OID")
		private Long claimOID = null;
		@SerializedName("Date")
		private String date = null;
		@SerializedName("Name")
		private String name = null;
		@SerializedName("StatusName")
		private String statusName = null;
		@SerializedName("StatusCode")
		private String statusCode = null;

		public String getStatusCode() {
			return statusCode;
		}

		@SerializedName("IsTask")
		private Boolean isTask = null;

		public static final Creator<IssuanceResponse.Claims> CREATOR = new Creator<IssuanceResponse.Claims>() {
			@Override
			public IssuanceResponse.Claims createFromParcel(Parcel source) {
				return new IssuanceResponse.Claims(source);
			}

			@Override
			public IssuanceResponse.Claims[] newArray(int size) {
				return new IssuanceResponse.Claims[size];
			}
		};

		protected Claims(Parcel in) {
			// readValue returns an Object typed by what was written, so this cast relies on
			// writeToParcel having put a Long or null in the first slot.
			this.claimOID = (Long) in.readValue(Long.class.getClassLoader());
			this.date = in.readString();
			this.name = in.readString();
			this.statusName = in.readString();
			this.statusCode = in.readString();
			this.isTask = (Boolean) in.readValue(Boolean.class.getClassLoader());
		}

		public Claims() {

		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The write order is claimOID, date, name, statusName, statusCode, isTask, and the
			// constructor reads the same six slots in the same order.
			dest.writeValue(claimOID);
			dest.writeString(date);
			dest.writeString(name);
			dest.writeString(statusName);
			dest.writeString(statusCode);
			dest.writeValue(isTask);
		}
	}

	/**
	 * Element of "OpenDocs". Its parcel form is three strings followed by a nullable Boolean.
	 */
	public static class OpenDocs implements Parcelable {

		public String getDocNo() {
			return docNo;
		}

		public String getCalcSummR() {
			return calcSummR;
		}

		public String getDocDate() {
			return docDate;
		}

		public Boolean getReady() {
			return isReady;
		}

		@SerializedName("DocNo")
		private String docNo = null;
		@SerializedName("CalcSummR")
		private String calcSummR = null;
		@SerializedName("DocDate")
		private String docDate = null;
		@SerializedName("IsReady")
		private Boolean isReady = null;

		public static final Creator<IssuanceResponse.OpenDocs> CREATOR = new Creator<IssuanceResponse.OpenDocs>() {
			@Override
			public IssuanceResponse.OpenDocs createFromParcel(Parcel source) {
				return new IssuanceResponse.OpenDocs(source);
			}

			@Override
			public IssuanceResponse.OpenDocs[] newArray(int size) {
				return new IssuanceResponse.OpenDocs[size];
			}
		};

		/**
		 * Reads docNo, calcSummR and docDate as strings, then isReady through readValue, matching
		 * writeToParcel slot for slot.
		 */
		protected OpenDocs(Parcel in) {
			this.docNo = in.readString();
			this.calcSummR = in.readString();
			this.docDate = in.readString();
			this.isReady = (Boolean) in.readValue(Boolean.class.getClassLoader());
		}

		public OpenDocs() {

		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(docNo);
			dest.writeString(calcSummR);
			dest.writeString(docDate);
			dest.writeValue(isReady);
		}
	}

	/**
	 * Element of "Valuations". All six fields are strings, so writeString alone handles null
	 * values.
	 */
	public static class Valuations implements Parcelable {

		public String getStatusName() {
			return statusName;
		}

		@SerializedName("BuyType")
		private String buyType = null;
		@SerializedName("BrandName")
		private String brandName = null;
		@SerializedName("ModelName")
		private String modelName = null;
		@SerializedName("ToPaymentR")
		private String toPaymentR = null;
		public String getStatusCode() {
			return statusCode;
		}

		@SerializedName("StatusName")
		private String statusName = null;
		@SerializedName("StatusCode")
		private String statusCode = null;

		public String getBuyType() {
			return buyType;
		}

		public String getBrandName() {
			return brandName;
		}

		public String getModelName() {
			return modelName;
		}

		public String getToPaymentR() {
			return toPaymentR;
		}

		public static final Creator<IssuanceResponse.Valuations> CREATOR = new Creator<IssuanceResponse.Valuations>() {
			@Override
			public IssuanceResponse.Valuations createFromParcel(Parcel source) {
				return new IssuanceResponse.Valuations(source);
			}

			@Override
			public IssuanceResponse.Valuations[] newArray(int size) {
				return new IssuanceResponse.Valuations[size];
			}
		};

		/**
		 * Reads the six strings in the order writeToParcel writes them.
		 */
		protected Valuations(Parcel in) {
			this.buyType = in.readString();
			this.brandName = in.readString();
			this.modelName = in.readString();
			this.toPaymentR = in.readString();
			this.statusName = in.readString();
			this.statusCode = in.readString();
		}

		public Valuations() {

		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * If this order changes, the Parcel constructor above must change the same way.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(buyType);
			dest.writeString(brandName);
			dest.writeString(modelName);
			dest.writeString(toPaymentR);
			dest.writeString(statusName);
			dest.writeString(statusCode);
		}
	}

	/**
	 * Element of "Repairs". It has two strings, optsDamage then toDate, in both its JSON and
	 * parcel forms.
	 */
	public static class Repairs implements Parcelable {

		public String getOptsDamage() {
			return optsDamage;
		}

		public String getToDate() {
			return toDate;
		}

		@SerializedName("OptsDamage")
		private String optsDamage = null;
		@SerializedName("ToDate")
		private String toDate = null;

		public static final Creator<IssuanceResponse.Repairs> CREATOR = new Creator<IssuanceResponse.Repairs>() {
			@Override
			public IssuanceResponse.Repairs createFromParcel(Parcel source) {
				return new IssuanceResponse.Repairs(source);
			}

			@Override
			public IssuanceResponse.Repairs[] newArray(int size) {
				return new IssuanceResponse.Repairs[size];
			}
		};

		/**
		 * Reads optsDamage before toDate, the same order writeToParcel uses.
		 */
		protected Repairs(Parcel in) {
			this.optsDamage = in.readString();
			this.toDate = in.readString();
		}

		public Repairs() {

		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(optsDamage);
			dest.writeString(toDate);
		}
	}

	/**
	 * Element of "CreditRequest". OID and DocNo are boxed Longs; the other two fields are strings.
	 */
	public static class CreditRequest implements Parcelable {

		public String getStatusCode() {
			return statusCode;
		}

		public Long getCreditOID() {
			return creditOID;
		}

		/**
		 * "DocNo" is parsed as a Long here, so Gson needs a value it can read as a number, whereas
		 * OpenDocs keeps its "DocNo" as a String.
		 */
		public Long getCreditDocNo() {
			return creditDocNo;
		}

		public String getCompanyName() {
			return companyName;
		}

		@SerializedName("OID")
		private Long creditOID = null;
		@SerializedName("DocNo")
		private Long creditDocNo = null;
		@SerializedName("CompanyName")
		private String companyName = null;
		@SerializedName("StatusCode")
		private String statusCode = null;

		public static final Creator<IssuanceResponse.CreditRequest> CREATOR = new Creator<IssuanceResponse.CreditRequest>() {
			@Override
			public IssuanceResponse.CreditRequest createFromParcel(Parcel source) {
				return new IssuanceResponse.CreditRequest(source);
			}

			@Override
			public IssuanceResponse.CreditRequest[] newArray(int size) {
				return new IssuanceResponse.CreditRequest[size];
			}
		};

		/**
		 * Reads the two Longs with readValue first, then the two strings, mirroring writeToParcel.
		 */
		protected CreditRequest(Parcel in) {
			this.creditOID = (Long) in.readValue(Long.class.getClassLoader());
			this.creditDocNo = (Long) in.readValue(Long.class.getClassLoader());
			this.companyName = in.readString();
			this.statusCode = in.readString();
		}

		public CreditRequest() {

		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeValue(creditOID);
			dest.writeValue(creditDocNo);
			dest.writeString(companyName);
			dest.writeString(statusCode);
		}
	}
}
