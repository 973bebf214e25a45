/*
 * Builds the navigation requests that leave the reports screen for four destinations: report
 * selection, movement details, report details and remains. Each static factory returns a new
 * action object that keeps its arguments in a private HashMap keyed by argument name. Chained
 * setters overwrite entries in that map, getArguments copies the entries that are present into a
 * fresh Bundle, and getActionId supplies the R.id of the navigation action. Constructors and
 * setters reject null for the object arguments, so those keys never map to null. equals, hashCode
 * and toString read through the same getters, so two actions are equal when they have the same
 * action id and equal argument values.
 */
package app.major.studio.staff.screen.reports;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.Arrays;
import java.util.HashMap;

public class ReportsFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factories.
   */
  private ReportsFragmentDirections() {
  }

  /**
   * Returns a new action on each call; the flag is stored as its only argument and is present from
   * then on.
   */
  public static ActionReportsToReportSelection actionReportsToReportSelection(boolean isStorage) {
    return new ActionReportsToReportSelection(isStorage);
  }

  /**
   * Both ids are boxed into the map as Long; a null title makes the constructor throw
   * IllegalArgumentException before any action is returned.
   */
  public static ActionReportsToReportMovementDetails actionReportsToReportMovementDetails(
      long moveOid, long moveId, String title) {
    return new ActionReportsToReportMovementDetails(moveOid, moveId, title);
  }

  /**
   * The array reference goes into the map as passed; title is not set here and can only be added
   * through setTitle on the returned action.
   */
  public static ActionReportsToReportDetails actionReportsToReportDetails(long[] articlesOids) {
    return new ActionReportsToReportDetails(articlesOids);
  }

  /**
   * Requires a non-null array of storage ids; an empty array is accepted.
   */
  public static ActionReportsToReportRemains actionReportsToReportRemains(long[] storagesOids) {
    return new ActionReportsToReportRemains(storagesOids);
  }

  public static class ActionReportsToReportSelection implements NavDirections {
    /**
     * Untyped map from argument name to boxed value; the constructor always fills isStorage, so
     * getIsStorage can unbox it without a null check.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReportsToReportSelection(boolean isStorage) {
      arguments.put("isStorage", isStorage);
    }

    /**
     * Overwrites the stored flag and returns this same action for chaining.
     */
    public ActionReportsToReportSelection setIsStorage(boolean isStorage) {
      arguments.put("isStorage", isStorage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Only keys present in the map are written, so the Bundle holds exactly the arguments that
      // were set.
      if (arguments.containsKey("isStorage")) {
        boolean isStorage = (boolean) arguments.get("isStorage");
        __outBundle.putBoolean("isStorage", isStorage);
      }
      return __outBundle;
    }

    /**
     * Unboxes the stored Boolean; this relies on the constructor always having put the key.
     */
    public boolean getIsStorage() {
      return (boolean) arguments.get("isStorage");
    }

    @Override
    public int getActionId() {
      return R.id.action_reports_to_reportSelection;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReportsToReportSelection that = (ActionReportsToReportSelection) object;
      // Presence is compared before value, so an action that has a key can never equal one that
      // lacks it.
      if (arguments.containsKey("isStorage") != that.arguments.containsKey("isStorage")) {
        return false;
      }
      if (getIsStorage() != that.getIsStorage()) {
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
      // Example: isStorage true gives 31*1+1 = 32, then 32*31 = 992 plus the action id; false
      // gives 31, then 961 plus the id.
      result = 31 * result + (getIsStorage() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReportsToReportSelection(actionId=" + getActionId() + "){"
          + "isStorage=" + getIsStorage()
          + "}";
    }
  }

  public static class ActionReportsToReportMovementDetails implements NavDirections {
    /**
     * Holds moveOid and moveId as Long and title as String, each under its argument name.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReportsToReportMovementDetails(long moveOid, long moveId, String title) {
      arguments.put("moveOid", moveOid);
      arguments.put("moveId", moveId);
      // The check runs after both ids are put, but on failure the object is never returned, so
      // nobody sees the partly filled map.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      arguments.put("title", title);
    }

    public ActionReportsToReportMovementDetails setMoveOid(long moveOid) {
      arguments.put("moveOid", moveOid);
      return this;
    }

    public ActionReportsToReportMovementDetails setMoveId(long moveId) {
      arguments.put("moveId", moveId);
      return this;
    }

    /**
     * Rejects null, so once a title entry exists it is always a non-null String.
     */
    public ActionReportsToReportMovementDetails setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each key is copied with its typed put method; the constructor sets all three, so the
      // Bundle normally carries moveOid, moveId and title.
      if (arguments.containsKey("moveOid")) {
        long moveOid = (long) arguments.get("moveOid");
        __outBundle.putLong("moveOid", moveOid);
      }
      if (arguments.containsKey("moveId")) {
        long moveId = (long) arguments.get("moveId");
        __outBundle.putLong("moveId", moveId);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      return __outBundle;
    }

    public long getMoveOid() {
      return (long) arguments.get("moveOid");
    }

    public long getMoveId() {
      return (long) arguments.get("moveId");
    }

    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public int getActionId() {
      return R.id.action_reports_to_reportMovementDetails;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReportsToReportMovementDetails that = (ActionReportsToReportMovementDetails) object;
      if (arguments.containsKey("moveOid") != that.arguments.containsKey("moveOid")) {
        return false;
      }
      if (getMoveOid() != that.getMoveOid()) {
        return false;
      }
      if (arguments.containsKey("moveId") != that.arguments.containsKey("moveId")) {
        return false;
      }
      if (getMoveId() != that.getMoveId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // The title is compared with String.equals, because equal text held in different String
      // objects would fail a reference comparison.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // Folds each 64-bit id into an int by XORing its high and low halves, as Long.hashCode does;
      // for example moveOid 5 stays 5, while 4294967297 (2^32 + 1) has halves 1 and 1 and becomes
      // 0.
      result = 31 * result + (int)(getMoveOid() ^ (getMoveOid() >>> 32));
      result = 31 * result + (int)(getMoveId() ^ (getMoveId() >>> 32));
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReportsToReportMovementDetails(actionId=" + getActionId() + "){"
          + "moveOid=" + getMoveOid()
          + ", moveId=" + getMoveId()
          + ", title=" + getTitle()
          + "}";
    }
  }

  public static class ActionReportsToReportDetails implements NavDirections {
    /**
     * Holds articlesOids from the constructor and, only after setTitle has been called, a title.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReportsToReportDetails(long[] articlesOids) {
      if (articlesOids == null) {
        throw new IllegalArgumentException("Argument \"articlesOids\" is marked as non-null but was passed a null value.");
      }
      arguments.put("articlesOids", articlesOids);
    }

    /**
     * Replaces the stored array reference; later changes to the passed array show up in
     * getArguments and equals.
     */
    public ActionReportsToReportDetails setArticlesOids(long[] articlesOids) {
      if (articlesOids == null) {
        throw new IllegalArgumentException("Argument \"articlesOids\" is marked as non-null but was passed a null value.");
      }
      arguments.put("articlesOids", articlesOids);
      return this;
    }

    /**
     * The only way to add a title to this action; the title is optional here, unlike articlesOids.
     */
    public ActionReportsToReportDetails setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("articlesOids")) {
        long[] articlesOids = (long[]) arguments.get("articlesOids");
        __outBundle.putLongArray("articlesOids", articlesOids);
      }
      // When no title was set, the Bundle still gets an empty string under title, but getTitle on
      // this object returns null because the map has no entry.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      else {
        __outBundle.putString("title", "");
      }
      return __outBundle;
    }

    public long[] getArticlesOids() {
      return (long[]) arguments.get("articlesOids");
    }

    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public int getActionId() {
      return R.id.action_reports_to_reportDetails;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReportsToReportDetails that = (ActionReportsToReportDetails) object;
      if (arguments.containsKey("articlesOids") != that.arguments.containsKey("articlesOids")) {
        return false;
      }
      // Arrays.equals compares element by element, so actions built from two separate arrays {1,
      // 2} are equal, while {2, 1} differs.
      if (!Arrays.equals(getArticlesOids(), that.getArticlesOids())) {
        return false;
      }
      // An action with a title never equals one without, because setTitle cannot store null to
      // match the missing entry.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // Arrays.hashCode hashes the contents, which keeps it consistent with the content comparison
      // in equals; with no title, the title term adds 0.
      result = 31 * result + Arrays.hashCode(getArticlesOids());
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReportsToReportDetails(actionId=" + getActionId() + "){"
          + "articlesOids=" + getArticlesOids()
          + ", title=" + getTitle()
          + "}";
    }
  }

  public static class ActionReportsToReportRemains implements NavDirections {
    /**
     * Holds only storagesOids, which the constructor always puts.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionReportsToReportRemains(long[] storagesOids) {
      if (storagesOids == null) {
        throw new IllegalArgumentException("Argument \"storagesOids\" is marked as non-null but was passed a null value.");
      }
      arguments.put("storagesOids", storagesOids);
    }

    /**
     * Same non-null rule as the constructor; the array is stored as passed.
     */
    public ActionReportsToReportRemains setStoragesOids(long[] storagesOids) {
      if (storagesOids == null) {
        throw new IllegalArgumentException("Argument \"storagesOids\" is marked as non-null but was passed a null value.");
      }
      arguments.put("storagesOids", storagesOids);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Written with putLongArray, so the destination can read it back as a long array under the
      // same key.
      if (arguments.containsKey("storagesOids")) {
        long[] storagesOids = (long[]) arguments.get("storagesOids");
        __outBundle.putLongArray("storagesOids", storagesOids);
      }
      return __outBundle;
    }

    public long[] getStoragesOids() {
      return (long[]) arguments.get("storagesOids");
    }

    @Override
    public int getActionId() {
      return R.id.action_reports_to_reportRemains;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReportsToReportRemains that = (ActionReportsToReportRemains) object;
      if (arguments.containsKey("storagesOids") != that.arguments.containsKey("storagesOids")) {
        return false;
      }
      if (!Arrays.equals(getStoragesOids(), that.getStoragesOids())) {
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
      // Mirrors equals, hashing array contents and then the action id; an empty array hashes to 1,
      // giving 31*1+1 = 32 and then 992 plus the id.
      result = 31 * result + Arrays.hashCode(getStoragesOids());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReportsToReportRemains(actionId=" + getActionId() + "){"
          + "storagesOids=" + getStoragesOids()
          + "}";
    }
  }
}
