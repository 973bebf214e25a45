package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the preparation entries chosen for one medical event and passes them between Android
 * components as a Parcelable. The write and read order must match: first the event OID as a
 * nullable value, then the typed list of PreparationOidValue. The no-argument constructor with
 * setMedicalEventOID and addPreparationOidValue builds an instance step by step.
 */
public class TreatmentMedicalEventModel implements Parcelable {

    private Long MedicalEventOID;
    private List<PreparationOidValue> Article;


    /**
     * Starts with an empty list so addPreparationOidValue can append at once; the OID stays null
     * until it is set.
     */
    public TreatmentMedicalEventModel() {
        Article = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so later additions go into that same list.
     */
    public TreatmentMedicalEventModel(Long MedicalEventOID, List<PreparationOidValue> Article) {
        this.MedicalEventOID = MedicalEventOID;
        this.Article = Article;
    }

    public void setMedicalEventOID(Long medicalEventOID) {
        this.MedicalEventOID = medicalEventOID;
    }

    public void addPreparationOidValue(PreparationOidValue data) {
        this.Article.add(data);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags the value's type, so a null OID survives the round trip as null.
        parcel.writeValue(this.MedicalEventOID);
        parcel.writeTypedList(this.Article);
    }

    public static final Creator<TreatmentMedicalEventModel> CREATOR = new Creator<TreatmentMedicalEventModel>() {
        @Override
        public TreatmentMedicalEventModel createFromParcel(Parcel parcel) {
            return new TreatmentMedicalEventModel(parcel);
        }

        @Override
        public TreatmentMedicalEventModel[] newArray(int i) {
            return new TreatmentMedicalEventModel[i];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected TreatmentMedicalEventModel(Parcel in) {
        this.MedicalEventOID = ((Long) in.readValue(Long.class.getClassLoader()));
        this.Article = in.createTypedArrayList(PreparationOidValue.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
