/*
 * Builds the navigation requests that leave the animal farm event screen, with one static factory
 * per destination, each returning a NavDirections bound to a fixed R.id action. The destination
 * that needs no arguments gets a plain ActionOnlyNavDirections. Each other destination gets a
 * nested class that stores its required values from a private constructor in an untyped HashMap,
 * takes optional values through chainable setters, and copies everything into a fresh Bundle
 * whenever getArguments is called. Optional keys that were never set are filled with a fallback
 * there (0, -1, false, true or an empty string, depending on the key). equals and hashCode use the
 * stored values plus the action id, and equals also compares which keys were set.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.models.animals.FarmEventBookmark;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a holder for the static factories below; the nested action classes carry all the state.
 */
public class AnimalFarmEventFragmentDirections {
  /**
   * Private so the type is reached only through its static factories.
   */
  private AnimalFarmEventFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id, so the group events journal destination
   * receives an empty argument Bundle.
   */
  public static NavDirections actionAnimalFarmEventToGroupsEventJournal() {
    return new ActionOnlyNavDirections(R.id.action_animalFarmEvent_to_groupsEventJournal);
  }

  /**
   * employeeOid is the only argument of this action and is required, so it is taken here;
   * setEmployeeOid can still replace it before navigating.
   */
  public static ActionAnimalFarmEventToEmployeeDetails actionAnimalFarmEventToEmployeeDetails(
      long employeeOid) {
    return new ActionAnimalFarmEventToEmployeeDetails(employeeOid);
  }

  public static ActionAnimalFarmEventToClientDetails actionAnimalFarmEventToClientDetails(
      long clientOid) {
    return new ActionAnimalFarmEventToClientDetails(clientOid);
  }

  public static ActionAnimalFarmEventToLidDetails actionAnimalFarmEventToLidDetails(long lidOid) {
    return new ActionAnimalFarmEventToLidDetails(lidOid);
  }

  /**
   * Both ids are required; contactOid, isWant and wantName stay unset and receive their fallbacks
   * in getArguments unless a setter is called.
   */
  public static ActionAnimalFarmEventToInterestDetails actionAnimalFarmEventToInterestDetails(
      long interestOid, long clientOid) {
    return new ActionAnimalFarmEventToInterestDetails(interestOid, clientOid);
  }

  /**
   * Neither object is checked for null; a null value is stored as given and later written to the
   * Bundle as a null Parcelable.
   */
  public static ActionAnimalFarmEventToAnimalsGroupScan actionAnimalFarmEventToAnimalsGroupScan(
      FarmEvent farmEvent, FarmEventBookmark bookmark) {
    return new ActionAnimalFarmEventToAnimalsGroupScan(farmEvent, bookmark);
  }

  /**
   * goodsOid is checked for null by the constructor, which throws IllegalArgumentException;
   * TypeQueryOid is optional and added through its setter.
   */
  public static ActionAnimalFarmEventToAnimalCreateDisease actionAnimalFarmEventToAnimalCreateDisease(
      @NonNull String goodsOid, boolean isManualEntered, FarmEvent medicalEvent) {
    return new ActionAnimalFarmEventToAnimalCreateDisease(goodsOid, isManualEntered, medicalEvent);
  }

