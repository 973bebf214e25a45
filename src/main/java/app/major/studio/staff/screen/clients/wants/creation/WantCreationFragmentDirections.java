/*
 * Builds the four navigation actions that leave the want-creation screen, each a NavDirections
 * object pairing an R.id action id with a Bundle of arguments. The static factories take the
 * required values and return a fresh action. Optional values are added afterwards with setters
 * that return the same object, so calls can be chained before navigating. Each action keeps its
 * values in a private map and only turns them into a Bundle in getArguments, which fills in
 * defaults for optional keys never set; equals and hashCode include the action id next to the
 * arguments.
 */
package app.major.studio.staff.screen.clients.wants.creation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.interests.creation.InterestCreationListener;

import java.io.Serializable;
import java.util.HashMap;

public class WantCreationFragmentDirections {
  /**
   * Only the static factories are used; the class itself is never instantiated.
   */
  private WantCreationFragmentDirections() {
  }

  /**
   * Interest id and client id are required; contactOid, isWant and wantName stay unset until their
   * setters are called.
   */
  @NonNull
  public static ActionWantCreationToInterestDetails actionWantCreationToInterestDetails(long interestOid,
      long clientOid) {
    return new ActionWantCreationToInterestDetails(interestOid, clientOid);
  }

  /**
   * The listener is checked for null in the action's constructor, which throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionWantCreationToInterestCreation actionWantCreationToInterestCreation(
      @NonNull InterestCreationListener creationListener) {
    return new ActionWantCreationToInterestCreation(creationListener);
  }

  /**
   * Only clientOid is required; page can be set on the returned action.
   */
  @NonNull
  public static ActionWantCreationToClientDetails actionWantCreationToClientDetails(long clientOid) {
    return new ActionWantCreationToClientDetails(clientOid);
  }

  /**
   * Takes the single employee id this action carries.
   */
  @NonNull
  public static ActionWantCreationToEmployeeDetails actionWantCreationToEmployeeDetails(
      long employeeOid) {
    return new ActionWantCreationToEmployeeDetails(employeeOid);
  }

