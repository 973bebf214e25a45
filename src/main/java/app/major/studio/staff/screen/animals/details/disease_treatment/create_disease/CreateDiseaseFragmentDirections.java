/*
 * Builds the navigation requests that leave the disease-creation screen, with one nested
 * NavDirections type per destination, each pairing a fixed action id from R.id with a set of named
 * arguments. A static factory takes the required arguments and calls a private constructor, which
 * stores them in a per-instance HashMap. Optional arguments are added afterwards through chained
 * setters that return the same object. When getArguments is called, the map is copied into a fresh
 * Bundle under the same string keys, and every optional argument left unset gets its default
 * written explicitly. equals, hashCode and toString read values through the getters.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.create_disease;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class CreateDiseaseFragmentDirections {
  /**
   * Private so the class cannot be instantiated; callers use only the static factory methods.
   */
  private CreateDiseaseFragmentDirections() {
  }

  /**
   * Employee-details request; employeeOid is its only argument and there are no optional ones to
   * chain.
   */
  public static ActionAnimalCreateDiseaseToEmployeeDetails actionAnimalCreateDiseaseToEmployeeDetails(
      long employeeOid) {
    return new ActionAnimalCreateDiseaseToEmployeeDetails(employeeOid);
  }

  /**
   * Starts a client-details request with clientOid; page stays out of the map until setPage is
   * called, and is sent as 0 until then.
   */
  public static ActionAnimalCreateDiseaseToClientDetails actionAnimalCreateDiseaseToClientDetails(
      long clientOid) {
    return new ActionAnimalCreateDiseaseToClientDetails(clientOid);
  }

  /**
   * lidOid is required; the two boolean flags are sent as false unless set on the returned object.
   */
  public static ActionAnimalCreateDiseaseToLidDetails actionAnimalCreateDiseaseToLidDetails(
      long lidOid) {
    return new ActionAnimalCreateDiseaseToLidDetails(lidOid);
  }

  /**
   * Both ids are required here; contactOid, isWant and wantName can be chained on afterwards.
   */
  public static ActionAnimalCreateDiseaseToInterestDetails actionAnimalCreateDiseaseToInterestDetails(
      long interestOid, long clientOid) {
    return new ActionAnimalCreateDiseaseToInterestDetails(interestOid, clientOid);
  }

  /**
   * Targets the disease-creation destination again. A null goodsOid makes the constructor throw
   * IllegalArgumentException; medicalEvent may be null and is stored as given.
   */
  public static ActionAnimalCreateDiseaseToAnimalCreateDisease actionAnimalCreateDiseaseToAnimalCreateDisease(
      String goodsOid, boolean isManualEntered, FarmEvent medicalEvent) {
    return new ActionAnimalCreateDiseaseToAnimalCreateDisease(goodsOid, isManualEntered, medicalEvent);
  }

  public static class ActionAnimalCreateDiseaseToEmployeeDetails implements NavDirections {
    /**
     * Holds argument values boxed under their Bundle keys. A key is present only once a value has
     * been put, which is how getArguments and equals tell a set argument from one left at its
     * default.
     */
    private final HashMap arguments = new HashMap();

    private ActionAnimalCreateDiseaseToEmployeeDetails(long employeeOid) {
      // The required id is always stored here and no method removes the key, so getEmployeeOid can
      // unbox without meeting null.
      this.arguments.put("employeeOid", employeeOid);
    }

    /**
     * Overwrites the id and returns this, so calls can be chained before the object is handed to
     * navigation.
     */
    public ActionAnimalCreateDiseaseToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a setter called afterwards does not change a
      // Bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("employeeOid")) {
        long employeeOid = (long) arguments.get("employeeOid");
        __result.putLong("employeeOid", employeeOid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getEmployeeOid() {
      // The cast unboxes the stored Long; it would throw NullPointerException on a missing key,
      // which the constructor rules out.
      return (long) arguments.get("employeeOid");
    }

    @Override
    public int getActionId() {
      // Fixed per class; equals and hashCode include it alongside the arguments.
      return R.id.action_animalCreateDisease_to_employeeDetails;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof means only objects of exactly this class
      // can be equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnimalCreateDiseaseToEmployeeDetails that = (ActionAnimalCreateDiseaseToEmployeeDetails) object;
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
      // Folds the 64-bit id into an int by XOR of its high and low halves: for 0x1_0000_0002 that
      // is 0x1_0000_0002 ^ 0x1 = 0x1_0000_0003, truncated to 3.
      result = 31 * result + (int)(getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      // With employeeOid 5 the running value is 31 + 5 = 36 before this line, then 31 * 36 +
      // actionId = 1116 + actionId; int arithmetic wraps silently on overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows values as the getters return them, so it reflects defaults rather than what is in
      // the map.
      return "ActionAnimalCreateDiseaseToEmployeeDetails(actionId=" + getActionId() + "){" +
          "employeeOid=" + getEmployeeOid() +
          "}";
    }
  }

  public static class ActionAnimalCreateDiseaseToClientDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAnimalCreateDiseaseToClientDetails(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    public ActionAnimalCreateDiseaseToClientDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    /**
     * Optional; stored boxed as a Long under the key "page".
     */
    public ActionAnimalCreateDiseaseToClientDetails setPage(long page) {
      this.arguments.put("page", page);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // clientOid is always in the map, so only page can take the default branch.
      Bundle __result = new Bundle();
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("page")) {
        long page = (long) arguments.get("page");
        __result.putLong("page", page);
      } else {
        // Writing the default explicitly means the receiver always finds a page key, reading 0
        // when setPage was never called.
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
      // Falls back to 0L when unset, the same value getArguments writes.
      return arguments.containsKey("page") ? (long) arguments.get("page") : 0L;
    }

    @Override
    public int getActionId() {
      return R.id.action_animalCreateDisease_to_clientDetails;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnimalCreateDiseaseToClientDetails that = (ActionAnimalCreateDiseaseToClientDetails) object;
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      // Presence is compared before value: an object with setPage(0) and one without page both
      // read 0 through getPage, but this check still tells them apart.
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
      // Unset and explicit 0 both hash as 0 here; objects that are equal still always share a
      // hash, since equals also requires equal values.
      result = 31 * result + (int)(getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalCreateDiseaseToClientDetails(actionId=" + getActionId() + "){" +
          "clientOid=" + getClientOid() +
          ", page=" + getPage() +
          "}";
    }
  }

  public static class ActionAnimalCreateDiseaseToLidDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAnimalCreateDiseaseToLidDetails(long lidOid) {
      this.arguments.put("lidOid", lidOid);
    }

    public ActionAnimalCreateDiseaseToLidDetails setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    /**
     * Stored boxed as a Boolean; if never set, the Bundle gets false.
     */
    public ActionAnimalCreateDiseaseToLidDetails setCloseAppAfterButtonClick(
        boolean closeAppAfterButtonClick) {
      this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    public ActionAnimalCreateDiseaseToLidDetails setFromPush(boolean fromPush) {
      this.arguments.put("fromPush", fromPush);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lidOid")) {
        long lidOid = (long) arguments.get("lidOid");
        __result.putLong("lidOid", lidOid);
      }
      if (arguments.containsKey("closeAppAfterButtonClick")) {
        // Only the setters put this key, always with a boolean, so the unboxing cast cannot meet
        // null inside this branch.
        boolean closeAppAfterButtonClick = (boolean) arguments.get("closeAppAfterButtonClick");
        __result.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
      } else {
        // Both flags are written even when unset so the receiver always gets a definite value.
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
      // && short-circuits, so the unboxing cast runs only when the key exists and an unset flag
      // reads false.
      return arguments.containsKey("closeAppAfterButtonClick") && (boolean) arguments.get("closeAppAfterButtonClick");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromPush() {
      return arguments.containsKey("fromPush") && (boolean) arguments.get("fromPush");
    }

    @Override
    public int getActionId() {
      return R.id.action_animalCreateDisease_to_lidDetails;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnimalCreateDiseaseToLidDetails that = (ActionAnimalCreateDiseaseToLidDetails) object;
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
      result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
      result = 31 * result + (getFromPush() ? 1 : 0);
      // For lidOid 7 with both flags true the value entering this line is ((31 + 7) * 31 + 1) * 31
      // + 1 = 36550, so the result is 31 * 36550 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalCreateDiseaseToLidDetails(actionId=" + getActionId() + "){" +
          "lidOid=" + getLidOid() +
          ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick() +
          ", fromPush=" + getFromPush() +
          "}";
    }
  }

  public static class ActionAnimalCreateDiseaseToInterestDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both ids are always stored, so getInterestOid and getClientOid can unbox directly.
     */
    private ActionAnimalCreateDiseaseToInterestDetails(long interestOid, long clientOid) {
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("clientOid", clientOid);
    }

    public ActionAnimalCreateDiseaseToInterestDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    public ActionAnimalCreateDiseaseToInterestDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    /**
     * Optional; an unset contactOid is sent and read as -1L.
     */
    public ActionAnimalCreateDiseaseToInterestDetails setContactOid(long contactOid) {
      this.arguments.put("contactOid", contactOid);
      return this;
    }

    public ActionAnimalCreateDiseaseToInterestDetails setIsWant(boolean isWant) {
      this.arguments.put("isWant", isWant);
      return this;
    }

    public ActionAnimalCreateDiseaseToInterestDetails setWantName(String wantName) {
      // Rejects null with IllegalArgumentException before storing, so this setter can only put a
      // non-null string in the map.
      if (wantName == null) {
        throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wantName", wantName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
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
        // -1L is written as the default when contactOid was never set.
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
        // An unset wantName is written to the Bundle as an empty string.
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
      // Returns -1L when unset, the same value getArguments writes.
      return arguments.containsKey("contactOid") ? (long) arguments.get("contactOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWant() {
      return arguments.containsKey("isWant") && (boolean) arguments.get("isWant");
    }

    @SuppressWarnings("unchecked")
    public String getWantName() {
      // Reads the map directly, so with no wantName set this returns null rather than the empty
      // string the Bundle carries.
      return (String) arguments.get("wantName");
    }

    @Override
    public int getActionId() {
      return R.id.action_animalCreateDisease_to_interestDetails;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnimalCreateDiseaseToInterestDetails that = (ActionAnimalCreateDiseaseToInterestDetails) object;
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
      // Null-tolerant comparison: two unset names are both null and match; otherwise String.equals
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
      result = 31 * result + (int)(getContactOid() ^ (getContactOid() >>> 32));
      result = 31 * result + (getIsWant() ? 1 : 0);
      // A null wantName contributes 0, matching the null handling in equals.
      result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalCreateDiseaseToInterestDetails(actionId=" + getActionId() + "){" +
          "interestOid=" + getInterestOid() +
          ", clientOid=" + getClientOid() +
          ", contactOid=" + getContactOid() +
          ", isWant=" + getIsWant() +
          ", wantName=" + getWantName() +
          "}";
    }
  }

  public static class ActionAnimalCreateDiseaseToAnimalCreateDisease implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAnimalCreateDiseaseToAnimalCreateDisease(String goodsOid,
        boolean isManualEntered, FarmEvent medicalEvent) {
      // Checked before any argument is stored, so a null id throws and no object is created.
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      this.arguments.put("isManualEntered", isManualEntered);
      // Stored even when null, so the medicalEvent key is always present and getArguments always
      // writes it.
      this.arguments.put("medicalEvent", medicalEvent);
    }

    public ActionAnimalCreateDiseaseToAnimalCreateDisease setGoodsOid(String goodsOid) {
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      return this;
    }

    public ActionAnimalCreateDiseaseToAnimalCreateDisease setIsManualEntered(boolean isManualEntered) {
      this.arguments.put("isManualEntered", isManualEntered);
      return this;
    }

    public ActionAnimalCreateDiseaseToAnimalCreateDisease setMedicalEvent(FarmEvent medicalEvent) {
      this.arguments.put("medicalEvent", medicalEvent);
      return this;
    }

    /**
     * Stored under the key "TypeQueryOid" with a capital T; getArguments and getTypeQueryOid use
     * that exact spelling.
     */
    public ActionAnimalCreateDiseaseToAnimalCreateDisease setTypeQueryOid(long typeQueryOid) {
      this.arguments.put("TypeQueryOid", typeQueryOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // goodsOid, isManualEntered and medicalEvent are always present after construction, so their
      // branches always run; only TypeQueryOid can fall to a default.
      Bundle __result = new Bundle();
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
        // A null event takes this branch whatever FarmEvent implements, since Class.cast passes
        // null through; a non-null event goes to putParcelable if FarmEvent is Parcelable,
        // otherwise to putSerializable if it is Serializable.
        if (Parcelable.class.isAssignableFrom(FarmEvent.class) || medicalEvent == null) {
          __result.putParcelable("medicalEvent", Parcelable.class.cast(medicalEvent));
        } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
          __result.putSerializable("medicalEvent", Serializable.class.cast(medicalEvent));
        } else {
          // Reached only for a non-null event whose class is neither Parcelable nor Serializable,
          // and thrown when the Bundle is built, not when the request is created.
          throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("TypeQueryOid")) {
        long typeQueryOid = (long) arguments.get("TypeQueryOid");
        __result.putLong("TypeQueryOid", typeQueryOid);
      } else {
        // An unset TypeQueryOid is written as -1L, the same default getTypeQueryOid returns.
        __result.putLong("TypeQueryOid", -1L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getGoodsOid() {
      return (String) arguments.get("goodsOid");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManualEntered() {
      // The constructor always stores isManualEntered, so this unboxing cast never meets null.
      return (boolean) arguments.get("isManualEntered");
    }

    @SuppressWarnings("unchecked")
    public FarmEvent getMedicalEvent() {
      return (FarmEvent) arguments.get("medicalEvent");
    }

    @SuppressWarnings("unchecked")
    public long getTypeQueryOid() {
      return arguments.containsKey("TypeQueryOid") ? (long) arguments.get("TypeQueryOid") : -1L;
    }

    @Override
    public int getActionId() {
      return R.id.action_animalCreateDisease_to_animalCreateDisease;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnimalCreateDiseaseToAnimalCreateDisease that = (ActionAnimalCreateDiseaseToAnimalCreateDisease) object;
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
      // Non-null events are compared with FarmEvent.equals; two null events count as equal.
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
      // A null event contributes 0; otherwise FarmEvent.hashCode is used, matching the comparison
      // in equals.
      result = 31 * result + (getMedicalEvent() != null ? getMedicalEvent().hashCode() : 0);
      result = 31 * result + (int)(getTypeQueryOid() ^ (getTypeQueryOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalCreateDiseaseToAnimalCreateDisease(actionId=" + getActionId() + "){" +
          "goodsOid=" + getGoodsOid() +
          ", isManualEntered=" + getIsManualEntered() +
          ", medicalEvent=" + getMedicalEvent() +
          ", TypeQueryOid=" + getTypeQueryOid() +
          "}";
    }
  }
}
