/*
 * Builds the typed navigation actions that take the calendar screen to interest details, employee
 * details and a wizard. Each action stores its arguments in a raw HashMap, filled with required
 * values by a private constructor and with optional ones by chainable setters; getArguments copies
 * the map into a Bundle and fills fixed defaults for optional keys that were never set. Getters,
 * equals, hashCode and toString all read that same map, and equality also needs matching key
 * presence and action id. Instances come only from the three static factories, since every
 * constructor is private.
 */
package app.major.studio.staff.screen.calendar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class CalendarFragmentDirections {
  /**
   * The private constructor leaves the class as a holder for the three factories and action types.
   */
  private CalendarFragmentDirections() {
  }

  /**
   * Both ids are required, so the returned action's getArguments always carries them;
   * CalendarFragment passes -1 for clientOid.
   */
  @NonNull
  public static ActionCalendarToInterestDetails actionCalendarToInterestDetails(long interestOid,
      long clientOid) {
    return new ActionCalendarToInterestDetails(interestOid, clientOid);
  }

  @NonNull
  public static ActionCalendarToEmployeeDetails actionCalendarToEmployeeDetails(long employeeOid) {
    return new ActionCalendarToEmployeeDetails(employeeOid);
  }

  /**
   * Only the type id is required; the calendar screen adds the chosen action through
   * setActionIssuance.
   */
  @NonNull
  public static ActionCalendarToWizardFragment actionCalendarToWizardFragment(long typeOid) {
    return new ActionCalendarToWizardFragment(typeOid);
  }

  /**
   * interestOid and clientOid are set by the constructor and always present; contactOid, isWant
   * and wantName are optional and only enter the map through their setters.
   */
  public static class ActionCalendarToInterestDetails implements NavDirections {
    /**
     * Getters cast and unbox map values. The getters of contactOid and isWant return their defaults
     * when those keys were never put.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Values are autoboxed to Long when stored in the raw map, which is why every getter casts
     * back with (long) and unboxes.
     */
    private ActionCalendarToInterestDetails(long interestOid, long clientOid) {
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("clientOid", clientOid);
    }

    /**
     * Each setter overwrites the value under its key and returns this for chaining, so the last
     * call wins.
     */
    @NonNull
    public ActionCalendarToInterestDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @NonNull
    public ActionCalendarToInterestDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionCalendarToInterestDetails setContactOid(long contactOid) {
      this.arguments.put("contactOid", contactOid);
      return this;
    }

    @NonNull
    public ActionCalendarToInterestDetails setIsWant(boolean isWant) {
      this.arguments.put("isWant", isWant);
      return this;
    }

    @NonNull
    public ActionCalendarToInterestDetails setWantName(@NonNull String wantName) {
      // The explicit check enforces the @NonNull contract at run time, failing with
      // IllegalArgumentException instead of storing null.
      if (wantName == null) {
        throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wantName", wantName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Required keys are always present because of the constructor, while each optional key falls
      // back to a fixed value when never set: contactOid -1, isWant false and wantName an empty
      // string, so the bundle always has all five keys.
      if (arguments.containsKey("interestOid")) {
        long interestOid = (long) arguments.get("interestOid");
        __result.putLong("interestOid", interestOid);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("contactOid")) {
        long contactOid = (long) arguments.get("contactOid");
        __result.putLong("contactOid", contactOid);
      } else {
        __result.putLong("contactOid", -1L);
      }
      if (arguments.containsKey("isWant")) {
        boolean isWant = (boolean) arguments.get("isWant");
        __result.putBoolean("isWant", isWant);
      } else {
        __result.putBoolean("isWant", false);
      }
      if (arguments.containsKey("wantName")) {
        String wantName = (String) arguments.get("wantName");
        __result.putString("wantName", wantName);
      } else {
        __result.putString("wantName", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      // Unboxing requires the key, which the constructor guarantees; the same holds for
      // getClientOid.
      return (long) arguments.get("interestOid");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getContactOid() {
      return arguments.containsKey("contactOid") ? (long) arguments.get("contactOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWant() {
      return arguments.containsKey("isWant") && (boolean) arguments.get("isWant");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWantName() {
      // Unlike getArguments, this getter applies no default and returns whatever the map holds
      // under wantName.
      return (String) arguments.get("wantName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCalendarToInterestDetails that = (ActionCalendarToInterestDetails) object;
      // Each key is compared first by presence and then by getter value, so an action with
      // contactOid explicitly set to -1 differs from one where it was never set, although both
      // getters return -1.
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
      // wantName is compared with equals, guarding for a null value on either side.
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
      // Each long is folded to an int as v ^ (v >>> 32), the same mix Long.hashCode uses; the -1
      // default hashes to 0, since -1 ^ (-1 >>> 32) keeps only the high 32 bits, which the int
      // cast drops. Key presence is not hashed, which stays consistent with equals because equal
      // actions have equal getter values.
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getContactOid() ^ (getContactOid() >>> 32));
      result = 31 * result + (getIsWant() ? 1 : 0);
      result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from getter values, so an unset contactOid prints as -1 and an unset isWant as
      // false.
      return "ActionCalendarToInterestDetails(actionId=" + getActionId() + "){"
          + "interestOid=" + getInterestOid()
          + ", clientOid=" + getClientOid()
          + ", contactOid=" + getContactOid()
          + ", isWant=" + getIsWant()
          + ", wantName=" + getWantName()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id is fixed per class, and NavController pairs it with getArguments when
      // navigating.
      return R.id.action_calendar_to_interestDetails;
    }
  }

  /**
   * Carries one required argument, employeeOid, so getArguments needs no defaults and every getter
   * finds its key.
   */
  public static class ActionCalendarToEmployeeDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCalendarToEmployeeDetails(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    @NonNull
    public ActionCalendarToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCalendarToEmployeeDetails that = (ActionCalendarToEmployeeDetails) object;
      // Same presence-then-value comparison as the interest action, over the single key.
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
      return "ActionCalendarToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_calendar_to_employeeDetails;
    }
  }

  /**
   * Only typeOid is required; interestOid, clientOid, carOid and mainStaticClientOid default to -1
   * and actionIssuance to null when their setters are never called.
   */
  public static class ActionCalendarToWizardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCalendarToWizardFragment(long typeOid) {
      this.arguments.put("typeOid", typeOid);
    }

    @NonNull
    public ActionCalendarToWizardFragment setTypeOid(long typeOid) {
      this.arguments.put("typeOid", typeOid);
      return this;
    }

    @NonNull
    public ActionCalendarToWizardFragment setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @NonNull
    public ActionCalendarToWizardFragment setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionCalendarToWizardFragment setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @NonNull
    public ActionCalendarToWizardFragment setMainStaticClientOid(long mainStaticClientOid) {
      this.arguments.put("mainStaticClientOid", mainStaticClientOid);
      return this;
    }

    /**
     * A null argument is stored as a real entry, so the key counts as present for equals even
     * though getActionIssuance returns null.
     */
    @NonNull
    public ActionCalendarToWizardFragment setActionIssuance(
        @Nullable ActionsIssuanceResponse actionIssuance) {
      this.arguments.put("actionIssuance", actionIssuance);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("typeOid")) {
        long typeOid = (long) arguments.get("typeOid");
        __result.putLong("typeOid", typeOid);
      }
      if (arguments.containsKey("interestOid")) {
        long interestOid = (long) arguments.get("interestOid");
        __result.putLong("interestOid", interestOid);
      } else {
        __result.putLong("interestOid", -1L);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      } else {
        __result.putLong("clientOid", -1L);
      }
      if (arguments.containsKey("carOid")) {
        long carOid = (long) arguments.get("carOid");
        __result.putLong("carOid", carOid);
      } else {
        __result.putLong("carOid", -1L);
      }
      if (arguments.containsKey("mainStaticClientOid")) {
        long mainStaticClientOid = (long) arguments.get("mainStaticClientOid");
        __result.putLong("mainStaticClientOid", mainStaticClientOid);
      } else {
        __result.putLong("mainStaticClientOid", -1L);
      }
      if (arguments.containsKey("actionIssuance")) {
        ActionsIssuanceResponse actionIssuance = (ActionsIssuanceResponse) arguments.get("actionIssuance");
        // The branch depends on the declared class ActionsIssuanceResponse, not the runtime value:
        // if that class implements Parcelable the value is put as a Parcelable, and a null value
        // also takes this branch, where casting null succeeds and null is stored. Otherwise a
        // Serializable class uses putSerializable, and a class that is neither throws
        // UnsupportedOperationException whenever a non-null value was set.
        if (Parcelable.class.isAssignableFrom(ActionsIssuanceResponse.class) || actionIssuance == null) {
          __result.putParcelable("actionIssuance", Parcelable.class.cast(actionIssuance));
        } else if (Serializable.class.isAssignableFrom(ActionsIssuanceResponse.class)) {
          __result.putSerializable("actionIssuance", Serializable.class.cast(actionIssuance));
        } else {
          throw new UnsupportedOperationException(ActionsIssuanceResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When never set, a null entry is still written, so the actionIssuance key always exists
        // in the bundle.
        __result.putSerializable("actionIssuance", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getTypeOid() {
      // typeOid is always present from the constructor, so this unboxing has a value.
      return (long) arguments.get("typeOid");
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      // Optional ids return -1 when never set, matching the bundle defaults.
      return arguments.containsKey("interestOid") ? (long) arguments.get("interestOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return arguments.containsKey("clientOid") ? (long) arguments.get("clientOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public long getCarOid() {
      return arguments.containsKey("carOid") ? (long) arguments.get("carOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public long getMainStaticClientOid() {
      return arguments.containsKey("mainStaticClientOid") ? (long) arguments.get("mainStaticClientOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ActionsIssuanceResponse getActionIssuance() {
      // Returns null both when never set and when set to null; only equals distinguishes the two,
      // through key presence.
      return (ActionsIssuanceResponse) arguments.get("actionIssuance");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCalendarToWizardFragment that = (ActionCalendarToWizardFragment) object;
      // Compares each of the six keys by presence and then value, and actionIssuance by its own
      // equals.
      if (arguments.containsKey("typeOid") != that.arguments.containsKey("typeOid")) {
        return false;
      }
      if (getTypeOid() != that.getTypeOid()) {
        return false;
      }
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
      if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
        return false;
      }
      if (getCarOid() != that.getCarOid()) {
        return false;
      }
      if (arguments.containsKey("mainStaticClientOid") != that.arguments.containsKey("mainStaticClientOid")) {
        return false;
      }
      if (getMainStaticClientOid() != that.getMainStaticClientOid()) {
        return false;
      }
      if (arguments.containsKey("actionIssuance") != that.arguments.containsKey("actionIssuance")) {
        return false;
      }
      if (getActionIssuance() != null ? !getActionIssuance().equals(that.getActionIssuance()) : that.getActionIssuance() != null) {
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
      // Folds each long the same way as the other actions, then mixes in actionIssuance's own hash
      // or 0 for null, and finally the action id.
      result = 31 * result + (int)(getTypeOid() ^ (getTypeOid() >>> 32));
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
      result = 31 * result + (int)(getMainStaticClientOid() ^ (getMainStaticClientOid() >>> 32));
      result = 31 * result + (getActionIssuance() != null ? getActionIssuance().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset optional ids show as -1 and an unset actionIssuance as
      // null.
      return "ActionCalendarToWizardFragment(actionId=" + getActionId() + "){"
          + "typeOid=" + getTypeOid()
          + ", interestOid=" + getInterestOid()
          + ", clientOid=" + getClientOid()
          + ", carOid=" + getCarOid()
          + ", mainStaticClientOid=" + getMainStaticClientOid()
          + ", actionIssuance=" + getActionIssuance()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_calendar_to_wizardFragment;
    }
  }
}
