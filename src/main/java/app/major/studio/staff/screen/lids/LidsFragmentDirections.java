/*
 * Gives factory methods that each return a NavDirections object, which pairs one navigation action
 * id from R with the arguments that destination reads. Each nested class keeps its arguments in a
 * private HashMap keyed by argument name. The private constructor fills the required arguments,
 * and the setters overwrite entries and return the same object so calls can be chained.
 * getArguments copies the map into a Bundle for the navigation library, writing false for boolean
 * flags that were never set. equals and hashCode compare the argument values and the action id.
 */
package app.major.studio.staff.screen.lids;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class LidsFragmentDirections {
  /**
   * The private constructor means the class is only used through its static factory methods.
   */
  private LidsFragmentDirections() {
  }

  /**
   * lidOid is required, so it is passed here. The two boolean flags are optional and can be
   * chained afterwards, for example actionLidsToLidDetails(5).setFromPush(true).
   */
  @NonNull
  public static ActionLidsToLidDetails actionLidsToLidDetails(long lidOid) {
    return new ActionLidsToLidDetails(lidOid);
  }

  /**
   * A null goodsOids is rejected with IllegalArgumentException when the object is built, not when
   * navigation runs.
   */
  @NonNull
  public static ActionLidsToAnimalEditDisease actionLidsToAnimalEditDisease(@NonNull String goodsOids,
      long lidOid) {
    return new ActionLidsToAnimalEditDisease(goodsOids, lidOid);
  }

  @NonNull
  public static ActionLidDetailsToEmployeeDetails actionLidDetailsToEmployeeDetails(
      long employeeOid) {
    return new ActionLidDetailsToEmployeeDetails(employeeOid);
  }

  /**
   * This and actionLidsToChecklistAnswers both take a single oid and differ only in the action id
   * their result returns.
   */
  @NonNull
  public static ActionLidsToChecklist actionLidsToChecklist(long oid) {
    return new ActionLidsToChecklist(oid);
  }

  @NonNull
  public static ActionLidsToChecklistAnswers actionLidsToChecklistAnswers(long oid) {
    return new ActionLidsToChecklistAnswers(oid);
  }

  public static class ActionLidsToLidDetails implements NavDirections {
    /**
     * Values are stored boxed as Long, Boolean or String with no type information, so every getter
     * casts and unboxes what it reads.
     */
    private final HashMap arguments = new HashMap();

    private ActionLidsToLidDetails(long lidOid) {
      // Storing lidOid here guarantees the key exists, so getLidOid never unboxes a missing value.
      this.arguments.put("lidOid", lidOid);
    }

    @NonNull
    public ActionLidsToLidDetails setLidOid(long lidOid) {
      // Overwrites the value given to the constructor. Any long is accepted with no range check.
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    @NonNull
    public ActionLidsToLidDetails setCloseAppAfterButtonClick(boolean closeAppAfterButtonClick) {
      // Optional flag. Until this setter runs, the key is absent and getCloseAppAfterButtonClick
      // reports false.
      this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    @NonNull
    public ActionLidsToLidDetails setFromPush(boolean fromPush) {
      this.arguments.put("fromPush", fromPush);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later setter calls do not change a Bundle that was
      // already returned.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("lidOid")) {
        long lidOid = (long) arguments.get("lidOid");
        __outArguments.putLong("lidOid", lidOid);
      }
      if (arguments.containsKey("closeAppAfterButtonClick")) {
        boolean closeAppAfterButtonClick = (boolean) arguments.get("closeAppAfterButtonClick");
        __outArguments.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
      } else {
        // An unset flag is still written, as false, so the destination always finds both flag
        // keys. For example, after only setFromPush(true) the Bundle holds lidOid,
        // closeAppAfterButtonClick=false and fromPush=true.
        __outArguments.putBoolean("closeAppAfterButtonClick", false);
      }
      if (arguments.containsKey("fromPush")) {
        boolean fromPush = (boolean) arguments.get("fromPush");
        __outArguments.putBoolean("fromPush", fromPush);
      } else {
        __outArguments.putBoolean("fromPush", false);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public long getLidOid() {
      // The cast and unboxing depend on the constructor having put lidOid into the map.
      return (long) arguments.get("lidOid");
    }

    @SuppressWarnings("unchecked")
    public boolean getCloseAppAfterButtonClick() {
      // The && short-circuits, so a missing key returns false and the cast is never reached.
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
      ActionLidsToLidDetails that = (ActionLidsToLidDetails) object;
      // Whether each key is present is compared before its value. The values alone cannot tell an
      // unset key from one that was set.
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
      // A flag set explicitly to false and a flag never set give the same getter result, but the
      // presence check above makes the two objects unequal. For example, setFromPush(false) on one
      // object and nothing on the other returns false here.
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
      // Folds the 64-bit id into an int by XOR-ing its high half onto its low half, the same fold
      // Long.hashCode uses. For lidOid 5 the result after this step is 31 + 5 = 36.
      result = 31 * result + ((int) (getLidOid() ^ (getLidOid() >>> 32)));
      // Key presence is not part of the hash, so the set-false and unset cases from equals can
      // collide. That is allowed, because only equal objects need equal hashes.
      result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
      result = 31 * result + (getFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidsToLidDetails(actionId=" + getActionId() + "){"
          + "lidOid=" + getLidOid()
          + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
          + ", fromPush=" + getFromPush()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id selects the action in the navigation graph that this object triggers.
      return R.id.action_lids_to_lidDetails;
    }
  }

  public static class ActionLidsToChecklistAnswers implements NavDirections {
    /**
     * Same map-backed layout as the other action classes. Its only argument is oid, which is
     * always filled by the constructor.
     */
    private final HashMap arguments = new HashMap();

    private ActionLidsToChecklistAnswers(long oid) {
      this.arguments.put("oid", oid);
    }

    @NonNull
    public ActionLidsToChecklistAnswers setOid(long oid) {
      this.arguments.put("oid", oid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The key is put by the constructor, so in practice this branch always adds oid.
      if (arguments.containsKey("oid")) {
        long oid = (long) arguments.get("oid");
        __outArguments.putLong("oid", oid);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public long getOid() {
      return (long) arguments.get("oid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidsToChecklistAnswers that = (ActionLidsToChecklistAnswers) object;
      if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
        return false;
      }
      if (getOid() != that.getOid()) {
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
      result = 31 * result + ((int) (getOid() ^ (getOid() >>> 32)));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidsToChecklistAnswers(actionId=" + getActionId() + "){"
          + "oid=" + getOid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_lids_to_checklistAnswers;
    }
  }

  public static class ActionLidsToChecklist implements NavDirections {
    /**
     * Same shape as ActionLidsToChecklistAnswers. Only the action id returned by getActionId
     * differs.
     */
    private final HashMap arguments = new HashMap();

    private ActionLidsToChecklist(long oid) {
      this.arguments.put("oid", oid);
    }

    @NonNull
    public ActionLidsToChecklist setOid(long oid) {
      this.arguments.put("oid", oid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("oid")) {
        long oid = (long) arguments.get("oid");
        __outArguments.putLong("oid", oid);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public long getOid() {
      return (long) arguments.get("oid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidsToChecklist that = (ActionLidsToChecklist) object;
      if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
        return false;
      }
      if (getOid() != that.getOid()) {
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
      result = 31 * result + ((int) (getOid() ^ (getOid() >>> 32)));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidsToChecklist(actionId=" + getActionId() + "){"
          + "oid=" + getOid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_lids_to_checklist;
    }
  }

  public static class ActionLidsToAnimalEditDisease implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Takes a single String for goodsOids and a long lidOid. The String is stored as given, with
     * no parsing here.
     */
    private ActionLidsToAnimalEditDisease(@NonNull String goodsOids, long lidOid) {
      // This runtime check backs the @NonNull annotation, which by itself does not stop a null
      // from a caller.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      this.arguments.put("lidOid", lidOid);
    }

    @NonNull
    public ActionLidsToAnimalEditDisease setGoodsOids(@NonNull String goodsOids) {
      // Repeats the constructor's null check, so the stored goodsOids can never become null after
      // construction.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      return this;
    }

    @NonNull
    public ActionLidsToAnimalEditDisease setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("goodsOids")) {
        String goodsOids = (String) arguments.get("goodsOids");
        __outArguments.putString("goodsOids", goodsOids);
      }
      if (arguments.containsKey("lidOid")) {
        long lidOid = (long) arguments.get("lidOid");
        __outArguments.putLong("lidOid", lidOid);
      }
      return __outArguments;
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidsToAnimalEditDisease that = (ActionLidsToAnimalEditDisease) object;
      if (arguments.containsKey("goodsOids") != that.arguments.containsKey("goodsOids")) {
        return false;
      }
      // Null-tolerant String comparison. Because of the null checks on input, both sides are
      // normally non-null here.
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
      // A null String would hash as 0, matching the null handling in equals.
      result = 31 * result + (getGoodsOids() != null ? getGoodsOids().hashCode() : 0);
      result = 31 * result + ((int) (getLidOid() ^ (getLidOid() >>> 32)));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidsToAnimalEditDisease(actionId=" + getActionId() + "){"
          + "goodsOids=" + getGoodsOids()
          + ", lidOid=" + getLidOid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_lids_to_animalEditDisease;
    }
  }

  public static class ActionLidDetailsToEmployeeDetails implements NavDirections {
    /**
     * Holds only employeeOid, which the constructor fills and the setter replaces.
     */
    private final HashMap arguments = new HashMap();

    private ActionLidDetailsToEmployeeDetails(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    @NonNull
    public ActionLidDetailsToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("employeeOid")) {
        long employeeOid = (long) arguments.get("employeeOid");
        __outArguments.putLong("employeeOid", employeeOid);
      }
      return __outArguments;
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
      ActionLidDetailsToEmployeeDetails that = (ActionLidDetailsToEmployeeDetails) object;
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
      // Same high-half/low-half fold of the long id as in the other action classes, then mixed
      // with the action id.
      result = 31 * result + ((int) (getEmployeeOid() ^ (getEmployeeOid() >>> 32)));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidDetailsToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_lidDetails_to_employeeDetails;
    }
  }
}
