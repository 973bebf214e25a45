/*
 * Builds the navigation actions that leave the checklist answers screen, with one NavDirections
 * class per destination. A caller picks a static factory and passes the required ids, may chain
 * setters for optional values, and then hands the object to the navigation controller, which reads
 * getActionId and getArguments. Each action keeps its values in a private HashMap keyed by
 * argument name. getArguments copies that map into a fresh Bundle and fills in defaults for
 * optional keys the caller left unset. The getters, equals, hashCode and toString all read that
 * same map, so two actions are equal only when they share the action id, the set of keys present
 * and their values.
 */
package app.major.studio.staff.screen.checklist.answers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class ChecklistAnswersFragmentDirections {
  /**
   * Private, so the class is reached only through its static factory methods.
   */
  private ChecklistAnswersFragmentDirections() {
  }

  /**
   * Each factory takes exactly the arguments its destination requires and returns a new action on
   * which optional values can still be set before navigating.
   */
  @NonNull
  public static ActionChecklistAnswersToEmployeeDetails actionChecklistAnswersToEmployeeDetails(
      long employeeOid) {
    return new ActionChecklistAnswersToEmployeeDetails(employeeOid);
  }

  @NonNull
  public static ActionChecklistAnswersToClientDetails actionChecklistAnswersToClientDetails(
      long clientOid) {
    return new ActionChecklistAnswersToClientDetails(clientOid);
  }

  /**
   * Both ids are required, so the interest screen always receives interestOid and clientOid in its
   * Bundle.
   */
  @NonNull
  public static ActionChecklistAnswersToInterestDetails actionChecklistAnswersToInterestDetails(
      long interestOid, long clientOid) {
    return new ActionChecklistAnswersToInterestDetails(interestOid, clientOid);
  }

  @NonNull
  public static ActionChecklistAnswersToLidDetails actionChecklistAnswersToLidDetails(
      long lidOid) {
    return new ActionChecklistAnswersToLidDetails(lidOid);
  }

  /**
   * goodsOid is checked in the constructor, which throws IllegalArgumentException on null.
   * medicalEvent may be null and is stored as given.
   */
  @NonNull
  public static ActionChecklistAnswersToAnimalCreateDisease actionChecklistAnswersToAnimalCreateDisease(
      @NonNull String goodsOid, boolean isManualEntered, FarmEvent medicalEvent) {
    return new ActionChecklistAnswersToAnimalCreateDisease(goodsOid, isManualEntered, medicalEvent);
  }

  public static class ActionChecklistAnswersToEmployeeDetails implements NavDirections {
    /**
     * Holds boxed argument values under the exact key strings later written to the Bundle. The
     * getters unbox with casts, so each key must hold the type its setter stores.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The required id is put here, so the key is present from construction on and getEmployeeOid
     * can unbox it without a presence check.
     */
    private ActionChecklistAnswersToEmployeeDetails(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    /**
     * Overwrites the id given at construction and returns this so calls can be chained.
     */
    @NonNull
    public ActionChecklistAnswersToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setter calls made afterwards do not change a Bundle
      // already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("employeeOid")) {
        long employeeOid = (long) arguments.get("employeeOid");
        __result.putLong("employeeOid", employeeOid);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action that the navigation controller uses to find the
      // destination.
      return R.id.action_checklistAnswers_to_employeeDetails;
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
      ActionChecklistAnswersToEmployeeDetails that = (ActionChecklistAnswersToEmployeeDetails) object;
      // Key presence is compared before the value so that an action which set a key differs from
      // one relying on a default. This matters for optional keys such as page.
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
      // Folds the 64-bit id into an int by XORing its high and low halves. For example, id 5 gives
      // 5, so result becomes 31 * 1 + 5 = 36 before the action id is mixed in.
      result = 31 * result + (int) (getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so optional values print with their defaults when unset.
      return "ActionChecklistAnswersToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }
  }

  public static class ActionChecklistAnswersToClientDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChecklistAnswersToClientDetails(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ActionChecklistAnswersToClientDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    /**
     * Optional value. When it was never set, getArguments sends 0 under "page".
     */
    @NonNull
    public ActionChecklistAnswersToClientDetails setPage(long page) {
      this.arguments.put("page", page);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      }
      // An optional key always lands in the Bundle, holding either the stored value or the
      // default, so the destination never finds "page" missing.
      if (arguments.containsKey("page")) {
        long page = (long) arguments.get("page");
        __result.putLong("page", page);
      } else {
        __result.putLong("page", 0L);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_checklistAnswers_to_clientDetails;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getPage() {
      // Unboxes whatever setPage stored. If setPage was never called it returns the same 0
      // default that getArguments writes into the Bundle.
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
      ActionChecklistAnswersToClientDetails that = (ActionChecklistAnswersToClientDetails) object;
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      // An action on which setPage(0) was called is not equal to one that never set page, even
      // though getPage returns 0 for both.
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
      // Because getPage falls back to 0, an unset page and a page set to 0 hash the same, even
      // though equals tells them apart.
      result = 31 * result + (int) (getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChecklistAnswersToClientDetails(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }
  }

  /**
   * Carries two required ids plus three optional values. In the Bundle these default to -1 for
   * contactOid, false for isWant and an empty string for wantName.
   */
  public static class ActionChecklistAnswersToInterestDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChecklistAnswersToInterestDetails(long interestOid, long clientOid) {
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ActionChecklistAnswersToInterestDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @NonNull
    public ActionChecklistAnswersToInterestDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    /**
     * When this is never called, the Bundle carries -1 for contactOid.
     */
    @NonNull
    public ActionChecklistAnswersToInterestDetails setContactOid(long contactOid) {
      this.arguments.put("contactOid", contactOid);
      return this;
    }

    @NonNull
    public ActionChecklistAnswersToInterestDetails setIsWant(boolean isWant) {
      this.arguments.put("isWant", isWant);
      return this;
    }

    /**
     * Throws IllegalArgumentException on null, so a stored wantName is never null.
     */
    @NonNull
    public ActionChecklistAnswersToInterestDetails setWantName(@NonNull String wantName) {
      if (wantName == null) {
        throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wantName", wantName);
      return this;
    }

    @NonNull
    @Override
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
        // The default contact id, written when setContactOid was never called.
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
        // An empty string is written rather than leaving the key out, so the receiver can always
        // read wantName as a string.
        __result.putString("wantName", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_checklistAnswers_to_interestDetails;
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      return (long) arguments.get("interestOid");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    /**
     * Like the other optional getters, this returns the default that getArguments sends when the
     * matching setter was never called.
     */
    @SuppressWarnings("unchecked")
    public long getContactOid() {
      return arguments.containsKey("contactOid") ? (long) arguments.get("contactOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWant() {
      return arguments.containsKey("isWant") ? (boolean) arguments.get("isWant") : false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWantName() {
      // There is no fallback here: the value is null until setWantName runs. equals, hashCode and
      // toString all handle that null.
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
      ActionChecklistAnswersToInterestDetails that = (ActionChecklistAnswersToInterestDetails) object;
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
      // Null-safe string comparison that covers the case where setWantName was never called on
      // either side.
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
      result = 31 * result + (int) (getContactOid() ^ (getContactOid() >>> 32));
      result = 31 * result + (getIsWant() ? 1 : 0);
      // A null wantName contributes 0 to the hash.
      result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChecklistAnswersToInterestDetails(actionId=" + getActionId() + "){"
          + "interestOid=" + getInterestOid()
          + ", clientOid=" + getClientOid()
          + ", contactOid=" + getContactOid()
          + ", isWant=" + getIsWant()
          + ", wantName=" + getWantName()
          + "}";
    }
  }

  /**
   * Carries one required id and two flags. Both flags are written to the Bundle as false when not
   * set.
   */
  public static class ActionChecklistAnswersToLidDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChecklistAnswersToLidDetails(long lidOid) {
      this.arguments.put("lidOid", lidOid);
    }

    @NonNull
    public ActionChecklistAnswersToLidDetails setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    /**
     * When never set, closeAppAfterButtonClick goes out as false.
     */
    @NonNull
    public ActionChecklistAnswersToLidDetails setCloseAppAfterButtonClick(
        boolean closeAppAfterButtonClick) {
      this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    @NonNull
    public ActionChecklistAnswersToLidDetails setFromPush(boolean fromPush) {
      this.arguments.put("fromPush", fromPush);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lidOid")) {
        long lidOid = (long) arguments.get("lidOid");
        __result.putLong("lidOid", lidOid);
      }
      // Both flags are written every time, set or not, so the destination can read them without a
      // presence check.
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

    @Override
    public int getActionId() {
      return R.id.action_checklistAnswers_to_lidDetails;
    }

    @SuppressWarnings("unchecked")
    public long getLidOid() {
      return (long) arguments.get("lidOid");
    }

    @SuppressWarnings("unchecked")
    public boolean getCloseAppAfterButtonClick() {
      return arguments.containsKey("closeAppAfterButtonClick") ? (boolean) arguments.get("closeAppAfterButtonClick") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromPush() {
      return arguments.containsKey("fromPush") ? (boolean) arguments.get("fromPush") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionChecklistAnswersToLidDetails that = (ActionChecklistAnswersToLidDetails) object;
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
      result = 31 * result + (int) (getLidOid() ^ (getLidOid() >>> 32));
      result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
      result = 31 * result + (getFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChecklistAnswersToLidDetails(actionId=" + getActionId() + "){"
          + "lidOid=" + getLidOid()
          + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
          + ", fromPush=" + getFromPush()
          + "}";
    }
  }

  /**
   * Requires a non-null goodsOid and an isManualEntered flag, takes a nullable medicalEvent, and
   * has an optional TypeQueryOid that defaults to -1.
   */
  public static class ActionChecklistAnswersToAnimalCreateDisease implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChecklistAnswersToAnimalCreateDisease(@NonNull String goodsOid,
        boolean isManualEntered, FarmEvent medicalEvent) {
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      this.arguments.put("isManualEntered", isManualEntered);
      // The key is stored even when the value is null, so getArguments still writes it into the
      // Bundle.
      this.arguments.put("medicalEvent", medicalEvent);
    }

    @NonNull
    public ActionChecklistAnswersToAnimalCreateDisease setGoodsOid(@NonNull String goodsOid) {
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      return this;
    }

    @NonNull
    public ActionChecklistAnswersToAnimalCreateDisease setIsManualEntered(boolean isManualEntered) {
      this.arguments.put("isManualEntered", isManualEntered);
      return this;
    }

    @NonNull
    public ActionChecklistAnswersToAnimalCreateDisease setMedicalEvent(FarmEvent medicalEvent) {
      this.arguments.put("medicalEvent", medicalEvent);
      return this;
    }

    /**
     * The key keeps its capital T. The receiving side must read "TypeQueryOid" with exactly this
     * spelling.
     */
    @NonNull
    public ActionChecklistAnswersToAnimalCreateDisease setTypeQueryOid(long TypeQueryOid) {
      this.arguments.put("TypeQueryOid", TypeQueryOid);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("goodsOid")) {
        String goodsOid = (String) arguments.get("goodsOid");
        __result.putString("goodsOid", goodsOid);
      }
      if (arguments.containsKey("isManualEntered")) {
        boolean isManualEntered = (boolean) arguments.get("isManualEntered");
        __result.putBoolean("isManualEntered", isManualEntered);
      }
      // medicalEvent is always put by the constructor, so this branch runs for every action,
      // including when the event is null.
      if (arguments.containsKey("medicalEvent")) {
        FarmEvent medicalEvent = (FarmEvent) arguments.get("medicalEvent");
        // Picks the Bundle method by what FarmEvent implements, checking Parcelable first. A null
        // event also goes through putParcelable, where the cast of null yields null and the key is
        // stored with a null value.
        if (Parcelable.class.isAssignableFrom(FarmEvent.class) || medicalEvent == null) {
          __result.putParcelable("medicalEvent", Parcelable.class.cast(medicalEvent));
        } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
          __result.putSerializable("medicalEvent", Serializable.class.cast(medicalEvent));
        } else {
          // Raised when the Bundle is built, not at construction, if FarmEvent is neither
          // Parcelable nor Serializable and the event is non-null.
          throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("TypeQueryOid")) {
        long TypeQueryOid = (long) arguments.get("TypeQueryOid");
        __result.putLong("TypeQueryOid", TypeQueryOid);
      } else {
        // Written as -1 when setTypeQueryOid was never called.
        __result.putLong("TypeQueryOid", -1L);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_checklistAnswers_to_animalCreateDisease;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGoodsOid() {
      return (String) arguments.get("goodsOid");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManualEntered() {
      // The constructor always puts isManualEntered, so this unboxing cannot meet a missing key.
      return (boolean) arguments.get("isManualEntered");
    }

    @SuppressWarnings("unchecked")
    public FarmEvent getMedicalEvent() {
      // May return null, since both the constructor and the setter accept null.
      return (FarmEvent) arguments.get("medicalEvent");
    }

    @SuppressWarnings("unchecked")
    public long getTypeQueryOid() {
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
      ActionChecklistAnswersToAnimalCreateDisease that = (ActionChecklistAnswersToAnimalCreateDisease) object;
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
      // Compares FarmEvent with its own equals method, null-safe on both sides.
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
      // With the default -1, the XOR gives 0xFFFFFFFF00000000, whose low 32 bits are 0, so an
      // unset TypeQueryOid adds nothing beyond the multiply.
      result = 31 * result + (int) (getTypeQueryOid() ^ (getTypeQueryOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChecklistAnswersToAnimalCreateDisease(actionId=" + getActionId() + "){"
          + "goodsOid=" + getGoodsOid()
          + ", isManualEntered=" + getIsManualEntered()
          + ", medicalEvent=" + getMedicalEvent()
          + ", TypeQueryOid=" + getTypeQueryOid()
          + "}";
    }
  }
}
