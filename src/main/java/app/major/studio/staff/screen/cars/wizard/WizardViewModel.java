/*
 * Holds the state a multi-step wizard collects: task type, interest, client and car ids (all
 * starting at -1), employee ids, two lists of coded parameters and attached file Uris. It can be
 * written to a Parcel and rebuilt from one. writeToParcel and the Parcel constructor must handle
 * the fields in the same order. baseParams is not written, so a rebuilt instance starts with an
 * empty baseParams. The getters return the live lists, so callers that change them change this
 * object's state.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.ViewModel;

import app.major.studio.models.LidTaskCodeValue;

import java.util.ArrayList;
import java.util.List;

public class WizardViewModel extends ViewModel implements Parcelable {

    private Long taskTypeOid = -1L;
    private Long interestOid = -1L;
    private Long clientOid = -1L;
    private Long carOid = -1L;
    private List<Long> employeesOid = new ArrayList<>();
    private List<LidTaskCodeValue> baseParams = new ArrayList<>();
    private List<LidTaskCodeValue> wizardParams = new ArrayList<>();
    private ArrayList<Uri> files = new ArrayList<>();


    public WizardViewModel() {
    }

    /**
     * Reads the values back in the exact order writeToParcel wrote them. A null id written with
     * writeValue comes back as null rather than -1.
     */
    protected WizardViewModel(Parcel in) {

        taskTypeOid = (Long) in.readValue(Long.class.getClassLoader());
        interestOid = (Long) in.readValue(Long.class.getClassLoader());
        clientOid = (Long) in.readValue(Long.class.getClassLoader());
        carOid = (Long) in.readValue(Long.class.getClassLoader());
        // readList adds into an existing list, so an empty list has to be created before it is
        // called.
        employeesOid = new ArrayList<>();
        in.readList(this.employeesOid, Long.class.getClassLoader());
        wizardParams = in.createTypedArrayList(LidTaskCodeValue.CREATOR);
        files = in.createTypedArrayList(Uri.CREATOR);
    }

    public Long getCarOid() {
        return carOid;
    }

    public void setCarOid(Long carOid) {
        this.carOid = carOid;
    }

    public Long getInterestOid() {
        return interestOid;
    }

    public void setInterestOid(Long interestOid) {
        this.interestOid = interestOid;
    }

    public Long getClientOid() {
        return clientOid;
    }

    public void setClientOid(Long clientOid) {
        this.clientOid = clientOid;
    }

    public void setTaskTypeOid(Long taskTypeOid) {
        this.taskTypeOid = taskTypeOid;
    }

    public Long getTaskTypeOid() {
        return taskTypeOid;
    }

    /**
     * Appends to the current ids without removing duplicates; refreshData is the only method here
     * that empties the list.
     */
    public void addEmployeesOid(List<Long> employeesOid) {
        this.employeesOid.addAll(employeesOid);
    }

    public List<Long> getEmployeesOid() {
        return employeesOid;
    }

    /**
     * Appends the given Uris to the current list; repeated Uris are kept.
     */
    public void addFiles(ArrayList<Uri> files) {
        this.files.addAll(files);
    }

    public List<LidTaskCodeValue> getBaseParams() {
        return baseParams;
    }

    public void setBaseParams(List<LidTaskCodeValue> baseParams) {
        this.baseParams = baseParams;
    }

    public ArrayList<Uri> getFiles() {
        return files;
    }

    public List<LidTaskCodeValue> getWizardParams() {
        return wizardParams;
    }

    /**
     * Merges by code, and entries in the new list win. If nothing is stored yet, the passed list
     * itself is adopted without a copy. Otherwise each old entry whose code is absent from the new
     * list is appended to the passed list. For example, old [A=1, B=2] and new [B=5] give [B=5,
     * A=1]. The passed list is changed in place, so it must be mutable.
     */
    public void addWizardParams(List<LidTaskCodeValue> wizardParams) {
        if (this.wizardParams.isEmpty()) {
            this.wizardParams = wizardParams;
        } else {
            // keep the previous params whose codes are not in the new list
            for (LidTaskCodeValue item : this.wizardParams) {
                boolean exist = false;
                for (LidTaskCodeValue param : wizardParams) {
                    if (param.getCode().equals(item.getCode())) {
                        exist = true;
                    }
                }
                if (!exist) {
                    wizardParams.add(item);
                }
            }
            this.wizardParams = wizardParams;
        }
    }

    /**
     * Resets the task type and replaces the employee, parameter and file lists with new empty
     * lists. The interest, client and car ids and baseParams keep their values.
     */
    public void refreshData() {
        taskTypeOid = -1L;
        employeesOid = new ArrayList<>();
        wizardParams = new ArrayList<>();
        files = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor; changing one without the
        // other shifts every later field.
        dest.writeValue(taskTypeOid);
        dest.writeValue(interestOid);
        dest.writeValue(clientOid);
        dest.writeValue(carOid);
        dest.writeList(employeesOid);
        dest.writeTypedList(wizardParams);
        dest.writeTypedList(files);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<WizardViewModel> CREATOR = new Parcelable.Creator<WizardViewModel>() {
        @Override
        public WizardViewModel createFromParcel(Parcel in) {
            return new WizardViewModel(in);
        }

        @Override
        public WizardViewModel[] newArray(int size) {
            return new WizardViewModel[size];
        }
    };
}
