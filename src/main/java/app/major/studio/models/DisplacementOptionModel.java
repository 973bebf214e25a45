/*
 * Wraps one MoveGoodsAbleGroup with a selection flag, an optional count and a list of extra
 * LidTaskCodeValue parameters, and lets the whole model travel through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: option, then
 * select, then count, then extras. Each nullable part is written with a marker byte so that null
 * survives the round trip.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DisplacementOptionModel implements Parcelable {
    private final MoveGoodsAbleGroup option;
    private Boolean isSelect;
    private Integer count;
    private List<LidTaskCodeValue> extraParams;

    /**
     * A new model starts unselected, with a null count and an empty, mutable extras list.
     */
    public DisplacementOptionModel(MoveGoodsAbleGroup option) {
        this.option = option;
        isSelect = false;
        extraParams = new ArrayList<>();
    }

    public MoveGoodsAbleGroup getOption() {
        return option;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public Integer getCount() {
        return count;
    }

    public List<LidTaskCodeValue> getExtraParams() {
        return extraParams;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setExtraParams(List<LidTaskCodeValue> extraParams) {
        this.extraParams = extraParams;
    }


    protected DisplacementOptionModel(Parcel in) {
        option = (MoveGoodsAbleGroup) in.readValue(MoveGoodsAbleGroup.class.getClassLoader());
        // Select is a tri-state byte: 0x02 means null, 0x00 false, and any other byte true. So
        // true, written as 0x01, reads back true.
        byte isSelectVal = in.readByte();
        isSelect = isSelectVal == 0x02 ? null : isSelectVal != 0x00;
        // A 0x00 marker means no count was written; any other marker means an int follows.
        if (in.readByte() == 0x00) {
            count = null;
        } else {
            count = in.readInt();
        }
        // Extras are rebuilt as a fresh list only on marker 0x01. Marker 0x00 restores null, not
        // an empty list.
        if (in.readByte() == 0x01) {
            extraParams = new ArrayList<>();
            in.readList(extraParams, LidTaskCodeValue.class.getClassLoader());
        } else {
            extraParams = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // option goes first through writeValue, which records its type so readValue can rebuild
        // it; the Parcel constructor then casts it back to MoveGoodsAbleGroup.
        dest.writeValue(option);
        if (isSelect == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (isSelect ? 0x01 : 0x00));
        }
        if (count == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(count);
        }
        if (extraParams == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(extraParams);
        }
    }


    @SuppressWarnings("unused")
    public static final Creator<DisplacementOptionModel> CREATOR = new Creator<DisplacementOptionModel>() {
        @Override
        public DisplacementOptionModel createFromParcel(Parcel in) {
            return new DisplacementOptionModel(in);
        }

        @Override
        public DisplacementOptionModel[] newArray(int size) {
            return new DisplacementOptionModel[size];
        }
    };

}
