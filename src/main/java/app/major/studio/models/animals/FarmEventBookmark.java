/*
 * Holds a bookmark record with a caption, a subcaption, an ID, a creation date, two OID-set
 * strings and several flags, filled by Gson and writable into an Android Parcel. The subcaption
 * and the two OID-set strings have setters, so a caller can change them on an instance before
 * parcelling it again. Every field is written and read in one fixed order, and boxed fields go
 * through writeValue so that nulls survive the round trip.
 */
package app.major.studio.models.animals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FarmEventBookmark implements Parcelable {
    @SerializedName("Caption")
    private String caption;
    @SerializedName("SubCaption")
    private String subCaption;
    @SerializedName("ID")
    private Integer id;
    @SerializedName("CreateDate")
    private String createDate;
    /**
     * Stored as one string, not a list, and nothing here splits or parses it.
     */
    @SerializedName("GoodsOIDSet")
    private String goodsOidSet;
    @SerializedName("MedicalEventOIDSet")
    private String medicalEventOidSet;
    @SerializedName("IsManuallyChoose")
    private Boolean isManuallyChoose;
    @SerializedName("TypeQueryOID")
    private Long typeQueryOid;
    @SerializedName("IsCanChange")
    private Boolean isCanChange;

    public String getCaption() {
        return caption;
    }

    public String getSubCaption() {
        return subCaption;
    }

    public void setSubCaption(String subCaption) {
        this.subCaption = subCaption;
    }

    public Integer getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getGoodsOidSet() {
        return goodsOidSet;
    }

    public void setGoodsOidSet(String goodsOidSet) {
        this.goodsOidSet = goodsOidSet;
    }

    public String getMedicalEventOidSet() {
        return medicalEventOidSet;
    }

    public void setMedicalEventOidSet(String medicalEventOidSet) {
        this.medicalEventOidSet = medicalEventOidSet;
    }

    /**
     * Returns the boxed flag, which is null when the key was absent, so unboxing it without a
     * check throws NullPointerException. getCanChange behaves the same way.
     */
    public Boolean getManuallyChoose() {
        return isManuallyChoose;
    }

    public Long getTypeQueryOid() {
        return typeQueryOid;
    }

    public Boolean getCanChange() {
        return isCanChange;
    }

    public FarmEventBookmark() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caption);
        dest.writeString(subCaption);
        // writeValue writes a type marker with each boxed value, so a null id, null flags or a
        // null typeQueryOid come back as null rather than 0 or false.
        dest.writeValue(id);
        dest.writeString(createDate);
        dest.writeString(goodsOidSet);
        dest.writeString(medicalEventOidSet);
        dest.writeValue(isManuallyChoose);
        dest.writeValue(typeQueryOid);
        dest.writeValue(isCanChange);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping two readString calls would silently
     * exchange captions, the creation date or the OID-set strings.
     */
    protected FarmEventBookmark(Parcel in) {
        caption = in.readString();
        subCaption = in.readString();
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        createDate = in.readString();
        goodsOidSet = in.readString();
        medicalEventOidSet = in.readString();
        isManuallyChoose = (Boolean) in.readValue(Boolean.class.getClassLoader());
        typeQueryOid = (Long) in.readValue(Long.class.getClassLoader());
        isCanChange = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<FarmEventBookmark> CREATOR = new Creator<FarmEventBookmark>() {
        @Override
        public FarmEventBookmark createFromParcel(Parcel in) {
            return new FarmEventBookmark(in);
        }

        @Override
        public FarmEventBookmark[] newArray(int size) {
            return new FarmEventBookmark[size];
        }
    };
}
