/*
 * Typed navigation arguments for the employees screen: departmentOid (long, default -1),
 * selectEmployee (boolean, default false) and searchViewModel (nullable). Values are stored in a
 * map keyed by argument name. fromBundle and fromSavedStateHandle always store all three keys,
 * putting in the defaults for missing ones, while Builder-made instances may lack keys, which the
 * getters and the to-methods fill with the same defaults. equals compares which keys are present
 * as well as their values.
 */
package app.major.studio.staff.screen.employees;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class EmployeesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; which keys are present matters to equals.
   */
  private final HashMap arguments = new HashMap();

  private EmployeesFragmentArgs() {
  }

  private EmployeesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EmployeesFragmentArgs fromBundle(Bundle bundle) {
    EmployeesFragmentArgs __result = new EmployeesFragmentArgs();
    // The bundle's class loader is set so the search view model can be read back using the app's
    // classes.
    bundle.setClassLoader(EmployeesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("departmentOid")) {
      long departmentOid;
      departmentOid = bundle.getLong("departmentOid");
      __result.arguments.put("departmentOid", departmentOid);
    } else {
      // A missing key is stored as -1, which EmployeesFragment treats as "no department".
      __result.arguments.put("departmentOid", -1L);
    }
    if (bundle.containsKey("selectEmployee")) {
      boolean selectEmployee;
      selectEmployee = bundle.getBoolean("selectEmployee");
      __result.arguments.put("selectEmployee", selectEmployee);
    } else {
      __result.arguments.put("selectEmployee", false);
    }
    if (bundle.containsKey("searchViewModel")) {
      EmployeesSearchViewModel searchViewModel;
      // The check is on the declared type. If EmployeesSearchViewModel were neither Parcelable nor
      // Serializable, any bundle that holds the key would throw here.
      if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
        searchViewModel = (EmployeesSearchViewModel) bundle.get("searchViewModel");
      } else {
        throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("searchViewModel", searchViewModel);
    } else {
      // Stored explicitly as null, so the key counts as present for equals.
      __result.arguments.put("searchViewModel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EmployeesFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    EmployeesFragmentArgs __result = new EmployeesFragmentArgs();
    if (savedStateHandle.contains("departmentOid")) {
      long departmentOid;
      // The value is unboxed into a long, so a key that is present must hold a non-null Long.
      departmentOid = (Long)savedStateHandle.get("departmentOid");
      __result.arguments.put("departmentOid", departmentOid);
    } else {
      __result.arguments.put("departmentOid", -1L);
    }
    if (savedStateHandle.contains("selectEmployee")) {
      boolean selectEmployee;
      selectEmployee = (Boolean)savedStateHandle.get("selectEmployee");
      __result.arguments.put("selectEmployee", selectEmployee);
    } else {
      __result.arguments.put("selectEmployee", false);
    }
    if (savedStateHandle.contains("searchViewModel")) {
      EmployeesSearchViewModel searchViewModel;
      searchViewModel = (EmployeesSearchViewModel)savedStateHandle.get("searchViewModel");
      __result.arguments.put("searchViewModel", searchViewModel);
    } else {
      __result.arguments.put("searchViewModel", null);
    }
    return __result;
  }

  /**
   * Returns the -1 default when the key was never set. Only an Args built from a Builder without
   * setDepartmentOid can lack it.
   */
  @SuppressWarnings("unchecked")
  public long getDepartmentOid() {
    return arguments.containsKey("departmentOid") ? (long) arguments.get("departmentOid") : -1L;
  }

  @SuppressWarnings("unchecked")
  public boolean getSelectEmployee() {
    // Absent means false, matching the fromBundle default.
    return arguments.containsKey("selectEmployee") && (boolean) arguments.get("selectEmployee");
  }

  @SuppressWarnings("unchecked")
  public EmployeesSearchViewModel getSearchViewModel() {
    // Returns null both when the key is absent and when it holds null.
    return (EmployeesSearchViewModel) arguments.get("searchViewModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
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
      // A null value always takes this branch, so a null is written whatever the declared type is.
      if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || searchViewModel == null) {
        __result.putParcelable("searchViewModel", (Parcelable) Parcelable.class.cast(searchViewModel));
      } else if (Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
        __result.putSerializable("searchViewModel", (Serializable) Serializable.class.cast(searchViewModel));
      } else {
        throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only reached for an instance built without setSearchViewModel; it writes null under the
      // key, the same as the default.
      __result.putSerializable("searchViewModel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("departmentOid")) {
      long departmentOid = (long) arguments.get("departmentOid");
      __result.set("departmentOid", departmentOid);
    } else {
      __result.set("departmentOid", -1L);
    }
    if (arguments.containsKey("selectEmployee")) {
      boolean selectEmployee = (boolean) arguments.get("selectEmployee");
      __result.set("selectEmployee", selectEmployee);
    } else {
      __result.set("selectEmployee", false);
    }
    if (arguments.containsKey("searchViewModel")) {
      EmployeesSearchViewModel searchViewModel = (EmployeesSearchViewModel) arguments.get("searchViewModel");
      // Same branch rule as toBundle: null values, or Parcelable types, are stored as Parcelable.
      if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || searchViewModel == null) {
        __result.set("searchViewModel", (Parcelable) Parcelable.class.cast(searchViewModel));
      } else if (Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
        __result.set("searchViewModel", (Serializable) Serializable.class.cast(searchViewModel));
      } else {
        throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("searchViewModel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EmployeesFragmentArgs that = (EmployeesFragmentArgs) object;
    // Presence is compared before the values. Example: new Builder().build() has no departmentOid
    // key, while fromBundle of an empty Bundle stores -1, so the two are not equal even though
    // both getters return -1.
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
    // Uses the view model's own equals and treats two nulls as equal.
    if (getSearchViewModel() != null ? !getSearchViewModel().equals(that.getSearchViewModel()) : that.getSearchViewModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit oid into an int by XOR-ing its upper and lower halves. Getters are used
    // here, so instances that differ only in key presence still get the same hash.
    result = 31 * result + (int)(getDepartmentOid() ^ (getDepartmentOid() >>> 32));
    result = 31 * result + (getSelectEmployee() ? 1 : 0);
    result = 31 * result + (getSearchViewModel() != null ? getSearchViewModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmployeesFragmentArgs{"
        + "departmentOid=" + getDepartmentOid()
        + ", selectEmployee=" + getSelectEmployee()
        + ", searchViewModel=" + getSearchViewModel()
        + "}";
  }

  /**
   * Starts empty. For unset values, getters on the result, toBundle and toSavedStateHandle give
   * the defaults.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the entries into this builder's own map, so later setters do not change the original
     * arguments; the values themselves are shared.
     */
    @SuppressWarnings("unchecked")
    public Builder(EmployeesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public EmployeesFragmentArgs build() {
      // The constructor copies the map, so later builder changes do not affect arguments that were
      // already built.
      EmployeesFragmentArgs result = new EmployeesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDepartmentOid(long departmentOid) {
      this.arguments.put("departmentOid", departmentOid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSelectEmployee(boolean selectEmployee) {
      this.arguments.put("selectEmployee", selectEmployee);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSearchViewModel(EmployeesSearchViewModel searchViewModel) {
      this.arguments.put("searchViewModel", searchViewModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getDepartmentOid() {
      // Gives the same defaults as the built arguments, so reading before a setter is called
      // returns -1, false or null.
      return arguments.containsKey("departmentOid") ? (long) arguments.get("departmentOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectEmployee() {
      return arguments.containsKey("selectEmployee") && (boolean) arguments.get("selectEmployee");
    }

    @SuppressWarnings("unchecked")
    public EmployeesSearchViewModel getSearchViewModel() {
      return (EmployeesSearchViewModel) arguments.get("searchViewModel");
    }
  }
}
