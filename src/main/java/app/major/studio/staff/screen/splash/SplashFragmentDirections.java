/*
 * Builds the navigation actions that lead from the splash screen to the app's other screens. Most
 * actions take no arguments and are wrapped in ActionOnlyNavDirections, which holds only their
 * action id. The actions to employees and to the work space return mutable objects instead. Their
 * chained setters fill a map, and getArguments turns that map into a Bundle, writing a default for
 * each key left unset. A caller gets one of these objects, optionally sets arguments, then passes
 * it to a NavController, which reads getActionId and getArguments. equals, hashCode and toString
 * on the two argument-carrying actions include the action id and every argument.
 */
package app.major.studio.staff.screen.splash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.employees.EmployeesSearchViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class SplashFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashToAuth() {
    // Argument-free action: the destination gets an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_splash_to_auth);
  }

  @NonNull
  public static NavDirections actionSplashToLids() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_lids);
  }

  @NonNull
  public static NavDirections actionSplashToError() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_error);
  }

  @NonNull
  public static ActionSplashToEmployees actionSplashToEmployees() {
    // A fresh object on each call, so arguments set for one navigation never carry into another.
    return new ActionSplashToEmployees();
  }

  @NonNull
  public static ActionSplashToWorkSpace actionSplashToWorkSpace() {
    return new ActionSplashToWorkSpace();
  }

  @NonNull
  public static NavDirections actionSplashToCalendar() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_calendar);
  }

  @NonNull
  public static NavDirections actionSplashToSettings() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_settings);
  }

  @NonNull
  public static NavDirections actionSplashToChats() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_chats);
  }

  @NonNull
  public static NavDirections actionSplashToKeys() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_keys);
  }

  @NonNull
  public static NavDirections actionSplashToRedeem() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_redeem);
  }

  @NonNull
  public static NavDirections actionSplashToAddClient() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_addClient);
  }

  @NonNull
  public static NavDirections actionSplashToHostess() {
    return new ActionOnlyNavDirections(R.id.action_splash_to_hostess);
  }

  public static class ActionSplashToWorkSpace implements NavDirections {
    /**
     * Holds only the arguments passed to setters; missing keys fall back to defaults when read or
     * bundled.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSplashToWorkSpace() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSplashToWorkSpace setMenuItemId(int menuItemId) {
      // Stored as a boxed Integer; calling again replaces the previous value.
      this.arguments.put("menuItemId", menuItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("menuItemId")) {
        int menuItemId = (int) arguments.get("menuItemId");
        __result.putInt("menuItemId", menuItemId);
      } else {
        // Writes -1 when the id was never set, matching getMenuItemId, so the destination always
        // finds the key.
        __result.putInt("menuItemId", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getMenuItemId() {
      return arguments.containsKey("menuItemId") ? (int) arguments.get("menuItemId") : -1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashToWorkSpace that = (ActionSplashToWorkSpace) object;
      // Because presence is compared, setMenuItemId(-1) is not equal to an unset action even
      // though both report -1.
      if (arguments.containsKey("menuItemId") != that.arguments.containsKey("menuItemId")) {
        return false;
      }
      if (getMenuItemId() != that.getMenuItemId()) {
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
      // With menuItemId unset: 31*1 + (-1) = 30, then 30*31 + actionId = 930 + actionId.
      result = 31 * result + (getMenuItemId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashToWorkSpace(actionId=" + getActionId() + "){"
          + "menuItemId=" + getMenuItemId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_splash_to_workSpace;
    }
  }

  public static class ActionSplashToEmployees implements NavDirections {
    /**
     * Same pattern as ActionSplashToWorkSpace, with three arguments each defaulted on read.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSplashToEmployees() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSplashToEmployees setDepartmentOid(long departmentOid) {
      // Stored as a boxed Long; getArguments and getDepartmentOid cast it back to the primitive.
      this.arguments.put("departmentOid", departmentOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSplashToEmployees setSelectEmployee(boolean selectEmployee) {
      this.arguments.put("selectEmployee", selectEmployee);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSplashToEmployees setSearchViewModel(
        EmployeesSearchViewModel searchViewModel) {
      // Null is accepted and still stored under the key, which equals distinguishes from never
      // setting it.
      this.arguments.put("searchViewModel", searchViewModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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
        // The isAssignableFrom tests depend only on the declared type, so the branch is fixed for
        // every call. A null value always takes the putParcelable branch, since casting null
        // succeeds.
        if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || searchViewModel == null) {
          __result.putParcelable("searchViewModel", (Parcelable) Parcelable.class.cast(searchViewModel));
        } else if (Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
          __result.putSerializable("searchViewModel", (Serializable) Serializable.class.cast(searchViewModel));
        } else {
          // Reached only for a non-null value whose type is neither Parcelable nor Serializable,
          // so the failure appears when arguments are bundled, not when setSearchViewModel is
          // called.
          throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset view model is written as null, so the destination always finds the key.
        __result.putSerializable("searchViewModel", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getDepartmentOid() {
      // Returns -1L when no department was set, the same default getArguments writes.
      return arguments.containsKey("departmentOid") ? (long) arguments.get("departmentOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectEmployee() {
      return arguments.containsKey("selectEmployee") && (boolean) arguments.get("selectEmployee");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EmployeesSearchViewModel getSearchViewModel() {
      // Returns null both when the key is unset and when null was set explicitly; only the map's
      // key presence tells them apart.
      return (EmployeesSearchViewModel) arguments.get("searchViewModel");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashToEmployees that = (ActionSplashToEmployees) object;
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
      // A null-safe comparison that delegates to the view model's own equals.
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
      // Folds the 64-bit id into an int by XOR-ing its halves: -1L gives 0xFFFFFFFF ^ 0xFFFFFFFF
      // in the low bits, which is 0.
      result = 31 * result + (int) (getDepartmentOid() ^ (getDepartmentOid() >>> 32));
      result = 31 * result + (getSelectEmployee() ? 1 : 0);
      result = 31 * result + (getSearchViewModel() != null ? getSearchViewModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashToEmployees(actionId=" + getActionId() + "){"
          + "departmentOid=" + getDepartmentOid()
          + ", selectEmployee=" + getSelectEmployee()
          + ", searchViewModel=" + getSearchViewModel()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id of this action, included in equality and the hash alongside the arguments.
      return R.id.action_splash_to_employees;
    }
  }
}
