/*
 * Holds one article group row that Gson fills from JSON keys such as "ArticleOID" and
 * "SameTypeCount", plus a selection flag and a list of extra parameters that have no
 * SerializedName annotation. The class is Parcelable, so a group can travel through an Android
 * Parcel. The Parcel constructor must read values in exactly the order writeToParcel writes them,
 * because the stream holds no field names and one misplaced read shifts every later value.
 * Nullable numbers are stored as a presence byte followed by the value, and nullable Booleans as a
 * single three-state byte.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MoveGoodsAbleGroup implements Parcelable {

    @SerializedName("ArticleOID") private Long articleOid;
    @SerializedName("LastMoveDate") private String lastMoveDate;
    @SerializedName("ArticleID") private Integer articleId;
    @SerializedName("ArticleOID_Code") private String articleOidCode;
    @SerializedName("ArticleOID_Name") private String articleOidName;
    @SerializedName("ArticleOID_MeasureUnitOID_Code") private String articleOidMeasureUnitOidCode;
    @SerializedName("TypeOID") private Long typeOid;
    @SerializedName("TypeOID_Name") private String typeOidName;
    @SerializedName("SameTypeCount") private Integer sameTypeCount;
    @SerializedName("ArticleOID_IsIndividualAccounting") private Boolean articleOidIsIndividualAccounting;
    /**
     * Boxed rather than primitive, so it can be null; the parcel keeps that third state as byte 2.
     */
    private Boolean isSelected;
    /**
     * Parcelled with writeList and read back with LidTaskCodeValue's class loader, so each element
     * must be a type that Parcel.writeValue can write.
     */
    private List<LidTaskCodeValue> extraParams;

    public List<LidTaskCodeValue> getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(List<LidTaskCodeValue> extraParams) {
        this.extraParams = extraParams;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Long getArticleOid() {
        return articleOid;
    }

    public Integer getArticleId() {
        return articleId;
    }

    public String getArticleOidCode() {
        return articleOidCode;
    }

    public String getArticleOidName() {
        return articleOidName;
    }

    public String getArticleOidMeasureUnitOidCode() {
        return articleOidMeasureUnitOidCode;
    }

    public Long getTypeOid() {
        return typeOid;
    }

    public String getTypeOidName() {
        return typeOidName;
    }

    public Boolean getArticleOidIsIndividualAccounting() {
        return articleOidIsIndividualAccounting;
    }

    public Integer getSameTypeCount() {
        return sameTypeCount;
    }

    public String getLastMoveDate() {
        return lastMoveDate;
    }

    /**
     * Gson uses this no-argument constructor, so a row whose JSON lacks these fields still starts
     * unselected with an empty, non-null list.
     */
    public MoveGoodsAbleGroup() {
        isSelected = false;
        extraParams = new ArrayList<>();
    }

    /**
     * The read order here, including lastMoveDate coming after sameTypeCount, follows
     * writeToParcel rather than the field declaration order.
     */
    protected MoveGoodsAbleGroup(Parcel in) {
        // A presence byte of 0 means null was written and no long follows. Any other byte means a
        // long follows.
        if (in.readByte() == 0) {
            articleOid = null;
        } else {
            articleOid = in.readLong();
        }
        if (in.readByte() == 0) {
            articleId = null;
        } else {
            articleId = in.readInt();
        }
        articleOidCode = in.readString();
        articleOidName = in.readString();
        articleOidMeasureUnitOidCode = in.readString();
        if (in.readByte() == 0) {
            typeOid = null;
        } else {
            typeOid = in.readLong();
        }
        typeOidName = in.readString();
        byte tmpArticleOidIsIndividualAccounting = in.readByte();
        // Decodes the three-state byte: 2 gives null, 0 gives false, and any other value gives
        // true.
        articleOidIsIndividualAccounting = tmpArticleOidIsIndividualAccounting == 2 ? null : tmpArticleOidIsIndividualAccounting != 0;
        if (in.readByte() == 0) {
            sameTypeCount = null;
        } else {
            sameTypeCount = in.readInt();
        }
        lastMoveDate = in.readString();
        byte tmpIsSelected = in.readByte();
        isSelected = tmpIsSelected == 2 ? null : tmpIsSelected != 0;
        extraParams = in.readArrayList(LidTaskCodeValue.class.getClassLoader());
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    public static final Creator<MoveGoodsAbleGroup> CREATOR = new Creator<MoveGoodsAbleGroup>() {
        @Override
        public MoveGoodsAbleGroup createFromParcel(Parcel in) {
            return new MoveGoodsAbleGroup(in);
        }

        @Override
        public MoveGoodsAbleGroup[] newArray(int size) {
            return new MoveGoodsAbleGroup[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, articleOid 42 is written as byte 1 followed by the long 42, and null is
        // written as byte 0 alone.
        if (articleOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(articleOid);
        }
        if (articleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(articleId);
        }
        dest.writeString(articleOidCode);
        dest.writeString(articleOidName);
        dest.writeString(articleOidMeasureUnitOidCode);
        if (typeOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(typeOid);
        }
        dest.writeString(typeOidName);
        // For example, true is written as 1, false as 0 and null as 2, matching the decode in the
        // Parcel constructor.
        dest.writeByte((byte) (articleOidIsIndividualAccounting == null ? 2 : articleOidIsIndividualAccounting ? 1 : 0));
        if (sameTypeCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sameTypeCount);
        }
        dest.writeString(lastMoveDate);
        dest.writeByte((byte) (isSelected == null ? 2 : isSelected ? 1 : 0));
        dest.writeList(extraParams);
    }
}
