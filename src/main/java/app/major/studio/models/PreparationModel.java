/*
 * Represents one preparation line: an article with its measure unit, amount, storage and goods
 * data. Gson fills it from JSON, and it can be passed between Android components as a Parcelable.
 * It also implements TreatmentsItems and always reports the COMMON_ITEM type. writeToParcel and
 * the Parcel constructor must handle the ten fields in the same order. equals and hashCode compare
 * only eight of them, so changing articleCount or goodsName does not affect equality or hashing.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PreparationModel implements TreatmentsItems, Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel and to size typed arrays. It
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<PreparationModel> CREATOR = new Creator<PreparationModel>() {
        @Override
        public PreparationModel createFromParcel(Parcel source) {
            return new PreparationModel(source);
        }

        @Override
        public PreparationModel[] newArray(int size) {
            return new PreparationModel[size];
        }
    };

    /**
     * Gson fills the fields below by reflection, and any key absent from the JSON leaves its field
     * null.
     */
    @SerializedName("ArticleOID")
    private Long articleOID;
    @SerializedName("ArticleName")
    private String articleName;
    @SerializedName("MeasureUnitOID")
    private Long measureUnitOID;
    @SerializedName("MeasureUnitCode")
    private String measureUnitCode;
    @SerializedName("ArticleCount")
    private Double articleCount;
    @SerializedName("StorageCount")
    private Double storageCount;
    @SerializedName("StorageOID")
    private Long storageOid;
    @SerializedName("IsNumeric")
    private Boolean isNumeric;
    @SerializedName("GoodsOID")
    private Long goodsOid;
    @SerializedName("GoodsName")
    private String goodsName;

    /**
     * Returns the COMMON_ITEM constant inherited from TreatmentsItems, whatever the field values
     * are.
     */
    @Override
    public Integer getType() {
        return COMMON_ITEM;
    }

    /**
     * Needed because a protected Parcel constructor is also declared, and Java then stops
     * supplying a default constructor.
     */
    public PreparationModel() {

    }


    /**
     * @return The articleOID
     */
    public Long getArticleOID() {
        return articleOID;
    }

    /**
     * @return The articleName
     */
    public String getArticleName() {
        return articleName;
    }

    /**
     * @return The measureUnitOID
     */
    public Long getMeasureUnitOID() {
        return measureUnitOID;
    }

    /**
     * @return The measureUnitCode
     */
    public String getMeasureUnitCode() {
        return measureUnitCode;
    }

    /**
     * @return The articleCount
     */
    public Double getArticleCount() {
        return articleCount;
    }

    /**
     * @return The storageCount
     */
    public Double getStorageCount() {
        return storageCount;
    }

    /**
     * @return The storageOid
     */
    public Long getStorageOid() {
        return storageOid;
    }

    public Boolean getNumeric() {
        return isNumeric;
    }

    public Long getGoodsOid() {
        return goodsOid;
    }

    /**
     * This is the only setter, so articleCount is the only field that can change after parsing. It
     * is left out of equals and hashCode, so an instance used as a map key or set member keeps its
     * hash after the count changes.
     */
    public void setArticleCount(Double articleCount) {
        this.articleCount = articleCount;
    }

    /**
     * Returns the goodsName field.
     */
    public String getAnimalName() {
        return goodsName;
    }

    /**
     * The order of writes here must match the reads in the Parcel constructor exactly, because a
     * Parcel is read back in order. Swapping two lines would assign values to the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each boxed value, so a null Long, Double or Boolean
        // survives the round trip as null and is not turned into zero or false.
        dest.writeValue(this.articleOID);
        dest.writeString(this.articleName);
        dest.writeValue(this.measureUnitOID);
        dest.writeString(this.measureUnitCode);
        dest.writeValue(this.articleCount);
        dest.writeValue(this.storageCount);
        dest.writeValue(this.storageOid);
        dest.writeValue(this.isNumeric);
        dest.writeValue(this.goodsOid);
        dest.writeString(this.goodsName);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. Each readValue result is cast
     * to the type that was written.
     */
    protected PreparationModel(Parcel in) {
        this.articleOID = (Long) in.readValue(Long.class.getClassLoader());
        this.articleName = in.readString();
        this.measureUnitOID = (Long) in.readValue(Long.class.getClassLoader());
        this.measureUnitCode = in.readString();
        this.articleCount = (Double) in.readValue(Double.class.getClassLoader());
        this.storageCount = (Double) in.readValue(Double.class.getClassLoader());
        this.storageOid = (Long) in.readValue(Long.class.getClassLoader());
        this.isNumeric = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.goodsOid = (Long) in.readValue(Long.class.getClassLoader()) ;
        this.goodsName = in.readString();
    }

    /**
     * Compares eight fields and ignores articleCount and goodsName. Two lines for the same article
     * and storage with different counts are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreparationModel that = (PreparationModel) o;
        return Objects.equals(articleOID, that.articleOID) &&
                Objects.equals(articleName, that.articleName) &&
                Objects.equals(measureUnitOID, that.measureUnitOID) &&
                Objects.equals(measureUnitCode, that.measureUnitCode) &&
                Objects.equals(storageCount, that.storageCount) &&
                Objects.equals(storageOid, that.storageOid) &&
                Objects.equals(isNumeric, that.isNumeric) &&
                Objects.equals(goodsOid, that.goodsOid);
    }

    /**
     * Hashes the same eight fields that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(articleOID, articleName, measureUnitOID, measureUnitCode, storageCount, storageOid, isNumeric, goodsOid);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
