/*
 * A fixed title and OID pair that can be sent through a Parcel. Both fields are final. They are
 * set either by the public constructor or by the Parcel constructor, which reads them in the order
 * writeToParcel wrote them.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrognosisModel implements Parcelable {

    public static final Creator<PrognosisModel> CREATOR = new Creator<PrognosisModel>() {
        @Override
        public PrognosisModel createFromParcel(Parcel source) {
            return new PrognosisModel(source);
        }

        @Override
        public PrognosisModel[] newArray(int size) {
            return new PrognosisModel[size];
        }
    };

    private final String title;
    private final Long oid;

    public PrognosisModel(String title, Long oid) {
        this.title = title;
        this.oid = oid;
    }

    public String getTitle() {
        return title;
    }

    public Long getOid() {
        return oid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the title first and then the OID. The OID uses writeValue, so a null OID can be
     * written too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeValue(this.oid);
    }

    /**
     * Must read in the same order as writeToParcel: the title string first, then the boxed OID.
     */
    protected PrognosisModel(Parcel in) {
        this.title = in.readString();
        this.oid = (Long) in.readValue(Integer.class.getClassLoader());
    }
}
