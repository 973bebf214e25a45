/*
 * Builds the two navigation actions that leave the employees screen: one to employee details,
 * which carries a required long id, and one to employee search, which carries an optional flag and
 * an optional view model. Static factory methods create the action objects. Each action keeps its
 * arguments in a raw HashMap keyed by argument name, and getArguments copies them into the Bundle
 * the navigation library hands to the destination together with getActionId. equals and hashCode
 * take in argument presence, argument values and the action id, so two actions with the same
 * arguments compare equal.
 */
package app.major.studio.staff.screen.employees;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class EmployeesFragmentDirections {
  /**
   * Private, so the class is reached only through its static factory methods.
   */
  private EmployeesFragmentDirections() {
  }

  /**
   * The employee id is required, so it is a constructor argument and is always present in the
   * action's map.
   */
  public static ActionEmployeesToEmployeeDetails actionEmployeesToEmployeeDetails(long employeeOid) {
    return new ActionEmployeesToEmployeeDetails(employeeOid);
  }

  /**
   * Takes no arguments; the flag and the view model are added afterwards through the chained
   * setters.
   */
  public static ActionEmployeesToEmployeesSearch actionEmployeesToEmployeesSearch() {
    return new ActionEmployeesToEmployeesSearch();
  }

  public static class ActionEmployeesToEmployeeDetails implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The casts on read depend on each key only ever
     * being put with the type its getter expects.
     */
    private final HashMap arguments = new HashMap();

    private ActionEmployeesToEmployeeDetails(long employeeOid) {
      // Stored as a boxed Long and unboxed again by the cast in getEmployeeOid. This is the only
      // constructor, so the key can never be missing.
      this.arguments.put("employeeOid", employeeOid);
    }

    @SuppressWarnings("unchecked")
    public ActionEmployeesToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always puts this key, so the Bundle always carries employeeOid.
      if (this.arguments.containsKey("employeeOid")) {
        long employeeOid = (long) this.arguments.get("employeeOid");
        __outBundle.putLong("employeeOid", employeeOid);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getEmployeeOid() {
      return (long) arguments.get("employeeOid");
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action whose destination reads these arguments.
      return R.id.action_employees_to_employeeDetails;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEmployeesToEmployeeDetails that = (ActionEmployeesToEmployeeDetails) object;
      // Argument presence is compared before the values, so a set id and an unset id never count
      // as equal.
      if (arguments.containsKey("employeeOid") != that.arguments.containsKey("employeeOid")) {
        return false;
      }
      if (getEmployeeOid() != that.getEmployeeOid()) {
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
      // Folds the 64-bit id into an int by XOR-ing its upper and lower halves. For id 5 the first
      // step gives 31*1+5 = 36, and the result is 31*36+actionId = 1116+actionId.
      result = 31 * result + (int)(getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEmployeesToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }
  }

  public static class ActionEmployeesToEmployeesSearch implements NavDirections {
    /**
     * Both keys are optional; when a key is absent, getArguments and the getters fall back to
     * false or null.
     */
    private final HashMap arguments = new HashMap();

    private ActionEmployeesToEmployeesSearch() {
    }

    @SuppressWarnings("unchecked")
    public ActionEmployeesToEmployeesSearch setIsFromWorkSpace(boolean isFromWorkSpace) {
      this.arguments.put("isFromWorkSpace", isFromWorkSpace);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionEmployeesToEmployeesSearch setViewModel(EmployeesSearchViewModel viewModel) {
      this.arguments.put("viewModel", viewModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("isFromWorkSpace")) {
        boolean isFromWorkSpace = (boolean) this.arguments.get("isFromWorkSpace");
        __outBundle.putBoolean("isFromWorkSpace", isFromWorkSpace);
      } else {
        // An unset flag is still written, as false, so the destination always finds the key.
        __outBundle.putBoolean("isFromWorkSpace", false);
      }
      if (this.arguments.containsKey("viewModel")) {
        EmployeesSearchViewModel viewModel = (EmployeesSearchViewModel) this.arguments.get("viewModel");
        // Picks how to store the view model: putParcelable when the class is Parcelable or the
        // value is null, putSerializable when the class is Serializable, otherwise an exception. A
        // null value therefore never reaches the throw.
        if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || viewModel == null) {
          __outBundle.putParcelable("viewModel", (Parcelable) Parcelable.class.cast(viewModel));
        } else if (Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
          __outBundle.putSerializable("viewModel", (Serializable) Serializable.class.cast(viewModel));
        } else {
          throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset view model is still written under its key, with a null value, so the receiver
        // reads null.
        __outBundle.putSerializable("viewModel", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromWorkSpace() {
      // The && stops before the cast when the key is absent, so an unset flag reads as false
      // instead of failing while unboxing null.
      return arguments.containsKey("isFromWorkSpace") && (boolean) arguments.get("isFromWorkSpace");
    }

    @SuppressWarnings("unchecked")
    public EmployeesSearchViewModel getViewModel() {
      // Returns null when no view model was set.
      return (EmployeesSearchViewModel) arguments.get("viewModel");
    }

    @Override
    public int getActionId() {
      return R.id.action_employees_to_employeesSearch;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEmployeesToEmployeesSearch that = (ActionEmployeesToEmployeesSearch) object;
      if (arguments.containsKey("isFromWorkSpace") != that.arguments.containsKey("isFromWorkSpace")) {
        return false;
      }
      if (getIsFromWorkSpace() != that.getIsFromWorkSpace()) {
        return false;
      }
      if (arguments.containsKey("viewModel") != that.arguments.containsKey("viewModel")) {
        return false;
      }
      // Null-safe comparison through equals; two null view models compare equal.
      if (getViewModel() != null ? !getViewModel().equals(that.getViewModel()) : that.getViewModel() != null) {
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
      // The flag adds 1 or 0. With the flag true and no view model: 31*1+1 = 32, then 31*32+0 =
      // 992, then 31*992+actionId = 30752+actionId.
      result = 31 * result + (getIsFromWorkSpace() ? 1 : 0);
      result = 31 * result + (getViewModel() != null ? getViewModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEmployeesToEmployeesSearch(actionId=" + getActionId() + "){"
          + "isFromWorkSpace=" + getIsFromWorkSpace()
          + ", viewModel=" + getViewModel()
          + "}";
    }
  }
}