  /**
   * Action to the interest details screen with two required ids and three optional values.
   */
  public static class ActionWantCreationToInterestDetails implements NavDirections {
    /**
     * Holds only keys that were set; getArguments and the getters use key presence to decide when
     * a default applies.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWantCreationToInterestDetails(long interestOid, long clientOid) {
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("clientOid", clientOid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWantCreationToInterestDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWantCreationToInterestDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWantCreationToInterestDetails setContactOid(long contactOid) {
      this.arguments.put("contactOid", contactOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWantCreationToInterestDetails setIsWant(boolean IsWant) {
      // Stored under the key isWant, the same key getArguments and getIsWant read.
      this.arguments.put("isWant", IsWant);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWantCreationToInterestDetails setWantName(@NonNull String WantName) {
      // Null is refused, so a wantName entry in the map is always a String.
      if (WantName == null) {
        throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wantName", WantName);
      return this;
    }

    /**
     * Writes the two ids only when present, then writes each optional key with its default when
     * unset, so the receiver always finds contactOid, isWant and wantName in the Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
        // -1L is the same default getContactOid returns, so the Bundle and the getter agree.
        __result.putLong("contactOid", -1L);
      }
      if (arguments.containsKey("isWant")) {
        boolean IsWant = (boolean) arguments.get("isWant");
        __result.putBoolean("isWant", IsWant);
      } else {
        __result.putBoolean("isWant", false);
      }
      if (arguments.containsKey("wantName")) {
        String WantName = (String) arguments.get("wantName");
        __result.putString("wantName", WantName);
      } else {
        // An unset name goes out as an empty string.
        __result.putString("wantName", "");
      }
      return __result;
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
      return arguments.containsKey("contactOid") ? (long) arguments.get("contactOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWant() {
      // Short-circuits to false when unset, so the unboxing cast runs only when the key exists.
      return arguments.containsKey("isWant") && (boolean) arguments.get("isWant");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWantName() {
      return (String) arguments.get("wantName");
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
      ActionWantCreationToInterestDetails that = (ActionWantCreationToInterestDetails) object;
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
      // Presence is compared before value, so an action given setContactOid(-1) is unequal to one
      // that left it unset, though both report -1 and produce the same Bundle.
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
      // Names are compared with String.equals; two missing names count as equal.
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
      result = 31 * result + (int) (getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
      // For the default -1L, -1 ^ (-1 >>> 32) is 0xFFFFFFFF00000000, whose low 32 bits are 0, so
      // an unset contactOid adds nothing at this step.
      result = 31 * result + (int) (getContactOid() ^ (getContactOid() >>> 32));
      // isWant adds 1 or 0 to the running value.
      result = 31 * result + (getIsWant() ? 1 : 0);
      result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWantCreationToInterestDetails(actionId=" + getActionId() + "){"
          + "interestOid=" + getInterestOid()
          + ", clientOid=" + getClientOid()
          + ", contactOid=" + getContactOid()
          + ", isWant=" + getIsWant()
          + ", wantName=" + getWantName()
          + "}";
    }

    /**
     * NavController takes this action id, together with getArguments, to pick the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_wantCreation_to_interestDetails;
    }
  }

  /**
   * Action to the interest-creation screen carrying only a listener object.
   */
  public static class ActionWantCreationToInterestCreation implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWantCreationToInterestCreation(
        @NonNull InterestCreationListener creationListener) {
      if (creationListener == null) {
        throw new IllegalArgumentException("Argument \"creationListener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("creationListener", creationListener);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWantCreationToInterestCreation setCreationListener(
        @NonNull InterestCreationListener creationListener) {
      if (creationListener == null) {
        throw new IllegalArgumentException("Argument \"creationListener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("creationListener", creationListener);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("creationListener")) {
        InterestCreationListener creationListener = (InterestCreationListener) arguments.get("creationListener");
        // The test is on the declared listener type, so unless InterestCreationListener is
        // Parcelable or Serializable every call throws UnsupportedOperationException; Parcelable
        // wins when both apply.
        if (Parcelable.class.isAssignableFrom(InterestCreationListener.class) || creationListener == null) {
          __result.putParcelable("creationListener", Parcelable.class.cast(creationListener));
        } else if (Serializable.class.isAssignableFrom(InterestCreationListener.class)) {
          __result.putSerializable("creationListener", Serializable.class.cast(creationListener));
        } else {
          throw new UnsupportedOperationException(InterestCreationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InterestCreationListener getCreationListener() {
      return (InterestCreationListener) arguments.get("creationListener");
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
      ActionWantCreationToInterestCreation that = (ActionWantCreationToInterestCreation) object;
      if (arguments.containsKey("creationListener") != that.arguments.containsKey("creationListener")) {
        return false;
      }
      // Listener equality defers to its own equals; an implementation without an override compares
      // by identity.
      if (getCreationListener() != null ? !getCreationListener().equals(that.getCreationListener()) : that.getCreationListener() != null) {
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
      result = 31 * result + (getCreationListener() != null ? getCreationListener().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWantCreationToInterestCreation(actionId=" + getActionId() + "){"
          + "creationListener=" + getCreationListener()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_wantCreation_to_interestCreation;
    }
  }

  /**
   * Action to the employee details screen with one required id and no optional values.
   */
  public static class ActionWantCreationToEmployeeDetails implements NavDirections {
    /**
     * Like the other actions, the value sits boxed in this map until getArguments copies it out.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWantCreationToEmployeeDetails(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWantCreationToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is put by the constructor and never removed, so the Bundle always carries
      // employeeOid.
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
      ActionWantCreationToEmployeeDetails that = (ActionWantCreationToEmployeeDetails) object;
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
      // For employeeOid 7 this gives 31 * 1 + 7 = 38, which is then multiplied by 31 before the
      // action id is added.
      result = 31 * result + (int) (getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWantCreationToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_wantCreation_to_employeeDetails;
    }
  }

  /**
   * Action to the client details screen with a required client id and an optional page.
   */
  public static class ActionWantCreationToClientDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWantCreationToClientDetails(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWantCreationToClientDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    /**
     * Page is a long and is optional; left unset it goes out as 0.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWantCreationToClientDetails setPage(long page) {
      this.arguments.put("page", page);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("page")) {
        long page = (long) arguments.get("page");
        __result.putLong("page", page);
      } else {
        // 0L matches getPage's default, so the Bundle and the getter agree.
        __result.putLong("page", 0L);
      }
      return __result;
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWantCreationToClientDetails that = (ActionWantCreationToClientDetails) object;
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      // As with contactOid, setPage(0) makes an action unequal to one with page unset, even though
      // their hashes and Bundles match.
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
      result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int) (getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWantCreationToClientDetails(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }

    /**
     * Returns the same resource id for every instance, so the action id check in equals never
     * fails between two instances of this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_wantCreation_to_clientDetails;
    }
  }
}
