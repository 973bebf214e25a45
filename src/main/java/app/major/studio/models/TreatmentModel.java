package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Treatment payload with notes, a prognosis OID and the medical events, each of which holds its
 * preparations; it is sent between components as a Parcelable. The no-argument constructor, the
 * setters and addEvent build it step by step. The parcel holds the notes, the OID value and the
 * event list in that order.
 */
public class TreatmentModel implements Parcelable {

    private String Notes;
    private Long PrognosisOID;
    private List<TreatmentMedicalEventModel> Data;

    public TreatmentModel() {
        Data = new ArrayList<>();
    }

    /**
     * Stores the given list without copying it, so addEvent appends to the caller's list.
     */
    public TreatmentModel(String notes, Long prognosisOID, List<TreatmentMedicalEventModel> data) {
        Notes = notes;
        PrognosisOID = prognosisOID;
        Data = data;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setPrognosisOID(Long prognosisOID) {
        this.PrognosisOID = prognosisOID;
    }

    public void addEvent(TreatmentMedicalEventModel event) {
        this.Data.add(event);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(Notes);
        parcel.writeValue(PrognosisOID);
        parcel.writeTypedList(Data);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; the list is rebuilt through
     * TreatmentMedicalEventModel.CREATOR.
     */
    protected TreatmentModel(Parcel in) {
        Notes = in.readString();
        PrognosisOID = (Long) in.readValue(Integer.class.getClassLoader());
        Data = in.createTypedArrayList(TreatmentMedicalEventModel.CREATOR);

    }

    public static final Creator<TreatmentModel> CREATOR = new Creator<TreatmentModel>() {
        @Override
        public TreatmentModel createFromParcel(Parcel parcel) {
            return new TreatmentModel(parcel);
        }

        @Override
        public TreatmentModel[] newArray(int i) {
            return new TreatmentModel[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
