/*
 * Factory for the three navigation actions that leave the employee details screen, each an
 * AndroidX NavDirections carrying a fixed action id and a Bundle of arguments. The static methods
 * pass required values (chatId, employeeOid) to the private constructors; optional values are set
 * through chaining setters that return the same object. Each action keeps only the values actually
 * set in a raw HashMap, and getArguments and the getters fill in defaults for the rest. Because
 * equals also compares key presence, it can tell an unset value from one set to its default.
 */
package app.major.studio.staff.screen.employees.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.employees.EmployeesSearchViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class EmployeeDetailsFragmentDirections {
  private EmployeeDetailsFragmentDirections() {
  }

  /**
   * The employees action has no required arguments; departmentOid, selectEmployee and
   * searchViewModel are all optional.
   */
  @NonNull
  public static ActionEmployeeDetailsToEmployees actionEmployeeDetailsToEmployees() {
    return new ActionEmployeeDetailsToEmployees();
  }

  @NonNull
  public static ActionEmployeeDetailsToChatDetails actionEmployeeDetailsToChatDetails(int chatId) {
    return new ActionEmployeeDetailsToChatDetails(chatId);
  }

  @NonNull
  public static ActionEmployeeDetailsToSchedule actionEmployeeDetailsToSchedule(long employeeOid) {
    return new ActionEmployeeDetailsToSchedule(employeeOid);
  }

  public static class ActionEmployeeDetailsToEmployees implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEmployeeDetailsToEmployees() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEmployeeDetailsToEmployees setDepartmentOid(long departmentOid) {
      // Calling a setter twice keeps only the last value, since the map entry is replaced.
      this.arguments.put("departmentOid", departmentOid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEmployeeDetailsToEmployees setSelectEmployee(boolean selectEmployee) {
      this.arguments.put("selectEmployee", selectEmployee);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEmployeeDetailsToEmployees setSearchViewModel(
        @Nullable EmployeesSearchViewModel searchViewModel) {
      this.arguments.put("searchViewModel", searchViewModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Ties these arguments to the navigation graph action with this id; equals and hashCode
      // include it.
      return R.id.action_employeeDetails_to_employees;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every key is always written, so the destination sees departmentOid -1, selectEmployee
      // false and a null searchViewModel when nothing was set.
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
        // The branch is picked by the declared type, not by the instance. A null value, or any
        // value when the type is Parcelable, goes through putParcelable, and a Serializable type
        // goes through putSerializable. Any other type makes this call throw
        // UnsupportedOperationException, which happens only when a non-null value was set.
        if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || searchViewModel == null) {
          __result.putParcelable("searchViewModel", Parcelable.class.cast(searchViewModel));
        } else if (Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
          __result.putSerializable("searchViewModel", Serializable.class.cast(searchViewModel));
        } else {
          throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset view model is still written as a null entry, so the key is present in the
        // bundle.
        __result.putSerializable("searchViewModel", null);
      }
      return __result;
    }

    /**
     * These getters return the -1 and false defaults of getArguments when the setters were never
     * called.
     */
    @SuppressWarnings("unchecked")
    public long getDepartmentOid() {
      return arguments.containsKey("departmentOid") ? (long) arguments.get("departmentOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectEmployee() {
      return arguments.containsKey("selectEmployee") && (boolean) arguments.get("selectEmployee");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EmployeesSearchViewModel getSearchViewModel() {
      // Returns null both when nothing was set and when null was set explicitly.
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
      ActionEmployeeDetailsToEmployees that = (ActionEmployeeDetailsToEmployees) object;
      // Key presence is compared first, so an action with departmentOid set to -1 is not equal to
      // one where it was never set, even though both getters return -1.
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
      // Two null view models match; otherwise the view model's own equals decides.
      if (getSearchViewModel() != null ? !getSearchViewModel().equals(that.getSearchViewModel()) : that.getSearchViewModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Uses getter values, so unset and default values hash alike; for the default -1, -1 ^ (-1
      // >>> 32) is 0xFFFFFFFF00000000, whose low 32 bits cast to 0.
      result = 31 * result + (int)(getDepartmentOid() ^ (getDepartmentOid() >>> 32));
      result = 31 * result + (getSelectEmployee() ? 1 : 0);
      result = 31 * result + (getSearchViewModel() != null ? getSearchViewModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionEmployeeDetailsToEmployees(actionId=" + getActionId() + "){"
          + "departmentOid=" + getDepartmentOid()
          + ", selectEmployee=" + getSelectEmployee()
          + ", searchViewModel=" + getSearchViewModel()
          + "}";
    }
  }

  /**
   * Action to a chat; chatId is required through the constructor, while searchedMessagePage and
   * searchedMessageId are optional and default to -1.
   */
  public static class ActionEmployeeDetailsToChatDetails implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEmployeeDetailsToChatDetails(int chatId) {
      this.arguments.put("chatId", chatId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEmployeeDetailsToChatDetails setChatId(int chatId) {
      // Replaces the value given to the constructor.
      this.arguments.put("chatId", chatId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEmployeeDetailsToChatDetails setSearchedMessagePage(int searchedMessagePage) {
      this.arguments.put("searchedMessagePage", searchedMessagePage);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEmployeeDetailsToChatDetails setSearchedMessageId(int searchedMessageId) {
      this.arguments.put("searchedMessageId", searchedMessageId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_employeeDetails_to_chatDetails;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // chatId is always present here because the only constructor sets it.
      if (arguments.containsKey("chatId")) {
        int chatId = (int) arguments.get("chatId");
        __result.putInt("chatId", chatId);
      }
      if (arguments.containsKey("searchedMessagePage")) {
        int searchedMessagePage = (int) arguments.get("searchedMessagePage");
        __result.putInt("searchedMessagePage", searchedMessagePage);
      } else {
        // An unset page or message id is sent as -1, the same value the getters return.
        __result.putInt("searchedMessagePage", -1);
      }
      if (arguments.containsKey("searchedMessageId")) {
        int searchedMessageId = (int) arguments.get("searchedMessageId");
        __result.putInt("searchedMessageId", searchedMessageId);
      } else {
        __result.putInt("searchedMessageId", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      // Unboxes the stored Integer; the constructor guarantees the key, so this does not meet
      // null.
      return (int) arguments.get("chatId");
    }

    @SuppressWarnings("unchecked")
    public int getSearchedMessagePage() {
      return arguments.containsKey("searchedMessagePage") ? (int) arguments.get("searchedMessagePage") : -1;
    }

    @SuppressWarnings("unchecked")
    public int getSearchedMessageId() {
      return arguments.containsKey("searchedMessageId") ? (int) arguments.get("searchedMessageId") : -1;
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
      ActionEmployeeDetailsToChatDetails that = (ActionEmployeeDetailsToChatDetails) object;
      // As in the other actions, an explicitly set -1 and an unset value are unequal here.
      if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
        return false;
      }
      if (getChatId() != that.getChatId()) {
        return false;
      }
      if (arguments.containsKey("searchedMessagePage") != that.arguments.containsKey("searchedMessagePage")) {
        return false;
      }
      if (getSearchedMessagePage() != that.getSearchedMessagePage()) {
        return false;
      }
      if (arguments.containsKey("searchedMessageId") != that.arguments.containsKey("searchedMessageId")) {
        return false;
      }
      if (getSearchedMessageId() != that.getSearchedMessageId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // A 31-multiplier hash over the getter values; with chatId 7 and both defaults, the result
      // before the action id is ((31 * 1 + 7) * 31 - 1) * 31 - 1 = 36486.
      result = 31 * result + getChatId();
      result = 31 * result + getSearchedMessagePage();
      result = 31 * result + getSearchedMessageId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionEmployeeDetailsToChatDetails(actionId=" + getActionId() + "){"
          + "chatId=" + getChatId()
          + ", searchedMessagePage=" + getSearchedMessagePage()
          + ", searchedMessageId=" + getSearchedMessageId()
          + "}";
    }
  }

  /**
   * Action to the schedule screen for one employee; employeeOid is required and has no default.
   */
  public static class ActionEmployeeDetailsToSchedule implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEmployeeDetailsToSchedule(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEmployeeDetailsToSchedule setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_employeeDetails_to_schedule;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes employeeOid only when present, which the constructor always makes true.
      if (arguments.containsKey("employeeOid")) {
        long employeeOid = (long) arguments.get("employeeOid");
        __result.putLong("employeeOid", employeeOid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getEmployeeOid() {
      return (long) arguments.get("employeeOid");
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
      ActionEmployeeDetailsToSchedule that = (ActionEmployeeDetailsToSchedule) object;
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // The same 64-bit fold as in the args class, then mixed with the action id.
      result = 31 * result + (int)(getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionEmployeeDetailsToSchedule(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }
  }
}
