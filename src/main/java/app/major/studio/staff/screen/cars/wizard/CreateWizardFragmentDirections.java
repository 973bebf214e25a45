/*
 * Builds the navigation actions that leave the create wizard: one to the car details screen, one
 * to the lid details screen and one to the work space. Each action object keeps its arguments in a
 * private map, which its private constructor and its chained setters fill, and turns them into a
 * Bundle only when the navigation library calls getArguments. Optional arguments that no setter
 * stored are written with a fixed default, -1 for ids and false for flags, and the matching
 * getters return the same default, so a caller reading an action sees what the destination will
 * receive. The outer class only offers static factories and cannot be instantiated.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class CreateWizardFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private CreateWizardFragmentDirections() {
  }

  /**
   * carOid is required, so it is the factory's only parameter; clientOid and interestOid can be
   * added afterwards on the returned object, for example
   * actionCreateWizardFragmentToCarDetailsFragment(7).setClientOid(3).
   */
  public static ActionCreateWizardFragmentToCarDetailsFragment actionCreateWizardFragmentToCarDetailsFragment(
      long carOid) {
    return new ActionCreateWizardFragmentToCarDetailsFragment(carOid);
  }

  /**
   * lidOid is required; both flags default to false unless they are set on the returned object.
   */
  public static ActionCreateWizardFragmentToLidDetails actionCreateWizardFragmentToLidDetails(
      long lidOid) {
    return new ActionCreateWizardFragmentToLidDetails(lidOid);
  }

  /**
   * Takes no parameters because menuItemId is optional and falls back to -1.
   */
  public static ActionCreateWizardToWorkSpace actionCreateWizardToWorkSpace() {
    return new ActionCreateWizardToWorkSpace();
  }

  public static class ActionCreateWizardFragmentToCarDetailsFragment implements NavDirections {
    /**
     * Holds only the arguments that were explicitly stored; a missing key is what selects the
     * default in getArguments and the getters, and equals treats a missing key as different from a
     * stored one.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateWizardFragmentToCarDetailsFragment(long carOid) {
        // Storing carOid here means the key is always present, so the unboxing cast in getCarOid
        // never meets a missing value.
        this.arguments.put("carOid", carOid);
    }

    @NonNull
    public ActionCreateWizardFragmentToCarDetailsFragment setCarOid(long carOid) {
        this.arguments.put("carOid", carOid);
      return this;
    }

    @NonNull
    public ActionCreateWizardFragmentToCarDetailsFragment setClientOid(long clientOid) {
        this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionCreateWizardFragmentToCarDetailsFragment setInterestOid(long interestOid) {
        this.arguments.put("interestOid", interestOid);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so values changed through setters after one call show
      // up in the next.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("carOid")) {
        long carOid = (long) this.arguments.get("carOid");
        __outBundle.putLong("carOid", carOid);
      }
      if (this.arguments.containsKey("clientOid")) {
        long clientOid = (long) this.arguments.get("clientOid");
        __outBundle.putLong("clientOid", clientOid);
      } else {
        // -1 is written when clientOid was never set, so the destination always finds the key.
        __outBundle.putLong("clientOid", -1);
      }
      if (this.arguments.containsKey("interestOid")) {
        long interestOid = (long) this.arguments.get("interestOid");
        __outBundle.putLong("interestOid", interestOid);
      } else {
        __outBundle.putLong("interestOid", -1);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_createWizardFragment_to_carDetailsFragment;
    }

    public long getCarOid() {
      return (long) this.arguments.get("carOid");
    }

    /**
     * Returns the same -1 fallback as getArguments when no setter stored a value.
     */
    public long getClientOid() {
      return arguments.containsKey("clientOid") ? (long) this.arguments.get("clientOid") : -1;
    }

    public long getInterestOid() {
      return arguments.containsKey("interestOid") ? (long) this.arguments.get("interestOid") : -1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateWizardFragmentToCarDetailsFragment that = (ActionCreateWizardFragmentToCarDetailsFragment) object;
      if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
        return false;
      }
      if (getCarOid() != that.getCarOid()) {
        return false;
      }
      // Presence is compared before value, so an action whose clientOid was set to -1 explicitly
      // is not equal to one where it was left unset, even though both produce the same Bundle.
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
      // Each long is folded into an int by XOR-ing its high and low 32 bits, as Long.hashCode
      // does; for the default -1 the halves cancel and the term adds 0. Presence is left out,
      // which stays consistent with equals because equal actions always have equal getter values.
      result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the getters, so unset optional ids print as -1.
      return "ActionCreateWizardFragmentToCarDetailsFragment(actionId=" + getActionId() + "){"
          + "carOid=" + getCarOid()
          + ", clientOid=" + getClientOid()
          + ", interestOid=" + getInterestOid()
          + "}";
    }
  }

  public static class ActionCreateWizardFragmentToLidDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCreateWizardFragmentToLidDetails(long lidOid) {
        // lidOid is always stored here, so the unboxing cast in getLidOid always has a value.
        this.arguments.put("lidOid", lidOid);
    }

    @NonNull
    public ActionCreateWizardFragmentToLidDetails setLidOid(long lidOid) {
        this.arguments.put("lidOid", lidOid);
      return this;
    }

    @NonNull
    public ActionCreateWizardFragmentToLidDetails setCloseAppAfterButtonClick(
        boolean closeAppAfterButtonClick) {
        this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    @NonNull
    public ActionCreateWizardFragmentToLidDetails setFromPush(boolean fromPush) {
        this.arguments.put("fromPush", fromPush);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("lidOid")) {
        long lidOid = (long) this.arguments.get("lidOid");
        __outBundle.putLong("lidOid", lidOid);
      }
      if (this.arguments.containsKey("closeAppAfterButtonClick")) {
        boolean closeAppAfterButtonClick = (boolean) this.arguments.get("closeAppAfterButtonClick");
        __outBundle.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
      } else {
        // Unset flags are written as false, so the destination always finds both keys.
        __outBundle.putBoolean("closeAppAfterButtonClick", false);
      }
      if (this.arguments.containsKey("fromPush")) {
        boolean fromPush = (boolean) this.arguments.get("fromPush");
        __outBundle.putBoolean("fromPush", fromPush);
      } else {
        __outBundle.putBoolean("fromPush", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_createWizardFragment_to_lidDetails;
    }

    public long getLidOid() {
      return (long) this.arguments.get("lidOid");
    }

    public boolean getCloseAppAfterButtonClick() {
      // The && short-circuits to false without casting when the flag was never stored, matching
      // the false that getArguments writes.
      return arguments.containsKey("closeAppAfterButtonClick") && (boolean) this.arguments.get("closeAppAfterButtonClick");
    }

    public boolean getFromPush() {
      return arguments.containsKey("fromPush") && (boolean) this.arguments.get("fromPush");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateWizardFragmentToLidDetails that = (ActionCreateWizardFragmentToLidDetails) object;
      if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
        return false;
      }
      if (getLidOid() != that.getLidOid()) {
        return false;
      }
      // As in the car action, a flag explicitly set to false is not equal to an unset one.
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
      result = 31 * result + (int)(getLidOid() ^ (getLidOid() >>> 32));
      // Each flag adds 1 when true and 0 when false.
      result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
      result = 31 * result + (getFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateWizardFragmentToLidDetails(actionId=" + getActionId() + "){"
          + "lidOid=" + getLidOid()
          + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
          + ", fromPush=" + getFromPush()
          + "}";
    }
  }

  public static class ActionCreateWizardToWorkSpace implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * There are no required arguments, so the map starts empty and getArguments writes menuItemId
     * as -1 until the setter is called.
     */
    private ActionCreateWizardToWorkSpace() {
    }

    @NonNull
    public ActionCreateWizardToWorkSpace setMenuItemId(int menuItemId) {
        this.arguments.put("menuItemId", menuItemId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("menuItemId")) {
        int menuItemId = (int) this.arguments.get("menuItemId");
        __outBundle.putInt("menuItemId", menuItemId);
      } else {
        __outBundle.putInt("menuItemId", -1);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_createWizard_to_workSpace;
    }

    public int getMenuItemId() {
      return arguments.containsKey("menuItemId") ? (int) this.arguments.get("menuItemId") : -1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateWizardToWorkSpace that = (ActionCreateWizardToWorkSpace) object;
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
      // menuItemId is already an int, so it is added without folding; when it is unset, result is
      // 31 * 1 + (-1) = 30 before the action id term.
      result = 31 * result + getMenuItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateWizardToWorkSpace(actionId=" + getActionId() + "){"
          + "menuItemId=" + getMenuItemId()
          + "}";
    }
  }
}
