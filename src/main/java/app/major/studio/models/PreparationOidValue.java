/*
 * Pairs an article OID with a numeric value, and can be passed through a Parcel. Both fields are
 * final and are set once, either by the public constructor or by reading a Parcel back in the
 * order writeToParcel wrote it.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PreparationOidValue implements Parcelable {

    public static final Creator<PreparationOidValue> CREATOR = new Creator<PreparationOidValue>() {
        @Override
        public PreparationOidValue createFromParcel(Parcel source) {
            return new PreparationOidValue(source);
        }

        @Override
        public PreparationOidValue[] newArray(int size) {
            return new PreparationOidValue[size];
        }
    };

    /**
     * The capitalized field names are kept as they are. There are no getters, so the two values
     * are only reached through the parcel round trip or reflection.
     */
    private final Long ArticleOID;
    private final Double Value;

    public PreparationOidValue(Long articleOID, Double value) {
        this.ArticleOID = articleOID;
        this.Value = value;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the OID first and the value second. The Parcel constructor must read them in that
     * same order, and writeValue lets a null in either field come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ArticleOID);
        dest.writeValue(this.Value);
    }

    protected PreparationOidValue(Parcel in) {
        this.ArticleOID = (Long) in.readValue(Long.class.getClassLoader());
        this.Value = (Double) in.readValue(Double.class.getClassLoader());
    }
}
