/*
 * Builds the navigation requests that leave the checklist screen for six destinations: employee,
 * client, interest and lid details, disease creation for an animal, and the checklist camera. Each
 * static factory takes the required arguments and returns an object that keeps every argument in a
 * private HashMap keyed by argument name. Optional setters add or overwrite entries and return the
 * same object, so calls can be chained before the object is handed to the Navigation library.
 * getArguments copies the map into a Bundle and fills defaults for optional keys that were never
 * set, and getActionId names the graph action. equals and hashCode compare both which keys are
 * present and their values, plus the action id.
 */
package app.major.studio.staff.screen.checklist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class ChecklistFragmentDirections {
  /**
   * Private so the outer class is never instantiated; only its static factories and nested classes
   * are used.
   */
  private ChecklistFragmentDirections() {
  }

  /**
   * Employee details has one required argument and no optional ones, so the factory result can be
   * used as is.
   */
  @NonNull
  public static ActionChecklistToEmployeeDetails actionChecklistToEmployeeDetails(
      long employeeOid) {
    return new ActionChecklistToEmployeeDetails(employeeOid);
  }

  @NonNull
  public static ActionChecklistToClientDetails actionChecklistToClientDetails(long clientOid) {
    return new ActionChecklistToClientDetails(clientOid);
  }

  /**
   * Both arguments are long, so swapping interestOid and clientOid at a call site still compiles;
   * the order here is interest first, then client.
   */
  @NonNull
  public static ActionChecklistToInterestDetails actionChecklistToInterestDetails(long interestOid,
      long clientOid) {
    return new ActionChecklistToInterestDetails(interestOid, clientOid);
  }

  @NonNull
  public static ActionChecklistToLidDetails actionChecklistToLidDetails(long lidOid) {
    return new ActionChecklistToLidDetails(lidOid);
  }

  /**
   * goodsOid is checked for null in the constructor, which throws IllegalArgumentException, while
   * medicalEvent may be null and is stored either way.
   */
  @NonNull
  public static ActionChecklistToAnimalCreateDisease actionChecklistToAnimalCreateDisease(
      @NonNull String goodsOid, boolean isManualEntered, @Nullable FarmEvent medicalEvent) {
    return new ActionChecklistToAnimalCreateDisease(goodsOid, isManualEntered, medicalEvent);
  }

  /**
   * questionId stays an int throughout; it is boxed as Integer in the map and written with putInt.
   */
  @NonNull
  public static ActionChecklistToCheckListCamera actionChecklistToCheckListCamera(
      long checklistOid, int questionId) {
    return new ActionChecklistToCheckListCamera(checklistOid, questionId);
  }

  /**
   * Navigation to employee details, carrying only employeeOid as a long.
   */
  public static class ActionChecklistToEmployeeDetails implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the same string keys are repeated in the
     * constructor, setters, getters, getArguments and equals, and must also match the names the
     * destination reads from its Bundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The key is always put here, so the containsKey checks below are true for every instance made
     * by the factory.
     */
    private ActionChecklistToEmployeeDetails(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    @NonNull
    public ActionChecklistToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (this.arguments.containsKey("employeeOid")) {
        // The map holds a Long; the cast unboxes it back to a primitive before the Bundle write.
        long employeeOid = (Long) this.arguments.get("employeeOid");
        result.putLong("employeeOid", employeeOid);
      }
      return result;
    }

    public long getEmployeeOid() {
      // No default is applied here; the unboxing relies on the constructor having stored the key.
      return (Long) this.arguments.get("employeeOid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChecklistToEmployeeDetails that = (ActionChecklistToEmployeeDetails) object;
      // Presence is compared before the value, so an entry missing on one side is never matched
      // against a value on the other.
      if (this.arguments.containsKey("employeeOid") != that.arguments.containsKey("employeeOid")) {
        return false;
      }
      if (getEmployeeOid() != that.getEmployeeOid()) {
        return false;
      }
      // The action id is a constant for the class, so after the getClass check this step only
      // matters if getActionId is changed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by xoring its high and low halves; for employeeOid
      // 4294967297 (high half 1, low half 1) the xor is 4294967296, whose int cast is 0, giving
      // result 31 before the action id is mixed in as 31 * 31 + actionId.
      result = 31 * result + (int)(getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output looks like ActionChecklistToEmployeeDetails(actionId=N){employeeOid=M}, with N the
      // resource id number.
      return "ActionChecklistToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }

    @Override
    public @IdRes
    int getActionId() {
      // Resource id of the action in the navigation graph that this object asks to follow.
      return R.id.action_checklist_to_employeeDetails;
    }
  }

  /**
   * Navigation to client details with a required clientOid and an optional page number.
   */
  public static class ActionChecklistToClientDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChecklistToClientDetails(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ActionChecklistToClientDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionChecklistToClientDetails setPage(long page) {
      this.arguments.put("page", page);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (this.arguments.containsKey("clientOid")) {
        long clientOid = (Long) this.arguments.get("clientOid");
        result.putLong("clientOid", clientOid);
      }
      // Writing a default when page is unset means the destination always finds a page key in its
      // Bundle.
      if (this.arguments.containsKey("page")) {
        long page = (Long) this.arguments.get("page");
        result.putLong("page", page);
      } else {
        result.putLong("page", 0);
      }
      return result;
    }

    public long getClientOid() {
      return (Long) this.arguments.get("clientOid");
    }

    /**
     * Until setPage is called this returns the 0 default that getArguments sends.
     */
    public long getPage() {
      return this.arguments.containsKey("page") ? (Long) this.arguments.get("page") : 0L;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChecklistToClientDetails that = (ActionChecklistToClientDetails) object;
      if (this.arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      // Presence matters here: an object whose page was set to 0 is not equal to one that never
      // set page, even though both send the same Bundle and have the same hash code.
      if (this.arguments.containsKey("page") != that.arguments.containsKey("page")) {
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
      // getPage yields 0 for an unset page, so the hash treats unset and 0 alike while equals does
      // not.
      result = 31 * result + (int)(getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChecklistToClientDetails(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }

    @Override
    public @IdRes
    int getActionId() {
      return R.id.action_checklist_to_clientDetails;
    }
  }

  /**
   * Navigation to interest details with two required ids and three optional values: contactOid,
   * isWant and wantName.
   */
  public static class ActionChecklistToInterestDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both required ids are stored here, so getInterestOid and getClientOid always find their
     * keys.
     */
    private ActionChecklistToInterestDetails(long interestOid, long clientOid) {
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ActionChecklistToInterestDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @NonNull
    public ActionChecklistToInterestDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionChecklistToInterestDetails setContactOid(long contactOid) {
      this.arguments.put("contactOid", contactOid);
      return this;
    }

    @NonNull
    public ActionChecklistToInterestDetails setIsWant(boolean isWant) {
      this.arguments.put("isWant", isWant);
      return this;
    }

    @NonNull
    public ActionChecklistToInterestDetails setWantName(@NonNull String wantName) {
      // Rejects null with IllegalArgumentException before anything is stored, so a present
      // wantName key never maps to null.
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
      Bundle result = new Bundle();
      if (this.arguments.containsKey("interestOid")) {
        long interestOid = (Long) this.arguments.get("interestOid");
        result.putLong("interestOid", interestOid);
      }
      if (this.arguments.containsKey("clientOid")) {
        long clientOid = (Long) this.arguments.get("clientOid");
        result.putLong("clientOid", clientOid);
      }
      if (this.arguments.containsKey("contactOid")) {
        long contactOid = (Long) this.arguments.get("contactOid");
        result.putLong("contactOid", contactOid);
      } else {
        // When contactOid is unset the Bundle gets -1L, matching what getContactOid returns.
        result.putLong("contactOid", -1L);
      }
      if (this.arguments.containsKey("isWant")) {
        boolean isWant = (Boolean) this.arguments.get("isWant");
        result.putBoolean("isWant", isWant);
      } else {
        result.putBoolean("isWant", false);
      }
      if (this.arguments.containsKey("wantName")) {
        String wantName = (String) this.arguments.get("wantName");
        result.putString("wantName", wantName);
      } else {
        // When wantName is unset the Bundle gets an empty string, so the destination always
        // receives a non-null value for this key.
        result.putString("wantName", "");
      }
      return result;
    }

    public long getInterestOid() {
      return (Long) this.arguments.get("interestOid");
    }

    public long getClientOid() {
      return (Long) this.arguments.get("clientOid");
    }

    /**
     * Like the other optional getters, this returns the default that getArguments sends (-1)
     * until setContactOid is called.
     */
    public long getContactOid() {
      return this.arguments.containsKey("contactOid") ? (Long) this.arguments.get("contactOid") : -1L;
    }

    /**
     * False until setIsWant is called, as in getArguments.
     */
    public boolean getIsWant() {
      return this.arguments.containsKey("isWant") ? (Boolean) this.arguments.get("isWant") : false;
    }

    @NonNull
    public String getWantName() {
      // Unlike getContactOid and getIsWant, no default is applied here: the lookup gives null
      // until setWantName is called, while getArguments sends an empty string.
      return (String) this.arguments.get("wantName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChecklistToInterestDetails that = (ActionChecklistToInterestDetails) object;
      if (this.arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
        return false;
      }
      if (getInterestOid() != that.getInterestOid()) {
        return false;
      }
      if (this.arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      if (this.arguments.containsKey("contactOid") != that.arguments.containsKey("contactOid")) {
        return false;
      }
      if (getContactOid() != that.getContactOid()) {
        return false;
      }
      if (this.arguments.containsKey("isWant") != that.arguments.containsKey("isWant")) {
        return false;
      }
      if (getIsWant() != that.getIsWant()) {
        return false;
      }
      if (this.arguments.containsKey("wantName") != that.arguments.containsKey("wantName")) {
        return false;
      }
      // The null-aware comparison handles the unset case, where both getters return null and count
      // as equal.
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
      // An unset contactOid hashes as -1, whose two halves are all ones, so the xor is 0 and the
      // step adds 0.
      result = 31 * result + (int)(getContactOid() ^ (getContactOid() >>> 32));
      // Booleans add 1 for true and 0 for false to the running hash.
      result = 31 * result + (getIsWant() ? 1 : 0);
      // A missing wantName contributes 0, which keeps the hash defined in the unset case.
      result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Optional values print their defaults when unset, except wantName, which prints null.
      return "ActionChecklistToInterestDetails(actionId=" + getActionId() + "){"
          + "interestOid=" + getInterestOid()
          + ", clientOid=" + getClientOid()
          + ", contactOid=" + getContactOid()
          + ", isWant=" + getIsWant()
          + ", wantName=" + getWantName()
          + "}";
    }

    @Override
    public @IdRes
    int getActionId() {
      return R.id.action_checklist_to_interestDetails;
    }
  }

  /**
   * Navigation to lid details with a required lidOid and two optional flags that both default to
   * false.
   */
  public static class ActionChecklistToLidDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChecklistToLidDetails(long lidOid) {
      // lidOid is the only key the factory stores; the two flags are absent until their setters
      // run.
      this.arguments.put("lidOid", lidOid);
    }

    @NonNull
    public ActionChecklistToLidDetails setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    @NonNull
    public ActionChecklistToLidDetails setCloseAppAfterButtonClick(boolean closeAppAfterButtonClick) {
      // Stored only when called; otherwise getArguments sends false for this key.
      this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    @NonNull
    public ActionChecklistToLidDetails setFromPush(boolean fromPush) {
      // Stored only when called; otherwise getArguments sends false for this key.
      this.arguments.put("fromPush", fromPush);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (this.arguments.containsKey("lidOid")) {
        long lidOid = (Long) this.arguments.get("lidOid");
        result.putLong("lidOid", lidOid);
      }
      // Each flag gets an explicit false when unset, so the destination sees both keys in every
      // Bundle.
      if (this.arguments.containsKey("closeAppAfterButtonClick")) {
        boolean closeAppAfterButtonClick = (Boolean) this.arguments.get("closeAppAfterButtonClick");
        result.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
      } else {
        result.putBoolean("closeAppAfterButtonClick", false);
      }
      if (this.arguments.containsKey("fromPush")) {
        boolean fromPush = (Boolean) this.arguments.get("fromPush");
        result.putBoolean("fromPush", fromPush);
      } else {
        result.putBoolean("fromPush", false);
      }
      return result;
    }

    public long getLidOid() {
      return (Long) this.arguments.get("lidOid");
    }

    /**
     * False until setCloseAppAfterButtonClick is called, as in the Bundle.
     */
    public boolean getCloseAppAfterButtonClick() {
      return this.arguments.containsKey("closeAppAfterButtonClick") ? (Boolean) this.arguments.get("closeAppAfterButtonClick") : false;
    }

    /**
     * False until setFromPush is called, as in the Bundle.
     */
    public boolean getFromPush() {
      return this.arguments.containsKey("fromPush") ? (Boolean) this.arguments.get("fromPush") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChecklistToLidDetails that = (ActionChecklistToLidDetails) object;
      if (this.arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
        return false;
      }
      if (getLidOid() != that.getLidOid()) {
        return false;
      }
      // A flag set to false and a flag never set send the same Bundle but compare unequal here
      // because presence differs.
      if (this.arguments.containsKey("closeAppAfterButtonClick") != that.arguments.containsKey("closeAppAfterButtonClick")) {
        return false;
      }
      if (getCloseAppAfterButtonClick() != that.getCloseAppAfterButtonClick()) {
        return false;
      }
      if (this.arguments.containsKey("fromPush") != that.arguments.containsKey("fromPush")) {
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
      // The two flags add 1 or 0 in order, so swapping their values changes the hash:
      // closeAppAfterButtonClick true with fromPush false differs from the reverse.
      result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
      result = 31 * result + (getFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChecklistToLidDetails(actionId=" + getActionId() + "){"
          + "lidOid=" + getLidOid()
          + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
          + ", fromPush=" + getFromPush()
          + "}";
    }

    @Override
    public @IdRes
    int getActionId() {
      return R.id.action_checklist_to_lidDetails;
    }
  }

  /**
   * Navigation to disease creation with a required non-null goodsOid string, a required
   * isManualEntered flag, a nullable medicalEvent and an optional TypeQueryOid.
   */
  public static class ActionChecklistToAnimalCreateDisease implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChecklistToAnimalCreateDisease(@NonNull String goodsOid, boolean isManualEntered,
        @Nullable FarmEvent medicalEvent) {
      // The null check runs before any put, so a failed call leaves the map empty and the object
      // is never returned.
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      this.arguments.put("isManualEntered", isManualEntered);
      // The key is stored even when the value is null, so getArguments always writes a
      // medicalEvent entry for factory-built objects.
      this.arguments.put("medicalEvent", medicalEvent);
    }

    @NonNull
    public ActionChecklistToAnimalCreateDisease setGoodsOid(@NonNull String goodsOid) {
      // Same null check as the constructor, so goodsOid can never become null through the setter
      // either.
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      return this;
    }

    @NonNull
    public ActionChecklistToAnimalCreateDisease setIsManualEntered(boolean isManualEntered) {
      this.arguments.put("isManualEntered", isManualEntered);
      return this;
    }

    @NonNull
    public ActionChecklistToAnimalCreateDisease setMedicalEvent(@Nullable FarmEvent medicalEvent) {
      this.arguments.put("medicalEvent", medicalEvent);
      return this;
    }

    @NonNull
    public ActionChecklistToAnimalCreateDisease setTypeQueryOid(long TypeQueryOid) {
      this.arguments.put("TypeQueryOid", TypeQueryOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (this.arguments.containsKey("goodsOid")) {
        String goodsOid = (String) this.arguments.get("goodsOid");
        result.putString("goodsOid", goodsOid);
      }
      if (this.arguments.containsKey("isManualEntered")) {
        boolean isManualEntered = (Boolean) this.arguments.get("isManualEntered");
        result.putBoolean("isManualEntered", isManualEntered);
      }
      if (this.arguments.containsKey("medicalEvent")) {
        FarmEvent medicalEvent = (FarmEvent) this.arguments.get("medicalEvent");
        // Picks the Bundle write by FarmEvent's type at run time: if FarmEvent is Parcelable, or
        // the value is null, it goes through putParcelable; otherwise, if FarmEvent is
        // Serializable, through putSerializable; otherwise an UnsupportedOperationException is
        // thrown whenever a non-null event is present.
        if (Parcelable.class.isAssignableFrom(FarmEvent.class) || medicalEvent == null) {
          result.putParcelable("medicalEvent", (Parcelable) Parcelable.class.cast(medicalEvent));
        } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
          result.putSerializable("medicalEvent", (Serializable) Serializable.class.cast(medicalEvent));
        } else {
          throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("TypeQueryOid")) {
        long TypeQueryOid = (Long) this.arguments.get("TypeQueryOid");
        result.putLong("TypeQueryOid", TypeQueryOid);
      } else {
        // An unset TypeQueryOid is sent as -1L, the same value getTypeQueryOid returns.
        result.putLong("TypeQueryOid", -1L);
      }
      return result;
    }

    @NonNull
    public String getGoodsOid() {
      // The constructor and setter both reject null, so this cast returns a stored string for
      // factory-built objects.
      return (String) this.arguments.get("goodsOid");
    }

    public boolean getIsManualEntered() {
      // The constructor always stores isManualEntered, so the unboxing finds a Boolean.
      return (Boolean) this.arguments.get("isManualEntered");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public FarmEvent getMedicalEvent() {
      // Returns null both when null was passed and when the key is missing.
      return (FarmEvent) this.arguments.get("medicalEvent");
    }

    public long getTypeQueryOid() {
      // -1 until setTypeQueryOid is called, as in getArguments.
      return this.arguments.containsKey("TypeQueryOid") ? (Long) this.arguments.get("TypeQueryOid") : -1L;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChecklistToAnimalCreateDisease that = (ActionChecklistToAnimalCreateDisease) object;
      if (this.arguments.containsKey("goodsOid") != that.arguments.containsKey("goodsOid")) {
        return false;
      }
      // String values are compared with equals, not by reference, so two equal but distinct
      // goodsOid strings match.
      if (getGoodsOid() != null ? !getGoodsOid().equals(that.getGoodsOid()) : that.getGoodsOid() != null) {
        return false;
      }
      if (this.arguments.containsKey("isManualEntered") != that.arguments.containsKey("isManualEntered")) {
        return false;
      }
      if (getIsManualEntered() != that.getIsManualEntered()) {
        return false;
      }
      if (this.arguments.containsKey("medicalEvent") != that.arguments.containsKey("medicalEvent")) {
        return false;
      }
      // Delegates to FarmEvent's own equals, so equality of two objects depends on how that type
      // defines it.
      if (getMedicalEvent() != null ? !getMedicalEvent().equals(that.getMedicalEvent()) : that.getMedicalEvent() != null) {
        return false;
      }
      if (this.arguments.containsKey("TypeQueryOid") != that.arguments.containsKey("TypeQueryOid")) {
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
      // Likewise relies on FarmEvent's hashCode, and a null event contributes 0.
      result = 31 * result + (getMedicalEvent() != null ? getMedicalEvent().hashCode() : 0);
      // An unset TypeQueryOid hashes as -1, whose halves cancel to 0 in the xor.
      result = 31 * result + (int)(getTypeQueryOid() ^ (getTypeQueryOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChecklistToAnimalCreateDisease(actionId=" + getActionId() + "){"
          + "goodsOid=" + getGoodsOid()
          + ", isManualEntered=" + getIsManualEntered()
          + ", medicalEvent=" + getMedicalEvent()
          + ", TypeQueryOid=" + getTypeQueryOid()
          + "}";
    }

    @Override
    public @IdRes
    int getActionId() {
      return R.id.action_checklist_to_animalCreateDisease;
    }
  }

  /**
   * Navigation to the checklist camera with two required arguments, checklistOid as long and
   * questionId as int, and no optional ones.
   */
  public static class ActionChecklistToCheckListCamera implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChecklistToCheckListCamera(long checklistOid, int questionId) {
      // Both keys are put here, so the getters and getArguments always find them.
      this.arguments.put("checklistOid", checklistOid);
      this.arguments.put("questionId", questionId);
    }

    @NonNull
    public ActionChecklistToCheckListCamera setChecklistOid(long checklistOid) {
      this.arguments.put("checklistOid", checklistOid);
      return this;
    }

    @NonNull
    public ActionChecklistToCheckListCamera setQuestionId(int questionId) {
      this.arguments.put("questionId", questionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (this.arguments.containsKey("checklistOid")) {
        long checklistOid = (Long) this.arguments.get("checklistOid");
        result.putLong("checklistOid", checklistOid);
      }
      if (this.arguments.containsKey("questionId")) {
        // Unboxed from Integer to match the int stored by the constructor and setter; storing any
        // other boxed type under this key would fail at this cast.
        int questionId = (Integer) this.arguments.get("questionId");
        result.putInt("questionId", questionId);
      }
      return result;
    }

    public long getChecklistOid() {
      return (Long) this.arguments.get("checklistOid");
    }

    public int getQuestionId() {
      return (Integer) this.arguments.get("questionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChecklistToCheckListCamera that = (ActionChecklistToCheckListCamera) object;
      if (this.arguments.containsKey("checklistOid") != that.arguments.containsKey("checklistOid")) {
        return false;
      }
      if (getChecklistOid() != that.getChecklistOid()) {
        return false;
      }
      if (this.arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
        return false;
      }
      if (getQuestionId() != that.getQuestionId()) {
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
      result = 31 * result + (int)(getChecklistOid() ^ (getChecklistOid() >>> 32));
      // An int needs no folding and is added to the hash directly, unlike the long checklistOid
      // above.
      result = 31 * result + getQuestionId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output looks like ActionChecklistToCheckListCamera(actionId=N){checklistOid=A,
      // questionId=B}.
      return "ActionChecklistToCheckListCamera(actionId=" + getActionId() + "){"
          + "checklistOid=" + getChecklistOid()
          + ", questionId=" + getQuestionId()
          + "}";
    }

    @Override
    public @IdRes
    int getActionId() {
      // Resource id of the graph action that opens the camera from the checklist.
      return R.id.action_checklist_to_checkListCamera;
    }
  }
}
