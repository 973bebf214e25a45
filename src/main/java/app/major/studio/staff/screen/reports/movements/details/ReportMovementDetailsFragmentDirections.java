/*
 * Builds the navigation actions that leave the report movement details screen, with one
 * NavDirections type for each destination and a static factory that takes that destination's
 * required arguments. Each action keeps its arguments in a private HashMap keyed by argument name.
 * Optional setters add more entries to that map and return the same object, so calls can be
 * chained. When the navigation library asks for getArguments, the map is copied into a fresh
 * Bundle, and any optional key that was never set is written with its default. Getters, equals,
 * hashCode and toString all read the same map.
 */
package app.major.studio.staff.screen.reports.movements.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class ReportMovementDetailsFragmentDirections {
  /**
   * The private constructor leaves the static factories and nested action types as the only way to
   * use this class.
   */
  private ReportMovementDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionReportMovementDetailsToEmployeeDetails actionReportMovementDetailsToEmployeeDetails(
      long employeeOid) {
    // The only required argument is employeeOid, and the constructor stores it at once, so every
    // Bundle from this action carries it.
    return new ActionReportMovementDetailsToEmployeeDetails(employeeOid);
  }

  @NonNull
  public static ActionReportMovementDetailsToClientDetails actionReportMovementDetailsToClientDetails(
      long clientOid) {
    return new ActionReportMovementDetailsToClientDetails(clientOid);
  }

  @NonNull
  public static ActionReportMovementDetailsToLidDetails actionReportMovementDetailsToLidDetails(
      long lidOid) {
    return new ActionReportMovementDetailsToLidDetails(lidOid);
  }

  @NonNull
  public static ActionReportMovementDetailsToInterestDetails actionReportMovementDetailsToInterestDetails(
      long interestOid, long clientOid) {
    // Both ids are required here. The optional contact, want flag and want name are added
    // afterwards through setters on the returned action.
    return new ActionReportMovementDetailsToInterestDetails(interestOid, clientOid);
  }

  @NonNull
  public static ActionReportMovementDetailsToAnimalCreateDisease actionReportMovementDetailsToAnimalCreateDisease(
      @NonNull String goodsOid, boolean isManualEntered, @NonNull FarmEvent medicalEvent) {
    // A null goodsOid is rejected inside the constructor with IllegalArgumentException before
    // anything is stored. medicalEvent is stored exactly as passed.
    return new ActionReportMovementDetailsToAnimalCreateDisease(goodsOid, isManualEntered, medicalEvent);
  }

  public static class ActionReportMovementDetailsToEmployeeDetails implements NavDirections {
    /**
     * The raw map holds boxed values by argument name. Each getter casts back to the declared
     * type, so every key must only ever receive a value of that one type.
     */
    private final HashMap arguments = new HashMap();

    private ActionReportMovementDetailsToEmployeeDetails(long employeeOid) {
      // Putting the required value here means the unboxing cast in getEmployeeOid always finds a
      // Long.
      this.arguments.put("employeeOid", employeeOid);
    }

    @NonNull
    public ActionReportMovementDetailsToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to it never reach this
      // action's map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("employeeOid")) {
        long employeeOid = (long) arguments.get("employeeOid");
        __outBundle.putLong("employeeOid", employeeOid);
      }
      return __outBundle;
    }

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
      ActionReportMovementDetailsToEmployeeDetails that = (ActionReportMovementDetailsToEmployeeDetails) object;
      // Presence of each key is compared before its value, so an action without an argument never
      // equals one that has it.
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
      // The 64-bit id is folded into an int by XORing its high and low halves. For example,
      // employeeOid 5 gives 5 ^ 0 = 5, so result becomes 31 * 1 + 5 = 36 before the action id is
      // mixed in.
      result = 31 * result + (int) (getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReportMovementDetailsToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }

    @Override
    public int getActionId() {
      // This is the id of the navigation graph action this object triggers. It takes part in
      // equals and hashCode, so actions with equal arguments but different targets stay distinct.
      return R.id.action_reportMovementDetails_to_employeeDetails;
    }
  }

  public static class ActionReportMovementDetailsToClientDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReportMovementDetailsToClientDetails(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ActionReportMovementDetailsToClientDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionReportMovementDetailsToClientDetails setPage(long page) {
      // page is optional. Until this setter runs, both getArguments and getPage fall back to 0.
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
        // When page was never set, the Bundle still carries page = 0, the same value getPage
        // returns. The destination therefore always finds the key.
        __outBundle.putLong("page", 0L);
      }
      return __outBundle;
    }

    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    public long getPage() {
      // The containsKey check comes first, so an unset page yields 0 instead of unboxing a missing
      // value.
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
      ActionReportMovementDetailsToClientDetails that = (ActionReportMovementDetailsToClientDetails) object;
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      // Presence is compared separately from value. An action that explicitly set page 0 therefore
      // does not equal one that left page unset, even though both report 0.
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
      // Page feeds the hash through the same high/low fold. The default 0 contributes 0, so an
      // unset page and page 0 hash alike.
      result = 31 * result + (int) (getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReportMovementDetailsToClientDetails(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_reportMovementDetails_to_clientDetails;
    }
  }

  public static class ActionReportMovementDetailsToLidDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReportMovementDetailsToLidDetails(long lidOid) {
      this.arguments.put("lidOid", lidOid);
    }

    @NonNull
    public ActionReportMovementDetailsToLidDetails setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    @NonNull
    public ActionReportMovementDetailsToLidDetails setCloseAppAfterButtonClick(
        boolean closeAppAfterButtonClick) {
      // This flag is optional and defaults to false both in the Bundle and in its getter.
      this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    @NonNull
    public ActionReportMovementDetailsToLidDetails setFromPush(boolean fromPush) {
      this.arguments.put("fromPush", fromPush);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("lidOid")) {
        long lidOid = (long) arguments.get("lidOid");
        __outBundle.putLong("lidOid", lidOid);
      }
      if (arguments.containsKey("closeAppAfterButtonClick")) {
        boolean closeAppAfterButtonClick = (boolean) arguments.get("closeAppAfterButtonClick");
        __outBundle.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
      } else {
        // An unset flag is written as false, so the Bundle always carries all three Lid keys.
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

    public long getLidOid() {
      return (long) arguments.get("lidOid");
    }

    public boolean getCloseAppAfterButtonClick() {
      // The && short-circuits, so when the flag was never set the result is false and the cast
      // never unboxes a missing value.
      return arguments.containsKey("closeAppAfterButtonClick") && (boolean) arguments.get("closeAppAfterButtonClick");
    }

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
      ActionReportMovementDetailsToLidDetails that = (ActionReportMovementDetailsToLidDetails) object;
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
      // Each boolean adds 1 or 0. With lidOid 7, closeAppAfterButtonClick true and fromPush false,
      // the partial results are 38, then 31 * 38 + 1 = 1179, then 31 * 1179 + 0 = 36549, before
      // the action id is mixed in.
      result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
      result = 31 * result + (getFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReportMovementDetailsToLidDetails(actionId=" + getActionId() + "){"
          + "lidOid=" + getLidOid()
          + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
          + ", fromPush=" + getFromPush()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_reportMovementDetails_to_lidDetails;
    }
  }

  public static class ActionReportMovementDetailsToInterestDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReportMovementDetailsToInterestDetails(long interestOid, long clientOid) {
      // Both required ids go into the map at construction, so their getters always find them.
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ActionReportMovementDetailsToInterestDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @NonNull
    public ActionReportMovementDetailsToInterestDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionReportMovementDetailsToInterestDetails setContactOid(long contactOid) {
      // contactOid is optional. Without this setter, both the Bundle and getContactOid report -1.
      this.arguments.put("contactOid", contactOid);
      return this;
    }

    @NonNull
    public ActionReportMovementDetailsToInterestDetails setIsWant(boolean isWant) {
      this.arguments.put("isWant", isWant);
      return this;
    }

    @NonNull
    public ActionReportMovementDetailsToInterestDetails setWantName(
        @NonNull String wantName) {
      // The null check runs before the map is touched, so a failed call leaves any earlier
      // wantName in place.
      if (wantName == null) {
        throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wantName", wantName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
        // An unset contactOid is written as -1, the same fallback getContactOid uses.
        __outBundle.putLong("contactOid", -1L);
      }
      if (arguments.containsKey("isWant")) {
        boolean isWant = (boolean) arguments.get("isWant");
        __outBundle.putBoolean("isWant", isWant);
      } else {
        __outBundle.putBoolean("isWant", false);
      }
      if (arguments.containsKey("wantName")) {
        String wantName = (String) arguments.get("wantName");
        __outBundle.putString("wantName", wantName);
      } else {
        // An unset wantName goes into the Bundle as an empty string, so the destination always
        // receives a non-null value under this key.
        __outBundle.putString("wantName", "");
      }
      return __outBundle;
    }

    public long getInterestOid() {
      return (long) arguments.get("interestOid");
    }

    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    public long getContactOid() {
      return arguments.containsKey("contactOid") ? (long) arguments.get("contactOid") : -1L;
    }

    public boolean getIsWant() {
      return arguments.containsKey("isWant") && (boolean) arguments.get("isWant");
    }

    @NonNull
    public String getWantName() {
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
      ActionReportMovementDetailsToInterestDetails that = (ActionReportMovementDetailsToInterestDetails) object;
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
      // The comparison is null-safe because wantName is only in the map after setWantName has been
      // called.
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
      // With the default contactOid of -1, the high half is 0xFFFFFFFF after the unsigned shift.
      // XORing it with all ones leaves only the upper bits, and the int cast then keeps 0, so the
      // default adds nothing here.
      result = 31 * result + (int) (getContactOid() ^ (getContactOid() >>> 32));
      result = 31 * result + (getIsWant() ? 1 : 0);
      // A null wantName contributes 0, which keeps hashCode consistent with the null-safe check in
      // equals.
      result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReportMovementDetailsToInterestDetails(actionId=" + getActionId() + "){"
          + "interestOid=" + getInterestOid()
          + ", clientOid=" + getClientOid()
          + ", contactOid=" + getContactOid()
          + ", isWant=" + getIsWant()
          + ", wantName=" + getWantName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_reportMovementDetails_to_interestDetails;
    }
  }

  public static class ActionReportMovementDetailsToAnimalCreateDisease implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReportMovementDetailsToAnimalCreateDisease(@NonNull String goodsOid,
        boolean isManualEntered, @NonNull FarmEvent medicalEvent) {
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      // isManualEntered and medicalEvent are stored as required arguments, so getIsManualEntered
      // can unbox without a presence check.
      this.arguments.put("isManualEntered", isManualEntered);
      this.arguments.put("medicalEvent", medicalEvent);
    }

    @NonNull
    public ActionReportMovementDetailsToAnimalCreateDisease setGoodsOid(@NonNull String goodsOid) {
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      return this;
    }

    @NonNull
    public ActionReportMovementDetailsToAnimalCreateDisease setIsManualEntered(
        boolean isManualEntered) {
      this.arguments.put("isManualEntered", isManualEntered);
      return this;
    }

    @NonNull
    public ActionReportMovementDetailsToAnimalCreateDisease setMedicalEvent(
        @NonNull FarmEvent medicalEvent) {
      this.arguments.put("medicalEvent", medicalEvent);
      return this;
    }

    @NonNull
    public ActionReportMovementDetailsToAnimalCreateDisease setTypeQueryOid(long TypeQueryOid) {
      // TypeQueryOid is optional, and its key keeps the capitalised spelling used by the setter,
      // getter and Bundle alike. Until set, it falls back to -1.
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
        boolean isManualEntered = (boolean) arguments.get("isManualEntered");
        __outBundle.putBoolean("isManualEntered", isManualEntered);
      }
      if (arguments.containsKey("medicalEvent")) {
        FarmEvent medicalEvent = (FarmEvent) arguments.get("medicalEvent");
        // The Bundle method is chosen at run time from FarmEvent's type. putParcelable is used
        // when the class implements Parcelable or the value is null. Otherwise putSerializable is
        // used when the class implements Serializable, and any other type makes getArguments throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(FarmEvent.class) || medicalEvent == null) {
          __outBundle.putParcelable("medicalEvent", (Parcelable) Parcelable.class.cast(medicalEvent));
        } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
        __outBundle.putSerializable("medicalEvent", (Serializable) Serializable.class.cast(medicalEvent));
        } else {
          throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("TypeQueryOid")) {
        long TypeQueryOid = (long) arguments.get("TypeQueryOid");
        __outBundle.putLong("TypeQueryOid", TypeQueryOid);
      } else {
        // An unset TypeQueryOid is written as -1, matching getTypeQueryOid's fallback.
        __outBundle.putLong("TypeQueryOid", -1L);
      }
      return __outBundle;
    }

    @NonNull
    public String getGoodsOid() {
      // This getter reads the map directly; the constructor and setGoodsOid are the only writers,
      // and both refuse null.
      return (String) arguments.get("goodsOid");
    }

    public boolean getIsManualEntered() {
      return (boolean) arguments.get("isManualEntered");
    }

    @NonNull
    public FarmEvent getMedicalEvent() {
      return (FarmEvent) arguments.get("medicalEvent");
    }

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
      ActionReportMovementDetailsToAnimalCreateDisease that = (ActionReportMovementDetailsToAnimalCreateDisease) object;
      if (arguments.containsKey("goodsOid") != that.arguments.containsKey("goodsOid")) {
        return false;
      }
      // goodsOid is compared by String.equals, so two actions built with equal but separate
      // strings are equal.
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
      // Equality of the event relies on FarmEvent.equals, so two actions are equal only if
      // FarmEvent defines that for its instances.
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
      // The event's own hashCode is used, so changing a stored FarmEvent after it is put in a
      // hash-based collection would move its bucket.
      result = 31 * result + (getMedicalEvent() != null ? getMedicalEvent().hashCode() : 0);
      // Using the high/low fold, the default TypeQueryOid of -1 contributes 0, the same as in the
      // interest action.
      result = 31 * result + (int) (getTypeQueryOid() ^ (getTypeQueryOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReportMovementDetailsToAnimalCreateDisease(actionId=" + getActionId() + "){"
          + "goodsOid=" + getGoodsOid()
          + ", isManualEntered=" + getIsManualEntered()
          + ", medicalEvent=" + getMedicalEvent()
          + ", TypeQueryOid=" + getTypeQueryOid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_reportMovementDetails_to_animalCreateDisease;
    }
  }
}
