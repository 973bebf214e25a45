/*
 * Describes the navigation action from employee search to the employees screen, with three
 * optional arguments: a department id, a selection-mode flag and a search view model. Callers get
 * a fresh action from actionEmployeesSearchToEmployees, chain the setters, and hand the action to
 * navigation, which reads getActionId and getArguments. Unset arguments get the defaults -1, false
 * and null, both when the Bundle is built and in the getters, so the target sees the same values
 * either way. SelectEmployeeDialogFragment builds a Bundle by hand with the same selectEmployee
 * and departmentOid keys.
 */
package app.major.studio.staff.screen.employees;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class EmployeesSearchFragmentDirections {
  private EmployeesSearchFragmentDirections() {
  }

  @NonNull
  public static ActionEmployeesSearchToEmployees actionEmployeesSearchToEmployees() {
    return new ActionEmployeesSearchToEmployees();
  }

  public static class ActionEmployeesSearchToEmployees implements NavDirections {
    /**
     * Holds only the arguments that were explicitly set; defaults are applied when values are
     * read.
     */
    private final HashMap arguments = new HashMap();

    private ActionEmployeesSearchToEmployees() {
    }

    @NonNull
    public ActionEmployeesSearchToEmployees setDepartmentOid(long departmentOid) {
      this.arguments.put("departmentOid", departmentOid);
      return this;
    }

    @NonNull
    public ActionEmployeesSearchToEmployees setSelectEmployee(boolean selectEmployee) {
      this.arguments.put("selectEmployee", selectEmployee);
      return this;
    }

    @NonNull
    public ActionEmployeesSearchToEmployees setSearchViewModel(
        @Nullable EmployeesSearchViewModel searchViewModel) {
      this.arguments.put("searchViewModel", searchViewModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every key is always written, so the target never sees a missing argument. Example: with
      // only setSelectEmployee(true) called, the bundle holds departmentOid=-1,
      // selectEmployee=true and searchViewModel=null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("departmentOid")) {
        long departmentOid = (long) arguments.get("departmentOid");
        __result.putLong("departmentOid", departmentOid);
      } else {
        __result.putLong("departmentOid", -1L);
      }
      if (arguments.containsKey("selectEmployee")) {
        boolean selectEmployee = (boolean) arguments.get("selectEmployee");
        __result.putBoolean("selectEmployee", selectEmployee);
      } else {
        __result.putBoolean("selectEmployee", false);
      }
      if (arguments.containsKey("searchViewModel")) {
        EmployeesSearchViewModel searchViewModel = (EmployeesSearchViewModel) arguments.get("searchViewModel");
        // EmployeesSearchViewModel is Parcelable, so this branch is taken, and a null value also
        // goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || searchViewModel == null) {
          __result.putParcelable("searchViewModel", (Parcelable) Parcelable.class.cast(searchViewModel));
        } else if (Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
          __result.putSerializable("searchViewModel", (Serializable) Serializable.class.cast(searchViewModel));
        } else {
          throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("searchViewModel", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_employeesSearch_to_employees;
    }

    @SuppressWarnings("unchecked")
    public long getDepartmentOid() {
      // If setDepartmentOid was never called, this returns the same -1 default as getArguments.
      // equals, hashCode and toString call this getter. getSelectEmployee behaves the same way.
      return arguments.containsKey("departmentOid") ? (long) arguments.get("departmentOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectEmployee() {
      // Short-circuits to false when the key is unset, matching the default in getArguments.
      return arguments.containsKey("selectEmployee") && (boolean) arguments.get("selectEmployee");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public EmployeesSearchViewModel getSearchViewModel() {
      // Returns null both when the key is unset and when it was set to null.
      return (EmployeesSearchViewModel) arguments.get("searchViewModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEmployeesSearchToEmployees that = (ActionEmployeesSearchToEmployees) object;
      // Presence is compared too. An action built with setDepartmentOid(-1) is not equal to one
      // where it was never set, even though both getters return -1.
      if (arguments.containsKey("departmentOid") != that.arguments.containsKey("departmentOid")) {
        return false;
      }
      if (getDepartmentOid() != that.getDepartmentOid()) {
        return false;
      }
      if (arguments.containsKey("selectEmployee") != that.arguments.containsKey("selectEmployee")) {
        return false;
      }
      if (getSelectEmployee() != that.getSelectEmployee()) {
        return false;
      }
      if (arguments.containsKey("searchViewModel") != that.arguments.containsKey("searchViewModel")) {
        return false;
      }
      if (getSearchViewModel() != null ? !getSearchViewModel().equals(that.getSearchViewModel()) : that.getSearchViewModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the long into an int by XORing its two halves. For the default -1 the halves cancel
      // to 0, so an all-default action goes 31, then 961, then 29791, and finally 31*29791 plus
      // the action id.
      result = 31 * result + (int)(getDepartmentOid() ^ (getDepartmentOid() >>> 32));
      result = 31 * result + (getSelectEmployee() ? 1 : 0);
      result = 31 * result + (getSearchViewModel() != null ? getSearchViewModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEmployeesSearchToEmployees(actionId=" + getActionId() + "){"
          + "departmentOid=" + getDepartmentOid()
          + ", selectEmployee=" + getSelectEmployee()
          + ", searchViewModel=" + getSearchViewModel()
          + "}";
    }
  }
}
