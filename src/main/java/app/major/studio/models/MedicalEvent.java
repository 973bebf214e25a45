/*
 * Represents a named event with an optional list of preparations and a count of selected items. It
 * is filled by Gson from OID, ID and Name, or by the constructors, and is passed between Android
 * components as a Parcelable. As a TreatmentsItems it reports HEADER_ITEM as its type.
 * writeToParcel and the Parcel constructor handle the same five fields in the same order.
 * preparations and selectedCount carry no SerializedName, so Gson maps them under their own names.
 */
package app.major.studio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MedicalEvent implements Parcelable, TreatmentsItems {
	/**
	 * Returns HEADER_ITEM whichever constructor built the object.
	 */
	@Override
	public Integer getType() {
		return HEADER_ITEM;
	}

	@SerializedName("OID")
	public Long oid;

	@SerializedName("ID")
	public Long id;

	@SerializedName("Name")
	public String name;
	private ArrayList<PreparationModel> preparations;
	private int selectedCount = 0;

	public MedicalEvent(String name, ArrayList<PreparationModel> preparations) {
		this.name = name;
		this.preparations = preparations;
	}

    public MedicalEvent(Long oid, Long id, String name) {
        this.oid = oid;
        this.id = id;
        this.name = name;
    }

    public MedicalEvent() {

    }

	protected MedicalEvent(Parcel in) {
		// readValue, paired with writeValue, keeps a null OID or ID as null, which readLong could
		// not do.
		oid = (Long) in.readValue(Long.class.getClassLoader());
		id = (Long) in.readValue(Long.class.getClassLoader());
		name = in.readString();
		// Returns null when a null list was written, so preparations can come back null after
		// parceling.
		preparations = in.createTypedArrayList(PreparationModel.CREATOR);
		selectedCount = in.readInt();
	}

	public static final Creator<MedicalEvent> CREATOR = new Creator<MedicalEvent>() {
		@Override
		public MedicalEvent createFromParcel(Parcel in) {
			return new MedicalEvent(in);
		}

		@Override
		public MedicalEvent[] newArray(int size) {
			return new MedicalEvent[size];
		}
	};

	public int getSelectedCount() {
		return selectedCount;
	}

	public ArrayList<PreparationModel> getPreparations() {
		return preparations;
	}

	public void setPreparations(ArrayList<PreparationModel> preparations) {
		this.preparations = preparations;
	}

	/**
	 * Needs preparations to be non-null; the no-arg and three-argument constructors leave it null,
	 * so call setPreparations first in those cases.
	 */
	public void addPreparations(ArrayList<PreparationModel> preparationModels) {
		this.preparations.addAll(preparationModels);
	}

	public void setSelectedCount(int selectedCount) {
		this.selectedCount = selectedCount;
	}

	public Long getOid() {
		return oid;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order oid, id, name, preparations, selectedCount must match the Parcel constructor
		// exactly, or the fields are read back shifted.
		dest.writeValue(oid);
		dest.writeValue(id);
		dest.writeString(name);
		dest.writeTypedList(preparations);
		dest.writeInt(selectedCount);
	}
}
