/*
 * Holds the employee search filters, namely the fio and regNo strings and a SearchEmployeeModel,
 * plus a flag recording that the fio or regNo filter changed. It is both a ViewModel and
 * Parcelable, which lets the search screen's arguments and the action to the employees screen
 * carry it in a Bundle.
 */
package app.major.studio.staff.screen.employees;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.ViewModel;

import app.major.studio.staff.models.SearchEmployeeModel;
import app.major.studio.utils.StringUtils;

public class EmployeesSearchViewModel extends ViewModel implements Parcelable {

  private boolean filtersUpdated = false;
  private String fio = null;
  private String regNo = null;
  private SearchEmployeeModel searchEmployeeModel = null;

  public EmployeesSearchViewModel() {
  }

  public String getFio() {
    return fio;
  }

  public void setFio(String fio) {
    this.fio = fio;
    // setFio and setRegNo raise the flag; setSearchEmployeeModel does not. The flag stays true
    // until setFiltersUpdated(false) is called.
    filtersUpdated = true;
  }

  public SearchEmployeeModel getSearchEmployeeModel() {
    return searchEmployeeModel;
  }

  public void setSearchEmployeeModel(SearchEmployeeModel searchEmployeeModel) {
    this.searchEmployeeModel = searchEmployeeModel;
  }

  public String getRegNo() {
    return regNo;
  }

  public void setRegNo(String regNo) {
    this.regNo = regNo;
    filtersUpdated = true;
  }

  public boolean isFiltersUpdated() {
    return filtersUpdated;
  }

  public void setFiltersUpdated(boolean filtersUpdated) {
    this.filtersUpdated = filtersUpdated;
  }

  public boolean isFiltered() {
    // True when any filter has a value. Example: regNo set while fio and the model are unset gives
    // true; all three unset gives false.
    return !(StringUtils.isEmpty(fio) && StringUtils.isEmpty(regNo) && searchEmployeeModel == null);
  }

  public void clearFilters() {
    fio = null;
    regNo = null;
    searchEmployeeModel = null;
    // Clearing counts as an update, so a reader of isFiltersUpdated sees the cleared state as a
    // change.
    filtersUpdated = true;
  }

  protected EmployeesSearchViewModel(Parcel in) {
    // Fields are read in the same order writeToParcel writes them: flag byte, fio, regNo, then the
    // model. A change on one side needs the same change on the other.
    filtersUpdated = in.readByte() != 0;
    fio = in.readString();
    regNo = in.readString();
    searchEmployeeModel = in.readParcelable(SearchEmployeeModel.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The boolean is stored as a byte, 1 or 0, because it is read back as readByte() != 0.
    dest.writeByte((byte) (filtersUpdated ? 1 : 0));
    dest.writeString(fio);
    dest.writeString(regNo);
    dest.writeParcelable(searchEmployeeModel, flags);
  }

  public static final Creator<EmployeesSearchViewModel> CREATOR = new Creator<EmployeesSearchViewModel>() {
    @Override
    public EmployeesSearchViewModel createFromParcel(Parcel in) {
      return new EmployeesSearchViewModel(in);
    }

    @Override
    public EmployeesSearchViewModel[] newArray(int size) {
      return new EmployeesSearchViewModel[size];
    }
  };
}