  public static class ActionAnimalFarmEventToEmployeeDetails implements NavDirections {
    /**
     * Keyed by the exact Bundle key names, with boxed values; the casts in the getters hold only
     * because each key is only ever put with one value type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor always puts employeeOid, so the unboxing cast in getEmployeeOid never meets
     * a missing key.
     */
    private ActionAnimalFarmEventToEmployeeDetails(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToEmployeeDetails setEmployeeOid(long employeeOid) {
      // Overwrites the value from the constructor and returns this so calls can be chained before
      // navigate.
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made after an earlier getArguments
      // show up in the next one.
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
      ActionAnimalFarmEventToEmployeeDetails that = (ActionAnimalFarmEventToEmployeeDetails) object;
      // Presence is compared before the value, so the getters are only read once both sides agree
      // on which keys exist.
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
      // The long is folded to an int by xoring its high and low halves; for employeeOid
      // 0x100000001 the halves are 1 and 1, so the term is 0 and result becomes 31.
      result = 31 * result + (int)(getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      // The action id is mixed in last, giving 31 * 31 + actionId when the oid term is 0.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so it shows the map's current values and the action id.
      return "ActionAnimalFarmEventToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id; navigation uses it to pick the destination, and equals and hashCode
      // include it.
      return R.id.action_animalFarmEvent_to_employeeDetails;
    }
  }

  /**
   * Directions to the client details screen: clientOid is required, and page is optional with a
   * fallback of 0.
   */
  public static class ActionAnimalFarmEventToClientDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAnimalFarmEventToClientDetails(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToClientDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToClientDetails setPage(long page) {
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
      // page is always written, so the destination always finds the key: setPage(3) puts 3 and no
      // call puts 0.
      if (arguments.containsKey("page")) {
        long page = (long) arguments.get("page");
        __result.putLong("page", page);
      } else {
        __result.putLong("page", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    /**
     * Reads the map, not the Bundle; like getArguments, it gives 0 when setPage was never called.
     */
    @SuppressWarnings("unchecked")
    public long getPage() {
      return arguments.containsKey("page") ? (long) arguments.get("page") : 0L;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnimalFarmEventToClientDetails that = (ActionAnimalFarmEventToClientDetails) object;
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      // A direction with setPage(0) and one with no setPage call give the same Bundle, but this
      // check makes them unequal while their hashCodes still match.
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
      // page is folded like clientOid; the default 0 adds 0 to the hash.
      result = 31 * result + (int)(getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalFarmEventToClientDetails(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_animalFarmEvent_to_clientDetails;
    }
  }

  /**
   * Directions to the lid details screen: lidOid is required, and the two flags are optional and
   * fall back to false.
   */
  public static class ActionAnimalFarmEventToLidDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAnimalFarmEventToLidDetails(long lidOid) {
      this.arguments.put("lidOid", lidOid);
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToLidDetails setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToLidDetails setCloseAppAfterButtonClick(
        boolean closeAppAfterButtonClick) {
      // Stored as a boxed Boolean; without this call the Bundle gets false.
      this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToLidDetails setFromPush(boolean fromPush) {
      this.arguments.put("fromPush", fromPush);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lidOid")) {
        long lidOid = (long) arguments.get("lidOid");
        __result.putLong("lidOid", lidOid);
      }
      // Both flags are always written, with false for unset keys, so the destination sees every
      // key whatever setters were called.
      if (arguments.containsKey("closeAppAfterButtonClick")) {
        boolean closeAppAfterButtonClick = (boolean) arguments.get("closeAppAfterButtonClick");
        __result.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
      } else {
        __result.putBoolean("closeAppAfterButtonClick", false);
      }
      if (arguments.containsKey("fromPush")) {
        boolean fromPush = (boolean) arguments.get("fromPush");
        __result.putBoolean("fromPush", fromPush);
      } else {
        __result.putBoolean("fromPush", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getLidOid() {
      return (long) arguments.get("lidOid");
    }

    @SuppressWarnings("unchecked")
    public boolean getCloseAppAfterButtonClick() {
      // The && stops at a missing key, so no null is unboxed and the result is false, matching the
      // Bundle fallback.
      return arguments.containsKey("closeAppAfterButtonClick") && (boolean) arguments.get("closeAppAfterButtonClick");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromPush() {
      return arguments.containsKey("fromPush") && (boolean) arguments.get("fromPush");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnimalFarmEventToLidDetails that = (ActionAnimalFarmEventToLidDetails) object;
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
      result = 31 * result + (int)(getLidOid() ^ (getLidOid() >>> 32));
      // Each boolean adds 1 or 0 before the next multiply by 31.
      result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
      result = 31 * result + (getFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalFarmEventToLidDetails(actionId=" + getActionId() + "){"
          + "lidOid=" + getLidOid()
          + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
          + ", fromPush=" + getFromPush()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_animalFarmEvent_to_lidDetails;
    }
  }

  /**
   * Directions to the interest details screen: interestOid and clientOid are required, and
   * contactOid, isWant and wantName are optional.
   */
  public static class ActionAnimalFarmEventToInterestDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAnimalFarmEventToInterestDetails(long interestOid, long clientOid) {
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("clientOid", clientOid);
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToInterestDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToInterestDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToInterestDetails setContactOid(long contactOid) {
      // Without this call contactOid falls back to -1 in both getArguments and getContactOid.
      this.arguments.put("contactOid", contactOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToInterestDetails setIsWant(boolean isWant) {
      this.arguments.put("isWant", isWant);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToInterestDetails setWantName(@NonNull String wantName) {
      // The @NonNull annotation does not stop a null at run time, so this check throws
      // IllegalArgumentException and leaves the stored wantName untouched.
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
      if (arguments.containsKey("interestOid")) {
        long interestOid = (long) arguments.get("interestOid");
        __result.putLong("interestOid", interestOid);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      }
      // contactOid is always written: the set value, or -1 when setContactOid was never called.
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
      // wantName is always written as a string, falling back to an empty string when setWantName
      // was never called.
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
      return (long) arguments.get("interestOid");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getContactOid() {
      // Gives the same -1 as getArguments when the key is absent, so equals and hashCode see the
      // value the destination gets.
      return arguments.containsKey("contactOid") ? (long) arguments.get("contactOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWant() {
      // Short-circuits on a missing key, giving false without unboxing null.
      return arguments.containsKey("isWant") && (boolean) arguments.get("isWant");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWantName() {
      // Reads the map directly, with no fallback applied.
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
      ActionAnimalFarmEventToInterestDetails that = (ActionAnimalFarmEventToInterestDetails) object;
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
      // Null-safe comparison: two null names count as equal, otherwise String.equals decides.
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
      // The -1 fallback folds to 0, since -1L ^ (-1L >>> 32) leaves only the high 32 bits set and
      // the int cast keeps the low 32.
      result = 31 * result + (int)(getContactOid() ^ (getContactOid() >>> 32));
      result = 31 * result + (getIsWant() ? 1 : 0);
      // A null name adds 0 so hashing never calls a method on null.
      result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalFarmEventToInterestDetails(actionId=" + getActionId() + "){"
          + "interestOid=" + getInterestOid()
          + ", clientOid=" + getClientOid()
          + ", contactOid=" + getContactOid()
          + ", isWant=" + getIsWant()
          + ", wantName=" + getWantName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_animalFarmEvent_to_interestDetails;
    }
  }

  /**
   * Directions to the animals group scan screen: farmEvent and bookmark come from the factory, and
   * fromJournal is optional and falls back to true, the only boolean here whose fallback is true.
   */
  public static class ActionAnimalFarmEventToAnimalsGroupScan implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAnimalFarmEventToAnimalsGroupScan(FarmEvent farmEvent,
        FarmEventBookmark bookmark) {
      this.arguments.put("farmEvent", farmEvent);
      this.arguments.put("bookmark", bookmark);
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToAnimalsGroupScan setFromJournal(boolean fromJournal) {
      // Only an explicit false changes the outcome; leaving this uncalled gives true.
      this.arguments.put("fromJournal", fromJournal);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToAnimalsGroupScan setFarmEvent(FarmEvent farmEvent) {
      this.arguments.put("farmEvent", farmEvent);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToAnimalsGroupScan setBookmark(FarmEventBookmark bookmark) {
      this.arguments.put("bookmark", bookmark);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // fromJournal is always written, with true when unset.
      if (arguments.containsKey("fromJournal")) {
        boolean fromJournal = (boolean) arguments.get("fromJournal");
        __result.putBoolean("fromJournal", fromJournal);
      } else {
        __result.putBoolean("fromJournal", true);
      }
      if (arguments.containsKey("farmEvent")) {
        FarmEvent farmEvent = (FarmEvent) arguments.get("farmEvent");
        // The branch depends on the declared class, not the runtime object; a null value always
        // takes the Parcelable branch, where Parcelable.class.cast(null) gives null and the Bundle
        // stores null.
        if (Parcelable.class.isAssignableFrom(FarmEvent.class) || farmEvent == null) {
          __result.putParcelable("farmEvent", Parcelable.class.cast(farmEvent));
        } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
          __result.putSerializable("farmEvent", Serializable.class.cast(farmEvent));
        } else {
          // Reached only if FarmEvent is neither Parcelable nor Serializable, and the failure then
          // happens when getArguments runs, not when the direction is built.
          throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("bookmark")) {
        FarmEventBookmark bookmark = (FarmEventBookmark) arguments.get("bookmark");
        // Same choice as for farmEvent, made on the declared FarmEventBookmark class.
        if (Parcelable.class.isAssignableFrom(FarmEventBookmark.class) || bookmark == null) {
          __result.putParcelable("bookmark", Parcelable.class.cast(bookmark));
        } else if (Serializable.class.isAssignableFrom(FarmEventBookmark.class)) {
          __result.putSerializable("bookmark", Serializable.class.cast(bookmark));
        } else {
          throw new UnsupportedOperationException(FarmEventBookmark.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromJournal() {
      // Mirrors the true fallback in getArguments so equals, hashCode and toString see the value
      // sent.
      return arguments.containsKey("fromJournal") ? (boolean) arguments.get("fromJournal") : true;
    }

    @SuppressWarnings("unchecked")
    public FarmEvent getFarmEvent() {
      return (FarmEvent) arguments.get("farmEvent");
    }

    @SuppressWarnings("unchecked")
    public FarmEventBookmark getBookmark() {
      return (FarmEventBookmark) arguments.get("bookmark");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnimalFarmEventToAnimalsGroupScan that = (ActionAnimalFarmEventToAnimalsGroupScan) object;
      if (arguments.containsKey("fromJournal") != that.arguments.containsKey("fromJournal")) {
        return false;
      }
      if (getFromJournal() != that.getFromJournal()) {
        return false;
      }
      if (arguments.containsKey("farmEvent") != that.arguments.containsKey("farmEvent")) {
        return false;
      }
      // Compares events with FarmEvent.equals; two nulls count as equal.
      if (getFarmEvent() != null ? !getFarmEvent().equals(that.getFarmEvent()) : that.getFarmEvent() != null) {
        return false;
      }
      if (arguments.containsKey("bookmark") != that.arguments.containsKey("bookmark")) {
        return false;
      }
      if (getBookmark() != null ? !getBookmark().equals(that.getBookmark()) : that.getBookmark() != null) {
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
      result = 31 * result + (getFromJournal() ? 1 : 0);
      // Null objects add 0; otherwise the objects' own hashCode is used.
      result = 31 * result + (getFarmEvent() != null ? getFarmEvent().hashCode() : 0);
      result = 31 * result + (getBookmark() != null ? getBookmark().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalFarmEventToAnimalsGroupScan(actionId=" + getActionId() + "){"
          + "fromJournal=" + getFromJournal()
          + ", farmEvent=" + getFarmEvent()
          + ", bookmark=" + getBookmark()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_animalFarmEvent_to_animalsGroupScan;
    }
  }

  /**
   * Directions to the disease creation screen: goodsOid, isManualEntered and medicalEvent are set
   * by the constructor, and TypeQueryOid is optional with a -1 fallback.
   */
  public static class ActionAnimalFarmEventToAnimalCreateDisease implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAnimalFarmEventToAnimalCreateDisease(@NonNull String goodsOid,
        boolean isManualEntered, FarmEvent medicalEvent) {
      // Rejects null before anything is stored, so getGoodsOid returns a non-null value as long as
      // the map is only filled through these members.
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      // Always stored, so the unboxing cast in getIsManualEntered finds a value.
      this.arguments.put("isManualEntered", isManualEntered);
      // May be null; getArguments then stores a null Parcelable under medicalEvent.
      this.arguments.put("medicalEvent", medicalEvent);
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToAnimalCreateDisease setGoodsOid(@NonNull String goodsOid) {
      // Same null check as the constructor, so the setter cannot put a null goodsOid in the map.
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToAnimalCreateDisease setIsManualEntered(boolean isManualEntered) {
      this.arguments.put("isManualEntered", isManualEntered);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToAnimalCreateDisease setMedicalEvent(FarmEvent medicalEvent) {
      this.arguments.put("medicalEvent", medicalEvent);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAnimalFarmEventToAnimalCreateDisease setTypeQueryOid(long TypeQueryOid) {
      // The key keeps its capital T; the destination must read exactly "TypeQueryOid" from the
      // Bundle.
      this.arguments.put("TypeQueryOid", TypeQueryOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // goodsOid and isManualEntered are present from the constructor, so these branches always
      // write them; only TypeQueryOid needs a fallback.
      if (arguments.containsKey("goodsOid")) {
        String goodsOid = (String) arguments.get("goodsOid");
        __result.putString("goodsOid", goodsOid);
      }
      if (arguments.containsKey("isManualEntered")) {
        boolean isManualEntered = (boolean) arguments.get("isManualEntered");
        __result.putBoolean("isManualEntered", isManualEntered);
      }
      if (arguments.containsKey("medicalEvent")) {
        FarmEvent medicalEvent = (FarmEvent) arguments.get("medicalEvent");
        // Same declared-class choice as in the group scan action: Parcelable wins, and a null
        // event is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(FarmEvent.class) || medicalEvent == null) {
          __result.putParcelable("medicalEvent", Parcelable.class.cast(medicalEvent));
        } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
          __result.putSerializable("medicalEvent", Serializable.class.cast(medicalEvent));
        } else {
          throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Always written, with -1 when setTypeQueryOid was never called.
      if (arguments.containsKey("TypeQueryOid")) {
        long TypeQueryOid = (long) arguments.get("TypeQueryOid");
        __result.putLong("TypeQueryOid", TypeQueryOid);
      } else {
        __result.putLong("TypeQueryOid", -1L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGoodsOid() {
      return (String) arguments.get("goodsOid");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManualEntered() {
      // A plain unboxing cast with no fallback, relying on the constructor having stored the flag.
      return (boolean) arguments.get("isManualEntered");
    }

    @SuppressWarnings("unchecked")
    public FarmEvent getMedicalEvent() {
      return (FarmEvent) arguments.get("medicalEvent");
    }

    @SuppressWarnings("unchecked")
    public long getTypeQueryOid() {
      // As with the other optional longs, this gives the same -1 fallback as getArguments when
      // setTypeQueryOid was never called.
      return arguments.containsKey("TypeQueryOid") ? (long) arguments.get("TypeQueryOid") : -1L;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnimalFarmEventToAnimalCreateDisease that = (ActionAnimalFarmEventToAnimalCreateDisease) object;
      if (arguments.containsKey("goodsOid") != that.arguments.containsKey("goodsOid")) {
        return false;
      }
      // Null-safe String comparison, though the null checks keep goodsOid from being null.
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
      // Compares events with FarmEvent.equals, so two nulls count as equal.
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
      // The -1 fallback folds to 0 here, as contactOid does in the interest action.
      result = 31 * result + (int)(getTypeQueryOid() ^ (getTypeQueryOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalFarmEventToAnimalCreateDisease(actionId=" + getActionId() + "){"
          + "goodsOid=" + getGoodsOid()
          + ", isManualEntered=" + getIsManualEntered()
          + ", medicalEvent=" + getMedicalEvent()
          + ", TypeQueryOid=" + getTypeQueryOid()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id used for navigation and included in equals and hashCode.
      return R.id.action_animalFarmEvent_to_animalCreateDisease;
    }
  }
}
