package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Prognosis choice read from JSON (OID, name, code) and passed between components as a Parcelable;
 * getId returns the OID. The parcel carries oid as a nullable value, then name and code, and the
 * Parcel constructor reads them back in that order.
 */
public class TreatmentPrognosisModel implements Parcelable {

    @SerializedName("OID")
    private Long oid;

    @SerializedName("Name")
    private String name;

    @SerializedName("Code")
    private String code;

    public Long getId() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(oid);
        parcel.writeString(name);
        parcel.writeString(code);
    }

    public static final Creator<TreatmentPrognosisModel> CREATOR = new Creator<TreatmentPrognosisModel>() {
        @Override
        public TreatmentPrognosisModel createFromParcel(Parcel parcel) {
            return new TreatmentPrognosisModel(parcel);
        }

        @Override
        public TreatmentPrognosisModel[] newArray(int i) {
            return new TreatmentPrognosisModel[i];
        }
    };

    /**
     * Leaves every field null; there are no setters, so values come from Gson or from the Parcel
     * constructor.
     */
    public TreatmentPrognosisModel() {
    }

    /**
     * Mirrors writeToParcel: the nullable oid first, then name, then code.
     */
    protected TreatmentPrognosisModel(Parcel in) {
        oid = (Long) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
