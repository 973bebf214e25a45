/*
 * Holds one task parameter as Gson reads it from keys such as "ID", "Value" and "ValueView", along
 * with nested types for user actions, car details and audio details. The raw answer is kept in
 * value and the display form in valueView, both as JsonElement. getCodeValue turns one of the two
 * into a LidTaskCodeValue, depending on whether type is the OID type. The nullable Boolean flags
 * are read through is... accessors that treat null as false, except isVisible, which treats null
 * as true. equals matches another parameter field by field, or a LidTaskCodeValue by code alone.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LidTaskParameter {
	@SerializedName("ID") private Integer id;
	@SerializedName("Name") private String name;
	@SerializedName("Code") private String code;
	@SerializedName("SortID") private Integer sortId;
	/**
	 * Starts as false, so it stays false when the JSON has no ReadOnly key and Gson builds the
	 * object through the no-arg constructor; the four-argument constructors overwrite it with
	 * whatever they are given, null included.
	 */
	@SerializedName("ReadOnly") private Boolean readOnly = false;
	@SerializedName("TypeOID") private Long typeOid;
	@SerializedName("Type") private String type;
	@SerializedName("BlobType") private String blobType;
	@SerializedName("UserAction") private UserAction userAction;
	/**
	 * May hold a JsonNull when the JSON has an explicit null; getValue and getCodeValue both treat
	 * that the same as a missing value.
	 */
	@SerializedName("Value") private JsonElement value;
	/**
	 * The key is spelled IsDinamic, and that spelling must match the JSON for this field to be
	 * filled.
	 */
	@SerializedName("IsDinamic") private Boolean dynamic;
	@SerializedName("IsRequired") private Boolean required;
	@SerializedName("Description") public String description;
	@SerializedName("OID") private Long oid;
	/**
	 * Display form of the answer; getCodeValue sends it for every type except OID.
	 */
	@SerializedName("ValueView") private JsonElement valueView;
	@SerializedName("ListAnswers") private List<LidTaskDropdownOption> dropdownOptions;
	@SerializedName("IsTileView") public Boolean isTileView;
	@SerializedName("WizardControlWidth") public Integer wizardControlWidth;
	@SerializedName("IsVisible") public Boolean visible;
	@SerializedName("IsHideNull") public Boolean hideIfEmpty;
	@SerializedName("IsRequiredPhotoUpload") private Boolean isRequiredPhotoUpload;
	@SerializedName("IsRequiredComment") private Boolean isRequiredComment;
	@SerializedName("IsRequiredQR") private Boolean isRequiredQR;
	@SerializedName("IsRequiredSwitch") private Boolean isRequiredSwitch;
	@SerializedName("QRCode") private String qrCode;
	@SerializedName("Note") private String note;
	@SerializedName("Images") private String images;
	@SerializedName("Files") private List<String> files;
	/**
	 * Carries no SerializedName, so Gson reads and writes it under its own field name.
	 */
	private String preFilledValue;

	public LidTaskParameter(){

	}

	public LidTaskParameter(String code, Boolean readOnly, String type, JsonElement valueView){
		this.code = code;
		this.readOnly = readOnly;
		this.type = type;
		this.valueView = valueView;
	}

	/**
	 * Same as the JsonElement constructor, but wraps the text in a JsonPrimitive, so valueView
	 * holds a JSON string.
	 */
	public LidTaskParameter(String code, Boolean readOnly, String type, String valueView){
		this.code = code;
		this.readOnly = readOnly;
		this.type = type;
		this.valueView = new JsonPrimitive(valueView);
	}

	/**
	 * Wraps the text the same way as the String constructor does.
	 */
	public void setValueView(String valueView) {
		this.valueView = new JsonPrimitive(valueView);
	}

	/**
	 * Both setValue overloads store into the same field; a caller whose argument has the static
	 * type JsonPrimitive binds here, and any other JsonElement binds to the overload further down.
	 */
	public void setValue(JsonPrimitive value) {
		this.value = value;
	}

	/**
	 * Needs type to be non-null, because type.equals runs first. For the OID type it sends value
	 * through getAsString, so a stored number 42 becomes "42". For every other type it sends
	 * valueView as JSON text, which requires valueView to be non-null.
	 */
	public LidTaskCodeValue getCodeValue(){
		if(type.equals(LidTaskParameterType.OID)){
			// Reads the field directly, and turns a JsonNull into null as getValue does.
			return new LidTaskCodeValue(getId(), code, value == null || value.isJsonNull() ? null : value.getAsString());
		}
		else{
			// toString gives JSON text, so a string view abc is sent with its quotes as "\"abc\"",
			// while a number 5 stays "5".
			return new LidTaskCodeValue(getId(), code, valueView.toString());
		}
	}

	/**
	 * Returns the raw flag, which may be null; isRequired below reads null as false.
	 */
	public Boolean getRequired() {
		return required;
	}
	public boolean isRequired(){
		return  required != null && required;
	}

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public Integer getSortId() {
		return sortId;
	}

	public Boolean getReadOnly() {
		return readOnly;
	}

	public Long getTypeOid() {
		return typeOid;
	}

	public String getType() {
		return type;
	}

	public String getBlobType() {
		return blobType;
	}

	/**
	 * Returns null both when the field is unset and when it holds a JsonNull, so callers need only
	 * one null check.
	 */
	public JsonElement getValue() {
		return value == null || value.isJsonNull() ? null : value;
	}

	public void setValue(JsonElement value) {
		this.value = value;
	}

	public Boolean getDynamic() {
		return dynamic;
	}

	public Long getOid() {
		return oid;
	}

	public UserAction getUserAction() { return userAction; }

	public JsonElement getValueView() {
		return valueView;
	}

	/**
	 * Unlike getCodeValue, this uses getAsString, so a string view abc comes back as abc without
	 * quotes.
	 */
	public String getValueViewAsString() {
		return valueView == null || valueView.isJsonNull() ? null : valueView.getAsString();
	}

	public String getDescription() {
		return description;
	}

	public Boolean getTileView() {
		return isTileView;
	}

	public Integer getWizardControlWidth() { return wizardControlWidth; }

	public List<LidTaskDropdownOption> getDropdownOptions() {
		return dropdownOptions;
	}

	/**
	 * A parameter counts as visible unless the JSON says false; a missing IsVisible key leaves it
	 * shown.
	 */
	public boolean isVisible(){
		return visible == null || visible;
	}

	public boolean isHideIfEmpty(){
		return hideIfEmpty != null && hideIfEmpty;
	}

	/**
	 * Declared as Boolean but never returns null, because null reads as false.
	 */
	public Boolean isRequiredPhotoUpload(){
		return isRequiredPhotoUpload != null && isRequiredPhotoUpload;
	}

	public boolean isRequiredComment(){
		return isRequiredComment != null && isRequiredComment;
	}

	public boolean isRequiredQR(){
		return isRequiredQR != null && isRequiredQR;
	}

	public String getQrCode(){
		return qrCode;
	}

	public String getNote(){
		return note;
	}

	public String getImages() {
		return images;
	}

	/**
	 * When no files were read, each call returns a new empty list, so adding to that list does not
	 * change this parameter.
	 */
	public List<String> getFiles() {
		return files == null ? new ArrayList<>() : files;
	}

	public String getPreFilledValue() {
		return preFilledValue;
	}

	public void setPreFilledValue(String preFilledValue) {
		this.preFilledValue = preFilledValue;
	}

	/**
	 * Returns the raw flag, which may be null, unlike the other IsRequired... accessors, which map
	 * null to false.
	 */
	public Boolean getRequiredSwitch() {
		return isRequiredSwitch;
	}

	public void setRequiredSwitch(Boolean requiredSwitch) {
		isRequiredSwitch = requiredSwitch;
	}

	/**
	 * Action name and its parameters, both kept as plain strings from the Name and Prms keys.
	 */
	public static class UserAction {
		@SerializedName("Name") private String name;
		@SerializedName("Prms") private String parameters;

		public String getName() { return name; }

		public String getParameters() { return parameters; }
	}

	/**
	 * No field carries a SerializedName, so Gson maps each one under its own field name; colorBG,
	 * colorText and logo are exposed as getBackgroundColor, getTextColor and getImage.
	 */
	public static class CarDetail {
		private String number;
		private String title;
		private String value;
		private String colorBG;
		private String colorText;
		private String logo;
		private String name;
		private String vin;
		private Info info;
		private List<Item> items;
		private Details details;

		public String getNumber() {
			return number;
		}

		public String getTitle() {
			return title;
		}

		public String getValue() {
			return value;
		}

		public String getBackgroundColor() {
			return colorBG;
		}

		public String getTextColor() {
			return colorText;
		}

		public String getImage() {
			return logo;
		}

		public String getName() {
			return name;
		}

		public String getVin() {
			return vin;
		}

		public Info getInfo() {
			return info;
		}

		public List<Item> getItems() {
			return items;
		}

		public Details getDetails() {
			return details;
		}

		/**
		 * Also read by Gson through Item.info and CarDetail.info; the Parcel methods carry only
		 * its two strings.
		 */
		public static class Info implements Parcelable {
			private String title;
			private String description;

			/**
			 * Reads title and then description, the same order writeToParcel writes them; swapping
			 * either side would swap the two values.
			 */
			protected Info(Parcel in) {
				title = in.readString();
				description = in.readString();
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {
				dest.writeString(title);
				dest.writeString(description);
			}

			@Override
			public int describeContents() {
				return 0;
			}

			public String getTitle() {
				return title;
			}

			public String getDescription() {
				return description;
			}

			public static final Creator<Info> CREATOR = new Creator<Info>() {
				@Override
				public Info createFromParcel(Parcel in) {
					return new Info(in);
				}

				@Override
				public Info[] newArray(int size) {
					return new Info[size];
				}
			};

		}

		/**
		 * A single labelled row of the car detail, with optional numeric sub-values and its own
		 * Info.
		 */
		public static class Item {
			private String title;
			private String value;
			private String icon;
			private String iconUnicode;
			private String textColor;
			private List<SubValue> subValues = null;
			private Info info;

			public String getTitle() {
				return title;
			}

			public String getValue() {
				return value;
			}

			public String getIcon() {
				return icon;
			}

			public String getIconUnicode() {
				return iconUnicode;
			}

			public String getTextColor() {
				return textColor;
			}

			public List<SubValue> getSubValues() {
				return subValues;
			}

			public Info getInfo() {
				return info;
			}

			/**
			 * isGrowth treats a missing growth flag as false.
			 */
			public static class SubValue {
				private String title;
				private Float value;
				private Boolean growth;

				public String getTitle() {
					return title;
				}

				public Float getValue() {
					return value;
				}

				public boolean isGrowth(){
					return growth != null && growth;
				}
			}

		}

		/**
		 * Two of its keys are snake_case (count_analogs, is_raported); reason and year map under
		 * their own names.
		 */
		public static class Details {
			private String reason;
			@SerializedName("count_analogs") private Integer countAnalogs;
			@SerializedName("is_raported") private Boolean isRaported;
			private Integer year;

			public String getReason() {
				return reason;
			}

			public Integer getCountAnalogs() {
				return countAnalogs;
			}

			public Boolean getRaported() {
				return isRaported;
			}

			public Integer getYear() {
				return year;
			}
		}

	}

	/**
	 * Pairs a Type string with a CarDetail read from the Detail key.
	 */
	public static class CarDetailParameter{
		@SerializedName("Type") private String type;
		@SerializedName("Detail") private CarDetail carDetail;

		public String getType() {
			return type;
		}

		public CarDetail getCarDetail() {
			return carDetail;
		}
	}

	public static class AudioDetail {
		@SerializedName("RecordNum")
		private String number;

		public String getNumber() {
			return number;
		}
	}

	/**
	 * Same shape as CarDetailParameter, but Detail holds an AudioDetail; the field is named
	 * carDetail and is exposed through getDetail.
	 */
	public static class AudioDetailParameter{
		@SerializedName("Type") private String type;
		@SerializedName("Detail") private AudioDetail carDetail;

		public String getType() {
			return type;
		}

		public AudioDetail getDetail() {
			return carDetail;
		}
	}

	/**
	 * Compares 22 fields; blobType, isRequiredSwitch, qrCode, note, images, files and
	 * preFilledValue take no part. UserAction has no equals of its own, so userAction matches only
	 * when both sides refer to the same object or both are null.
	 */
	@Override
	public boolean equals(Object o) {
		if(this == o) return true;
		if(o == null) return false;

		if(getClass() == o.getClass()){
			LidTaskParameter that = (LidTaskParameter) o;
			return Objects.equals(id, that.id) &&
					Objects.equals(name, that.name) &&
					Objects.equals(code, that.code) &&
					Objects.equals(sortId, that.sortId) &&
					Objects.equals(readOnly, that.readOnly) &&
					Objects.equals(typeOid, that.typeOid) &&
					Objects.equals(type, that.type) &&
					Objects.equals(userAction, that.userAction) &&
					Objects.equals(value, that.value) &&
					Objects.equals(dynamic, that.dynamic) &&
					Objects.equals(required, that.required) &&
					Objects.equals(oid, that.oid) &&
					Objects.equals(valueView, that.valueView) &&
					Objects.equals(description, that.description) &&
					Objects.equals(isTileView, that.isTileView) &&
					Objects.equals(wizardControlWidth, that.wizardControlWidth) &&
					Objects.equals(dropdownOptions, that.dropdownOptions) &&
					Objects.equals(visible, that.visible) &&
					Objects.equals(hideIfEmpty, that.hideIfEmpty) &&
					Objects.equals(isRequiredPhotoUpload, that.isRequiredPhotoUpload) &&
					Objects.equals(isRequiredComment, that.isRequiredComment) &&
					Objects.equals(isRequiredQR, that.isRequiredQR);
		}
		else if (o.getClass() == LidTaskCodeValue.class) {
			// A LidTaskCodeValue counts as equal when its code matches this parameter's code; id
			// and value are not compared.
			LidTaskCodeValue obj = (LidTaskCodeValue) o;
			return Objects.equals(this.code, obj.getCode());
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Uses only id, code and oid, all of which the parameter branch of equals also compares,
		// so two parameters that are equal there hash alike.
		return Objects.hash(id, code, oid);
	}
}
