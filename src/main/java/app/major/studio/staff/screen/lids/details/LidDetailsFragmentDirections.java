/*
 * Builds the navigation actions that lead from the lidDetails destination, and from a calls
 * destination, to other screens. Each nested class implements NavDirections and keeps its argument
 * values in a private map keyed by argument name. A static factory passes the required arguments
 * to a private constructor, and chained setters add optional ones. When getArguments is read, each
 * stored value is copied into a new Bundle, and unset optional arguments get fixed defaults of -1,
 * 0, false or an empty string. equals and hashCode cover which keys were set, their values and the
 * action id.
 */
package app.major.studio.staff.screen.lids.details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.employees.EmployeesSearchViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class LidDetailsFragmentDirections {
  /**
   * The constructor is private, so callers never create an instance; they reach every action
   * through the static factories below.
   */
  private LidDetailsFragmentDirections() {
  }

  /**
   * Each factory takes only the arguments its target needs at construction. The caller can then
   * refine the returned object with its setters before handing it to navigation.
   */
  @NonNull
  public static ActionCallsToClientDetails actionCallsToClientDetails(long clientOid) {
    return new ActionCallsToClientDetails(clientOid);
  }

  @NonNull
  public static ActionCallsToEmployeeDetails actionCallsToEmployeeDetails(long employeeOid) {
    return new ActionCallsToEmployeeDetails(employeeOid);
  }

  @NonNull
  public static ActionLidDetailsToEmployees actionLidDetailsToEmployees() {
    return new ActionLidDetailsToEmployees();
  }

  @NonNull
  public static ActionLidDetailsToLidDetails actionLidDetailsToLidDetails(long lidOid) {
    return new ActionLidDetailsToLidDetails(lidOid);
  }

  /**
   * goodsOids must not be null, because the constructor throws IllegalArgumentException for null.
   * lidOid is a primitive and cannot be missing.
   */
  @NonNull
  public static ActionLidDetailsToAnimalDisease actionLidDetailsToAnimalDisease(
      @NonNull String goodsOids, long lidOid) {
    return new ActionLidDetailsToAnimalDisease(goodsOids, lidOid);
  }

  @NonNull
  public static ActionLidDetailsToEmployeeDetails actionLidDetailsToEmployeeDetails(
      long employeeOid) {
    return new ActionLidDetailsToEmployeeDetails(employeeOid);
  }

  @NonNull
  public static ActionLidDetailsToClientDetails actionLidDetailsToClientDetails(long clientOid) {
    return new ActionLidDetailsToClientDetails(clientOid);
  }

  /**
   * Both ids are required here. contactOid, isWant and wantName can only be added afterwards
   * through the setters on the returned object.
   */
  @NonNull
  public static ActionLidDetailsToInterestDetails actionLidDetailsToInterestDetails(
      long interestOid, long clientOid) {
    return new ActionLidDetailsToInterestDetails(interestOid, clientOid);
  }

  /**
   * goodsOid must not be null, but medicalEvent may be. A null medicalEvent is still stored under
   * its key, so it reaches the bundle as a null parcelable entry.
   */
  @NonNull
  public static ActionLidDetailsToAnimalCreateDisease actionLidDetailsToAnimalCreateDisease(
      @NonNull String goodsOid, boolean isManualEntered, @Nullable FarmEvent medicalEvent) {
    return new ActionLidDetailsToAnimalCreateDisease(goodsOid, isManualEntered, medicalEvent);
  }

  @NonNull
  public static ActionLidDetailsToCarDetails actionLidDetailsToCarDetails(long carOid) {
    return new ActionLidDetailsToCarDetails(carOid);
  }

  /**
   * Action from lidDetails to another lidDetails entry. It carries a required lidOid and two
   * optional flags that default to false.
   */
  public static class ActionLidDetailsToLidDetails implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Whether a key is present matters as much as its
     * value: getArguments picks between stored value and default by presence, and equals compares
     * presence.
     */
    private final HashMap arguments = new HashMap();

    @SuppressLint("SyntheticAccessor")
    private ActionLidDetailsToLidDetails(long lidOid) {
      // lidOid is stored on construction, so getLidOid and getArguments can unbox it without
      // finding the key missing.
      this.arguments.put("lidOid", lidOid);
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToLidDetails setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToLidDetails setCloseAppAfterButtonClick(
        boolean closeAppAfterButtonClick) {
      // Boxed as Boolean in the map. getArguments and the getter unbox it back to boolean.
      arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToLidDetails setFromPush(boolean fromPush) {
      arguments.put("fromPush", fromPush);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call. Only primitives are copied here, so later setter calls
      // do not change a bundle that was already returned.
      Bundle __outBundle = new Bundle();
      // This required key has no else branch, because the constructor has always put it.
      if (arguments.containsKey("lidOid")) {
        long lidOid = (long) arguments.get("lidOid");
        __outBundle.putLong("lidOid", lidOid);
      }
      if (arguments.containsKey("closeAppAfterButtonClick")) {
        boolean closeAppAfterButtonClick = (boolean) arguments.get("closeAppAfterButtonClick");
        __outBundle.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
      } else {
        // An unset flag is written as false anyway, so the receiving side always finds the key in
        // the bundle.
        __outBundle.putBoolean("closeAppAfterButtonClick", false);
      }
      if (arguments.containsKey("fromPush")) {
        boolean fromPush = (boolean) arguments.get("fromPush");
        __outBundle.putBoolean("fromPush", fromPush);
      } else {
        __outBundle.putBoolean("fromPush", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getLidOid() {
      return (long) arguments.get("lidOid");
    }

    @SuppressWarnings("unchecked")
    public boolean getCloseAppAfterButtonClick() {
      // containsKey short-circuits the && before the cast, so an unset flag reads false without
      // unboxing a null value.
      return arguments.containsKey("closeAppAfterButtonClick") && (boolean) arguments.get("closeAppAfterButtonClick");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromPush() {
      return arguments.containsKey("fromPush") && (boolean) arguments.get("fromPush");
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; equals, hashCode and toString all include it.
      return R.id.action_lidDetails_to_lidDetails;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidDetailsToLidDetails that = (ActionLidDetailsToLidDetails) object;
      // Key presence is compared before the values. An instance that called setFromPush(false) is
      // therefore not equal to one that never called it, even though both bundles carry false.
      if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
        return false;
      }
      if (getLidOid() != that.getLidOid()) {
        return false;
      }
      if (arguments.containsKey("closeAppAfterButtonClick") != that.arguments.containsKey("closeAppAfterButtonClick")) {
        return false;
      }
      if (getCloseAppAfterButtonClick() != that.getCloseAppAfterButtonClick()) {
        return false;
      }
      if (arguments.containsKey("fromPush") != that.arguments.containsKey("fromPush")) {
        return false;
      }
      if (getFromPush() != that.getFromPush()) {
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
      // The long is folded into an int by XOR-ing its high and low halves. For lidOid 5 with both
      // flags false: 31*1+5=36, then 36*31+0=1116, then 1116*31+0=34596, and finally 34596*31 plus
      // the action id.
      result = 31 * result + (int)(getLidOid() ^ (getLidOid() >>> 32));
      result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
      result = 31 * result + (getFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the getters, so unset optional flags print as their false defaults rather than as
      // missing.
      return "ActionLidDetailsToLidDetails(actionId=" + getActionId() + "){"
          + "lidOid=" + getLidOid()
          + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
          + ", fromPush=" + getFromPush()
          + "}";
    }
  }

  /**
   * Action from lidDetails to interestDetails. interestOid and clientOid are required. contactOid
   * defaults to -1, isWant to false and wantName to an empty string.
   */
  public static class ActionLidDetailsToInterestDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressLint("SyntheticAccessor")
    private ActionLidDetailsToInterestDetails(long interestOid, long clientOid) {
      // Both required ids are stored at construction, so their getters can unbox without a
      // presence check.
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToInterestDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToInterestDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToInterestDetails setContactOid(long contactOid) {
      // Once set, even to -1, the key is present. equals then treats the object as different from
      // one that left contactOid unset.
      this.arguments.put("contactOid", contactOid);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToInterestDetails setIsWant(boolean isWant) {
      arguments.put("isWant", isWant);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToInterestDetails setWantName(@NonNull String wantName) {
      // The @NonNull annotation does not stop a null at run time, so this check rejects it. It
      // throws before the map is touched, so any earlier wantName stays in place.
      if (wantName == null) {
        throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("wantName", wantName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Required ids are copied only if present. Each optional argument then gets either its
      // stored value or a default, so every key appears in the bundle.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("interestOid")) {
        long interestOid = (long) arguments.get("interestOid");
        __outBundle.putLong("interestOid", interestOid);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __outBundle.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("contactOid")) {
        long contactOid = (long) arguments.get("contactOid");
        __outBundle.putLong("contactOid", contactOid);
      } else {
        // -1 is written when contactOid was never set, and getContactOid reports the same default.
        __outBundle.putLong("contactOid", -1L);
      }
      if (arguments.containsKey("isWant")) {
        boolean isWant = (boolean) arguments.get("isWant");
        __outBundle.putBoolean("isWant", isWant);
      } else {
        // isWant falls back to false when it was never set, matching getIsWant.
        __outBundle.putBoolean("isWant", false);
      }
      if (arguments.containsKey("wantName")) {
        String wantName = (String) arguments.get("wantName");
        __outBundle.putString("wantName", wantName);
      } else {
        // wantName falls back to an empty string in the bundle when setWantName was never called.
        __outBundle.putString("wantName", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      return (long) arguments.get("interestOid");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getContactOid() {
      // Uses the same -1 fallback as getArguments, so the getter and the bundle agree for an unset
      // contactOid.
      return arguments.containsKey("contactOid") ? (long) arguments.get("contactOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWant() {
      return arguments.containsKey("isWant") && (boolean) arguments.get("isWant");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWantName() {
      // Reads the map entry directly. setWantName rejects null, so any value present is a non-null
      // String.
      return (String) arguments.get("wantName");
    }

    @Override
    public int getActionId() {
      return R.id.action_lidDetails_to_interestDetails;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidDetailsToInterestDetails that = (ActionLidDetailsToInterestDetails) object;
      if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
        return false;
      }
      if (getInterestOid() != that.getInterestOid()) {
        return false;
      }
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      if (arguments.containsKey("contactOid") != that.arguments.containsKey("contactOid")) {
        return false;
      }
      if (getContactOid() != that.getContactOid()) {
        return false;
      }
      if (arguments.containsKey("isWant") != that.arguments.containsKey("isWant")) {
        return false;
      }
      if (getIsWant() != that.getIsWant()) {
        return false;
      }
      if (arguments.containsKey("wantName") != that.arguments.containsKey("wantName")) {
        return false;
      }
      // Null-safe string comparison: two null names count as equal, and otherwise String.equals
      // decides.
      if (getWantName() != null ? !getWantName().equals(that.getWantName()) : that.getWantName() != null) {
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
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      // An unset contactOid hashes as -1. -1 XOR (-1 >>> 32) leaves only the high 32 bits set,
      // which casts to int 0, so it adds nothing before the next multiply.
      result = 31 * result + (int)(getContactOid() ^ (getContactOid() >>> 32));
      result = 31 * result + (getIsWant() ? 1 : 0);
      // A null wantName contributes 0. Otherwise the String's own hashCode is used.
      result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidDetailsToInterestDetails(actionId=" + getActionId() + "){"
          + "interestOid=" + getInterestOid()
          + ", clientOid=" + getClientOid()
          + ", contactOid=" + getContactOid()
          + ", isWant=" + getIsWant()
          + ", wantName=" + getWantName()
          + "}";
    }
  }

  /**
   * Action from lidDetails to employees. Its three arguments are all optional: departmentOid
   * defaults to -1, selectEmployee to false and searchViewModel to null.
   */
  public static class ActionLidDetailsToEmployees implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressLint("SyntheticAccessor")
    private ActionLidDetailsToEmployees() {
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToEmployees setDepartmentOid(long departmentOid) {
      this.arguments.put("departmentOid", departmentOid);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToEmployees setSelectEmployee(boolean selectEmployee) {
      arguments.put("selectEmployee", selectEmployee);
      return this;
    }

    /**
     * A null searchViewModel is stored under the key as well. That makes it present, which equals
     * distinguishes from never calling this setter.
     */
    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToEmployees setSearchViewModel(
        @Nullable EmployeesSearchViewModel searchViewModel) {
      arguments.put("searchViewModel", searchViewModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("departmentOid")) {
        long departmentOid = (long) arguments.get("departmentOid");
        __outBundle.putLong("departmentOid", departmentOid);
      } else {
        // departmentOid falls back to -1 when never set, the same value getDepartmentOid returns.
        __outBundle.putLong("departmentOid", -1L);
      }
      if (arguments.containsKey("selectEmployee")) {
        boolean selectEmployee = (boolean) arguments.get("selectEmployee");
        __outBundle.putBoolean("selectEmployee", selectEmployee);
      } else {
        __outBundle.putBoolean("selectEmployee", false);
      }
      if (arguments.containsKey("searchViewModel")) {
        EmployeesSearchViewModel searchViewModel = (EmployeesSearchViewModel) arguments.get("searchViewModel");
        // The Parcelable branch is taken if EmployeesSearchViewModel implements Parcelable, or if
        // the value is null, since casting null succeeds for any type. Otherwise a Serializable
        // type is stored with putSerializable. A type that is neither makes this call throw
        // UnsupportedOperationException here, not when the setter is called.
        if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || searchViewModel == null) {
          __outBundle.putParcelable("searchViewModel", Parcelable.class.cast(searchViewModel));
        } else if (Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
          __outBundle.putSerializable("searchViewModel", Serializable.class.cast(searchViewModel));
        } else {
          throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the argument was never set, a null is still put under the key, so the receiving
        // side can always look it up.
        __outBundle.putSerializable("searchViewModel", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getDepartmentOid() {
      // -1 stands for an unset departmentOid, matching what getArguments writes.
      return arguments.containsKey("departmentOid") ? (long) arguments.get("departmentOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectEmployee() {
      return arguments.containsKey("selectEmployee") && (boolean) arguments.get("selectEmployee");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EmployeesSearchViewModel getSearchViewModel() {
      // Returns null both when the argument was never set and when it was set to null. equals
      // separates those two cases through its key check.
      return (EmployeesSearchViewModel) arguments.get("searchViewModel");
    }

    @Override
    public int getActionId() {
      return R.id.action_lidDetails_to_employees;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidDetailsToEmployees that = (ActionLidDetailsToEmployees) object;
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
      // Delegates to EmployeesSearchViewModel.equals when this side is non-null. Otherwise the
      // objects are equal only if the other view model is null too.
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
      result = 31 * result + (int)(getDepartmentOid() ^ (getDepartmentOid() >>> 32));
      result = 31 * result + (getSelectEmployee() ? 1 : 0);
      // A null view model adds 0. A non-null one adds its own hashCode, so this hash is stable
      // only as long as that object's hash is.
      result = 31 * result + (getSearchViewModel() != null ? getSearchViewModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidDetailsToEmployees(actionId=" + getActionId() + "){"
          + "departmentOid=" + getDepartmentOid()
          + ", selectEmployee=" + getSelectEmployee()
          + ", searchViewModel=" + getSearchViewModel()
          + "}";
    }
  }

  /**
   * Action from lidDetails to employeeDetails, carrying one required employeeOid.
   */
  public static class ActionLidDetailsToEmployeeDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressLint("SyntheticAccessor")
    private ActionLidDetailsToEmployeeDetails(long employeeOid) {
      // Always stored at construction, which is why getEmployeeOid unboxes with no presence check.
      this.arguments.put("employeeOid", employeeOid);
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("employeeOid")) {
        long employeeOid = (long) arguments.get("employeeOid");
        __outBundle.putLong("employeeOid", employeeOid);
      }
      // The bundle holds only employeeOid. This action has no optional arguments and so no
      // defaults.
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getEmployeeOid() {
      return (long) arguments.get("employeeOid");
    }

    @Override
    public int getActionId() {
      return R.id.action_lidDetails_to_employeeDetails;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidDetailsToEmployeeDetails that = (ActionLidDetailsToEmployeeDetails) object;
      // Presence always matches here, since the constructor sets the key. The value comparison
      // below decides.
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
      // For employeeOid 12: (int)(12 ^ 0) is 12, so 31*1+12=43, and the result is 43*31 plus the
      // action id.
      result = 31 * result + (int)(getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidDetailsToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }
  }

  /**
   * Action from lidDetails to clientDetails. clientOid is required, and page is optional with a
   * default of 0.
   */
  public static class ActionLidDetailsToClientDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressLint("SyntheticAccessor")
    private ActionLidDetailsToClientDetails(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToClientDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToClientDetails setPage(long page) {
      // page is stored as a long. Setting it to 0 explicitly still marks the key present for
      // equals.
      this.arguments.put("page", page);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __outBundle.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("page")) {
        long page = (long) arguments.get("page");
        __outBundle.putLong("page", page);
      } else {
        // An unset page is written as 0L, the same default getPage returns.
        __outBundle.putLong("page", 0L);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getPage() {
      // Same 0L fallback as the bundle, so the getter and getArguments agree.
      return arguments.containsKey("page") ? (long) arguments.get("page") : 0L;
    }

    @Override
    public int getActionId() {
      return R.id.action_lidDetails_to_clientDetails;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidDetailsToClientDetails that = (ActionLidDetailsToClientDetails) object;
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      // Without this check, an explicit setPage(0) and an unset page would compare equal, because
      // both getters return 0.
      if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
        return false;
      }
      if (getPage() != that.getPage()) {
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
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      // For clientOid 3 with page unset: 31*1+3=34, then 34*31+0=1054, then 1054*31 plus the
      // action id.
      result = 31 * result + (int)(getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidDetailsToClientDetails(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }
  }

  /**
   * Action from lidDetails to carDetails. carOid is required, while clientOid and interestOid are
   * optional and default to -1.
   */
  public static class ActionLidDetailsToCarDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressLint("SyntheticAccessor")
    private ActionLidDetailsToCarDetails(long carOid) {
      this.arguments.put("carOid", carOid);
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToCarDetails setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToCarDetails setClientOid(long clientOid) {
      // Optional here, unlike in the client-details actions, where clientOid is passed to the
      // constructor.
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToCarDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("carOid")) {
        long carOid = (long) arguments.get("carOid");
        __outBundle.putLong("carOid", carOid);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __outBundle.putLong("clientOid", clientOid);
      } else {
        // -1 is written for an unset clientOid, so the receiver always finds a long under the key.
        __outBundle.putLong("clientOid", -1L);
      }
      if (arguments.containsKey("interestOid")) {
        long interestOid = (long) arguments.get("interestOid");
        __outBundle.putLong("interestOid", interestOid);
      } else {
        // interestOid uses the same -1 default as clientOid when never set.
        __outBundle.putLong("interestOid", -1L);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getCarOid() {
      return (long) arguments.get("carOid");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      // Both optional getters fall back to -1, matching getArguments.
      return arguments.containsKey("clientOid") ? (long) arguments.get("clientOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      return arguments.containsKey("interestOid") ? (long) arguments.get("interestOid") : -1L;
    }

    @Override
    public int getActionId() {
      return R.id.action_lidDetails_to_carDetails;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidDetailsToCarDetails that = (ActionLidDetailsToCarDetails) object;
      if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
        return false;
      }
      if (getCarOid() != that.getCarOid()) {
        return false;
      }
      // Each optional id is checked for presence and then for value. For example, setClientOid(-1)
      // differs from leaving clientOid unset.
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
        return false;
      }
      if (getInterestOid() != that.getInterestOid()) {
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
      result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
      // An unset clientOid is hashed as -1, which folds to 0, so the hash matches that of an
      // explicit setClientOid(-1). This is consistent because equals only requires equal objects
      // to hash alike.
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidDetailsToCarDetails(actionId=" + getActionId() + "){"
          + "carOid=" + getCarOid()
          + ", clientOid=" + getClientOid()
          + ", interestOid=" + getInterestOid()
          + "}";
    }
  }

  /**
   * Action from lidDetails to animalDisease. It needs goodsOids as a string and lidOid as a long,
   * with no optional arguments.
   */
  public static class ActionLidDetailsToAnimalDisease implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressLint("SyntheticAccessor")
    private ActionLidDetailsToAnimalDisease(@NonNull String goodsOids, long lidOid) {
      // Rejects null before anything is stored, so an instance always holds a non-null goodsOids.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      this.arguments.put("lidOid", lidOid);
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToAnimalDisease setGoodsOids(@NonNull String goodsOids) {
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      // Replaces the string. Its format is not checked or parsed here, so it is passed to the
      // bundle exactly as given.
      this.arguments.put("goodsOids", goodsOids);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToAnimalDisease setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both keys are put by the constructor, so both branches always run, and the bundle carries
      // the string and the long.
      if (arguments.containsKey("goodsOids")) {
        String goodsOids = (String) arguments.get("goodsOids");
        __outBundle.putString("goodsOids", goodsOids);
      }
      if (arguments.containsKey("lidOid")) {
        long lidOid = (long) arguments.get("lidOid");
        __outBundle.putLong("lidOid", lidOid);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGoodsOids() {
      return (String) arguments.get("goodsOids");
    }

    @SuppressWarnings("unchecked")
    public long getLidOid() {
      return (long) arguments.get("lidOid");
    }

    @Override
    public int getActionId() {
      return R.id.action_lidDetails_to_animalDisease;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidDetailsToAnimalDisease that = (ActionLidDetailsToAnimalDisease) object;
      if (arguments.containsKey("goodsOids") != that.arguments.containsKey("goodsOids")) {
        return false;
      }
      // Compares the strings with equals. getGoodsOids cannot be null here, but the comparison is
      // still written to be null-safe.
      if (getGoodsOids() != null ? !getGoodsOids().equals(that.getGoodsOids()) : that.getGoodsOids() != null) {
        return false;
      }
      if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
        return false;
      }
      if (getLidOid() != that.getLidOid()) {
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
      // The string's hashCode is combined first, then lidOid folded to an int, then the action id.
      result = 31 * result + (getGoodsOids() != null ? getGoodsOids().hashCode() : 0);
      result = 31 * result + (int)(getLidOid() ^ (getLidOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidDetailsToAnimalDisease(actionId=" + getActionId() + "){"
          + "goodsOids=" + getGoodsOids()
          + ", lidOid=" + getLidOid()
          + "}";
    }
  }

  /**
   * Action from lidDetails to animalCreateDisease. It carries goodsOid, isManualEntered and a
   * nullable medicalEvent from the factory, plus an optional TypeQueryOid that defaults to -1.
   */
  public static class ActionLidDetailsToAnimalCreateDisease implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressLint("SyntheticAccessor")
    private ActionLidDetailsToAnimalCreateDisease(@NonNull String goodsOid, boolean isManualEntered,
        @Nullable FarmEvent medicalEvent) {
      // goodsOid must not be null. The check runs before any put, so a rejected call leaves no
      // partial map behind.
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      this.arguments.put("isManualEntered", isManualEntered);
      // Stored even when null, so the medicalEvent key is always present and the bundle always has
      // an entry for it.
      this.arguments.put("medicalEvent", medicalEvent);
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToAnimalCreateDisease setGoodsOid(@NonNull String goodsOid) {
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToAnimalCreateDisease setIsManualEntered(boolean isManualEntered) {
      this.arguments.put("isManualEntered", isManualEntered);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToAnimalCreateDisease setMedicalEvent(
        @Nullable FarmEvent medicalEvent) {
      // Accepts null and overwrites any earlier event. The key remains present either way.
      this.arguments.put("medicalEvent", medicalEvent);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionLidDetailsToAnimalCreateDisease setTypeQueryOid(long TypeQueryOid) {
      // The key is spelled TypeQueryOid with a leading capital, the same in setter, bundle and
      // getter. The receiving side must read that exact key.
      this.arguments.put("TypeQueryOid", TypeQueryOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("goodsOid")) {
        String goodsOid = (String) arguments.get("goodsOid");
        __outBundle.putString("goodsOid", goodsOid);
      }
      if (arguments.containsKey("isManualEntered")) {
        // No default branch is needed, because isManualEntered is always put by the constructor.
        boolean isManualEntered = (boolean) arguments.get("isManualEntered");
        __outBundle.putBoolean("isManualEntered", isManualEntered);
      }
      if (arguments.containsKey("medicalEvent")) {
        FarmEvent medicalEvent = (FarmEvent) arguments.get("medicalEvent");
        // Same type selection as for searchViewModel. A null event, or a Parcelable FarmEvent,
        // goes through putParcelable; a Serializable one goes through putSerializable; anything
        // else throws when the bundle is built.
        if (Parcelable.class.isAssignableFrom(FarmEvent.class) || medicalEvent == null) {
          __outBundle.putParcelable("medicalEvent", Parcelable.class.cast(medicalEvent));
        } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
          __outBundle.putSerializable("medicalEvent", Serializable.class.cast(medicalEvent));
        } else {
          throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("TypeQueryOid")) {
        long TypeQueryOid = (long) arguments.get("TypeQueryOid");
        __outBundle.putLong("TypeQueryOid", TypeQueryOid);
      } else {
        // An unset TypeQueryOid is written as -1, matching getTypeQueryOid.
        __outBundle.putLong("TypeQueryOid", -1L);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGoodsOid() {
      return (String) arguments.get("goodsOid");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManualEntered() {
      // Unboxes without a presence check. That is safe only because the constructor always stores
      // isManualEntered.
      return (boolean) arguments.get("isManualEntered");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FarmEvent getMedicalEvent() {
      // Returns null when the factory or setMedicalEvent received null. The key is never absent.
      return (FarmEvent) arguments.get("medicalEvent");
    }

    @SuppressWarnings("unchecked")
    public long getTypeQueryOid() {
      return arguments.containsKey("TypeQueryOid") ? (long) arguments.get("TypeQueryOid") : -1L;
    }

    @Override
    public int getActionId() {
      return R.id.action_lidDetails_to_animalCreateDisease;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidDetailsToAnimalCreateDisease that = (ActionLidDetailsToAnimalCreateDisease) object;
      if (arguments.containsKey("goodsOid") != that.arguments.containsKey("goodsOid")) {
        return false;
      }
      if (getGoodsOid() != null ? !getGoodsOid().equals(that.getGoodsOid()) : that.getGoodsOid() != null) {
        return false;
      }
      if (arguments.containsKey("isManualEntered") != that.arguments.containsKey("isManualEntered")) {
        return false;
      }
      if (getIsManualEntered() != that.getIsManualEntered()) {
        return false;
      }
      if (arguments.containsKey("medicalEvent") != that.arguments.containsKey("medicalEvent")) {
        return false;
      }
      // Uses FarmEvent.equals when this side holds an event. Otherwise equality holds only if both
      // events are null.
      if (getMedicalEvent() != null ? !getMedicalEvent().equals(that.getMedicalEvent()) : that.getMedicalEvent() != null) {
        return false;
      }
      if (arguments.containsKey("TypeQueryOid") != that.arguments.containsKey("TypeQueryOid")) {
        return false;
      }
      if (getTypeQueryOid() != that.getTypeQueryOid()) {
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
      result = 31 * result + (getGoodsOid() != null ? getGoodsOid().hashCode() : 0);
      result = 31 * result + (getIsManualEntered() ? 1 : 0);
      result = 31 * result + (getMedicalEvent() != null ? getMedicalEvent().hashCode() : 0);
      // An unset TypeQueryOid hashes as -1, which folds to 0. The value comes from the getter, so
      // it matches an explicit -1.
      result = 31 * result + (int)(getTypeQueryOid() ^ (getTypeQueryOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidDetailsToAnimalCreateDisease(actionId=" + getActionId() + "){"
          + "goodsOid=" + getGoodsOid()
          + ", isManualEntered=" + getIsManualEntered()
          + ", medicalEvent=" + getMedicalEvent()
          + ", TypeQueryOid=" + getTypeQueryOid()
          + "}";
    }
  }

  /**
   * Action from the calls destination to employeeDetails. It has the same single required
   * employeeOid as the lidDetails version but its own action id.
   */
  public static class ActionCallsToEmployeeDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressLint("SyntheticAccessor")
    private ActionCallsToEmployeeDetails(long employeeOid) {
      // Stored once here and replaceable through setEmployeeOid. There is no default, because the
      // key is never missing.
      this.arguments.put("employeeOid", employeeOid);
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionCallsToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("employeeOid")) {
        long employeeOid = (long) arguments.get("employeeOid");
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
      // This differs from the lidDetails-to-employeeDetails action id. Together with the getClass
      // check in equals, that keeps the two classes from ever comparing equal.
      return R.id.action_calls_to_employeeDetails;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallsToEmployeeDetails that = (ActionCallsToEmployeeDetails) object;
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
      result = 31 * result + (int)(getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallsToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }
  }

  /**
   * Action from the calls destination to clientDetails. clientOid is required, and page is
   * optional with a default of 0, as in the lidDetails variant.
   */
  public static class ActionCallsToClientDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressLint("SyntheticAccessor")
    private ActionCallsToClientDetails(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionCallsToClientDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    @SuppressLint("MissingGetterMatchingBuilder")
    public ActionCallsToClientDetails setPage(long page) {
      // Overwrites page. The last call before getArguments decides which value is sent.
      this.arguments.put("page", page);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __outBundle.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("page")) {
        long page = (long) arguments.get("page");
        __outBundle.putLong("page", page);
      } else {
        // An unset page is sent as 0L, the same fallback that getPage uses.
        __outBundle.putLong("page", 0L);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getPage() {
      return arguments.containsKey("page") ? (long) arguments.get("page") : 0L;
    }

    @Override
    public int getActionId() {
      return R.id.action_calls_to_clientDetails;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Reached only after the getClass check, so an ActionLidDetailsToClientDetails with the same
      // ids never equals this object.
      ActionCallsToClientDetails that = (ActionCallsToClientDetails) object;
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
        return false;
      }
      if (getPage() != that.getPage()) {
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
      // For clientOid 9 with page 2: 31*1+9=40, then 40*31+2=1242, then 1242*31 plus the action
      // id.
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallsToClientDetails(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }
  }
}
