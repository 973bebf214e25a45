package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Display form of a treatment: notes, a PrognosisModel and a list of MedicalEvent objects, passed
 * between components as a Parcelable. It is filled through its setters or the three-argument
 * constructor. The parcel holds the notes, then the prognosis written with its own class name,
 * then the typed event list. The Parcel constructor reads them in that order.
 */
public class TreatmentVisualModel implements Parcelable {

    private String notes;
    private PrognosisModel prognosis;
    private List<MedicalEvent> medicalEvents;

    /**
     * Leaves all fields null; writeParcelable and writeTypedList both accept null, so an empty
     * instance still round-trips with null fields.
     */
    public TreatmentVisualModel() {

    }

    public TreatmentVisualModel(String notes, PrognosisModel prognosis, List<MedicalEvent> medicalEvents) {
        this.notes = notes;
        this.prognosis = prognosis;
        this.medicalEvents = medicalEvents;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPrognosis(PrognosisModel prognosis) {
        this.prognosis = prognosis;
    }

    public void setMedicalEvents(List<MedicalEvent> medicalEvents) {
        this.medicalEvents = medicalEvents;
    }

    public String getNotes() {
        return notes;
    }

    public PrognosisModel getPrognosis() {
        return prognosis;
    }

    public List<MedicalEvent> getMedicalEvents() {
        return medicalEvents;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(notes);
        // writeParcelable records the concrete class name ahead of the data, and readParcelable
        // uses that name to pick the creator.
        parcel.writeParcelable(prognosis, flags);
        parcel.writeTypedList(medicalEvents);

    }

    public static final Creator<TreatmentVisualModel> CREATOR = new Creator<TreatmentVisualModel>() {
        @Override
        public TreatmentVisualModel createFromParcel(Parcel parcel) {
            return new TreatmentVisualModel(parcel);
        }

        @Override
        public TreatmentVisualModel[] newArray(int i) {
            return new TreatmentVisualModel[i];
        }
    };

    protected TreatmentVisualModel(Parcel in) {
        notes = in.readString();
        prognosis = (PrognosisModel) in.readParcelable(TreatmentPrognosisModel.class.getClassLoader());
        // Rebuilt through MedicalEvent.CREATOR, so each element must have been written by
        // MedicalEvent's own writeToParcel.
        medicalEvents = in.createTypedArrayList(MedicalEvent.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
