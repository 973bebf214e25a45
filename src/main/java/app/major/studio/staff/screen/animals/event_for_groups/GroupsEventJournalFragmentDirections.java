/*
 * Builds the two navigation actions that lead from the groups event journal to other screens. Each
 * action holds its arguments in a HashMap keyed by argument name. The static factory methods fill
 * the required arguments, and the chained setters add or replace optional ones and return the same
 * object. getArguments turns the map into a Bundle and writes defaults for optional flags that
 * were never set. The getters read the map directly, while equals and hashCode compare which keys
 * are present and their values, so two actions built the same way compare equal.
 */
package app.major.studio.staff.screen.animals.event_for_groups;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.models.animals.FarmEventBookmark;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class GroupsEventJournalFragmentDirections {
  /**
   * The constructor is private, so the class is reached only through its static factory methods.
   */
  private GroupsEventJournalFragmentDirections() {
  }

  /**
   * Both arguments may be null here; getArguments then stores a null parcelable under each key.
   */
  public static ActionGroupsEventJournalToAnimalsGroupScan actionGroupsEventJournalToAnimalsGroupScan(
      FarmEvent farmEvent, FarmEventBookmark bookmark) {
    return new ActionGroupsEventJournalToAnimalsGroupScan(farmEvent, bookmark);
  }

  /**
   * The constructor this calls throws IllegalArgumentException for a null goodsOids or event
   * before any object is returned.
   */
  public static ActionGroupsEventJournalToAnimalFarmEvent actionGroupsEventJournalToAnimalFarmEvent(
      FarmEventBookmark bookmark, @NonNull String goodsOids, boolean isManualEntered, @NonNull FarmEvent event) {
    return new ActionGroupsEventJournalToAnimalFarmEvent(bookmark, goodsOids, isManualEntered, event);
  }

  /**
   * Action toward the group scan screen. farmEvent and bookmark come from the factory method;
   * fromJournal is optional and is written as false when absent.
   */
  public static class ActionGroupsEventJournalToAnimalsGroupScan implements NavDirections {
    /**
     * Raw map from argument name to value. The getters cast each entry back to one fixed type, so
     * each key must only ever receive that type.
     */
    @SuppressWarnings("serial")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("serial")
    private ActionGroupsEventJournalToAnimalsGroupScan(FarmEvent farmEvent,
        FarmEventBookmark bookmark) {
      arguments.put("farmEvent", farmEvent);
      arguments.put("bookmark", bookmark);
    }

    @SuppressWarnings("serial")
    public ActionGroupsEventJournalToAnimalsGroupScan setFarmEvent(FarmEvent farmEvent) {
      arguments.put("farmEvent", farmEvent);
      return this;
    }

    @SuppressWarnings("serial")
    public ActionGroupsEventJournalToAnimalsGroupScan setBookmark(FarmEventBookmark bookmark) {
      arguments.put("bookmark", bookmark);
      return this;
    }

    @SuppressWarnings("serial")
    public ActionGroupsEventJournalToAnimalsGroupScan setFromJournal(boolean fromJournal) {
      arguments.put("fromJournal", fromJournal);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("farmEvent")) {
        FarmEvent farmEvent = (FarmEvent) arguments.get("farmEvent");
        // Parcelable or Serializable is chosen from the declared class, not the instance. A null
        // value takes the Parcelable branch because casting null always succeeds. A class that is
        // neither makes this throw UnsupportedOperationException when the Bundle is built, not
        // when the action is created.
        if (Parcelable.class.isAssignableFrom(FarmEvent.class) || farmEvent == null) {
          __result.putParcelable("farmEvent", Parcelable.class.cast(farmEvent));
        } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
          __result.putSerializable("farmEvent", Serializable.class.cast(farmEvent));
        } else {
          throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("bookmark")) {
        FarmEventBookmark bookmark = (FarmEventBookmark) arguments.get("bookmark");
        // bookmark follows the same rule as farmEvent, including the null case.
        if (Parcelable.class.isAssignableFrom(FarmEventBookmark.class) || bookmark == null) {
          __result.putParcelable("bookmark", Parcelable.class.cast(bookmark));
        } else if (Serializable.class.isAssignableFrom(FarmEventBookmark.class)) {
          __result.putSerializable("bookmark", Serializable.class.cast(bookmark));
        } else {
          throw new UnsupportedOperationException(FarmEventBookmark.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("fromJournal")) {
        // Unboxing here cannot fail, because only setFromJournal writes this key and it always
        // writes a boolean.
        boolean fromJournal = (boolean) arguments.get("fromJournal");
        __result.putBoolean("fromJournal", fromJournal);
      } else {
        // The absent flag is still written, so the Bundle always carries fromJournal.
        __result.putBoolean("fromJournal", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public FarmEvent getFarmEvent() {
      // This returns null both when the key was set to null and when it was never set; equals
      // tells the two cases apart with containsKey.
      return (FarmEvent) arguments.get("farmEvent");
    }

    @SuppressWarnings("unchecked")
    public FarmEventBookmark getBookmark() {
      return (FarmEventBookmark) arguments.get("bookmark");
    }

    /**
     * Gives the false default, as getArguments does, if setFromJournal was never called.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromJournal() {
      return Boolean.TRUE.equals(arguments.get("fromJournal"));
    }

    @Override
    public int getActionId() {
      return R.id.action_groupsEventJournal_to_animalsGroupScan;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGroupsEventJournalToAnimalsGroupScan that = (ActionGroupsEventJournalToAnimalsGroupScan) object;
      // Presence is compared before value. An action with fromJournal explicitly set to false is
      // therefore not equal to one where it was never set, even though both produce the same
      // Bundle.
      if (arguments.containsKey("farmEvent") != that.arguments.containsKey("farmEvent")) {
        return false;
      }
      if (getFarmEvent() != null ? !getFarmEvent().equals(that.getFarmEvent()) : that.getFarmEvent() != null) {
        return false;
      }
      if (arguments.containsKey("bookmark") != that.arguments.containsKey("bookmark")) {
        return false;
      }
      if (getBookmark() != null ? !getBookmark().equals(that.getBookmark()) : that.getBookmark() != null) {
        return false;
      }
      if (arguments.containsKey("fromJournal") != that.arguments.containsKey("fromJournal")) {
        return false;
      }
      if (getFromJournal() != that.getFromJournal()) {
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
      // Example with null farmEvent, null bookmark and fromJournal false: 1 becomes 31, then 961,
      // then 29791, and the result is 29791 * 31 plus the action id. Key presence is not hashed,
      // which still agrees with equals because equal actions always have equal values.
      result = 31 * result + (getFarmEvent() != null ? getFarmEvent().hashCode() : 0);
      result = 31 * result + (getBookmark() != null ? getBookmark().hashCode() : 0);
      result = 31 * result + (getFromJournal() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Values are read through the getters, so an unset fromJournal prints as false.
      return "ActionGroupsEventJournalToAnimalsGroupScan(actionId=" + getActionId() + "){"
          + "farmEvent=" + getFarmEvent()
          + ", bookmark=" + getBookmark()
          + ", fromJournal=" + getFromJournal()
          + "}";
    }
  }

  /**
   * Action toward the farm event screen. The constructor fills bookmark, goodsOids,
   * isManualEntered and event; groupEvent, hideAddButton and restoreBookmark are optional flags.
   */
  public static class ActionGroupsEventJournalToAnimalFarmEvent implements NavDirections {
    @SuppressWarnings("serial")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("serial")
    private ActionGroupsEventJournalToAnimalFarmEvent(FarmEventBookmark bookmark,
        @NonNull String goodsOids, boolean isManualEntered, @NonNull FarmEvent event) {
      arguments.put("bookmark", bookmark);
      // goodsOids and event are checked at creation, so getArguments never sees them null;
      // bookmark alone may be null.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      arguments.put("goodsOids", goodsOids);
      // Stored boxed. getIsManualEntered unboxes it directly, which works because the constructor
      // always writes this key.
      arguments.put("isManualEntered", isManualEntered);
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      arguments.put("event", event);
    }

    @SuppressWarnings("serial")
    public ActionGroupsEventJournalToAnimalFarmEvent setGroupEvent(boolean groupEvent) {
      arguments.put("groupEvent", groupEvent);
      return this;
    }

    @SuppressWarnings("serial")
    public ActionGroupsEventJournalToAnimalFarmEvent setBookmark(FarmEventBookmark bookmark) {
      arguments.put("bookmark", bookmark);
      return this;
    }

    @SuppressWarnings("serial")
    public ActionGroupsEventJournalToAnimalFarmEvent setGoodsOids(@NonNull String goodsOids) {
      // The setters keep the same non-null rule as the constructor, so goodsOids and event stay
      // non-null for the life of the action.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      arguments.put("goodsOids", goodsOids);
      return this;
    }

    @SuppressWarnings("serial")
    public ActionGroupsEventJournalToAnimalFarmEvent setIsManualEntered(boolean isManualEntered) {
      arguments.put("isManualEntered", isManualEntered);
      return this;
    }

    @SuppressWarnings("serial")
    public ActionGroupsEventJournalToAnimalFarmEvent setHideAddButton(boolean hideAddButton) {
      arguments.put("hideAddButton", hideAddButton);
      return this;
    }

    @SuppressWarnings("serial")
    public ActionGroupsEventJournalToAnimalFarmEvent setRestoreBookmark(boolean restoreBookmark) {
      arguments.put("restoreBookmark", restoreBookmark);
      return this;
    }

    @SuppressWarnings("serial")
    public ActionGroupsEventJournalToAnimalFarmEvent setEvent(@NonNull FarmEvent event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      arguments.put("event", event);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // groupEvent defaults to true when absent, unlike hideAddButton and restoreBookmark, which
      // default to false.
      if (arguments.containsKey("groupEvent")) {
        boolean groupEvent = (boolean) arguments.get("groupEvent");
        __result.putBoolean("groupEvent", groupEvent);
      } else {
        __result.putBoolean("groupEvent", true);
      }
      if (arguments.containsKey("bookmark")) {
        FarmEventBookmark bookmark = (FarmEventBookmark) arguments.get("bookmark");
        if (Parcelable.class.isAssignableFrom(FarmEventBookmark.class) || bookmark == null) {
          __result.putParcelable("bookmark", Parcelable.class.cast(bookmark));
        } else if (Serializable.class.isAssignableFrom(FarmEventBookmark.class)) {
          __result.putSerializable("bookmark", Serializable.class.cast(bookmark));
        } else {
          throw new UnsupportedOperationException(FarmEventBookmark.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The constructor always writes goodsOids, isManualEntered and event, and nothing removes
      // keys, so these conditional writes always run.
      if (arguments.containsKey("goodsOids")) {
        String goodsOids = (String) arguments.get("goodsOids");
        __result.putString("goodsOids", goodsOids);
      }
      if (arguments.containsKey("isManualEntered")) {
        boolean isManualEntered = (boolean) arguments.get("isManualEntered");
        __result.putBoolean("isManualEntered", isManualEntered);
      }
      if (arguments.containsKey("hideAddButton")) {
        boolean hideAddButton = (boolean) arguments.get("hideAddButton");
        __result.putBoolean("hideAddButton", hideAddButton);
      } else {
        __result.putBoolean("hideAddButton", false);
      }
      if (arguments.containsKey("restoreBookmark")) {
        boolean restoreBookmark = (boolean) arguments.get("restoreBookmark");
        __result.putBoolean("restoreBookmark", restoreBookmark);
      } else {
        __result.putBoolean("restoreBookmark", false);
      }
      if (arguments.containsKey("event")) {
        FarmEvent event = (FarmEvent) arguments.get("event");
        // event is never null here because both the constructor and setEvent reject null. Its
        // branch is therefore chosen purely by the class check.
        if (Parcelable.class.isAssignableFrom(FarmEvent.class) || event == null) {
          __result.putParcelable("event", Parcelable.class.cast(event));
        } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
          __result.putSerializable("event", Serializable.class.cast(event));
        } else {
          throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Gives the bundle default of true when groupEvent was never set. getHideAddButton and
     * getRestoreBookmark give their false defaults the same way.
     */
    @SuppressWarnings("unchecked")
    public boolean getGroupEvent() {
      return !Boolean.FALSE.equals(arguments.get("groupEvent"));
    }

    @SuppressWarnings("unchecked")
    public FarmEventBookmark getBookmark() {
      return (FarmEventBookmark) arguments.get("bookmark");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGoodsOids() {
      return (String) arguments.get("goodsOids");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManualEntered() {
      // Unboxing would throw NullPointerException if the key were absent, but the constructor
      // always sets it.
      return (boolean) arguments.get("isManualEntered");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideAddButton() {
      return Boolean.TRUE.equals(arguments.get("hideAddButton"));
    }

    @SuppressWarnings("unchecked")
    public boolean getRestoreBookmark() {
      return Boolean.TRUE.equals(arguments.get("restoreBookmark"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FarmEvent getEvent() {
      return (FarmEvent) arguments.get("event");
    }

    @Override
    public int getActionId() {
      return R.id.action_groupsEventJournal_to_animalFarmEvent;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGroupsEventJournalToAnimalFarmEvent that = (ActionGroupsEventJournalToAnimalFarmEvent) object;
      // Keys are compared one by one, as in the other action. Setting groupEvent to true
      // explicitly makes an action unequal to one that relies on the true default.
      if (arguments.containsKey("groupEvent") != that.arguments.containsKey("groupEvent")) {
        return false;
      }
      if (getGroupEvent() != that.getGroupEvent()) {
        return false;
      }
      if (arguments.containsKey("bookmark") != that.arguments.containsKey("bookmark")) {
        return false;
      }
      if (getBookmark() != null ? !getBookmark().equals(that.getBookmark()) : that.getBookmark() != null) {
        return false;
      }
      if (arguments.containsKey("goodsOids") != that.arguments.containsKey("goodsOids")) {
        return false;
      }
      if (getGoodsOids() != null ? !getGoodsOids().equals(that.getGoodsOids()) : that.getGoodsOids() != null) {
        return false;
      }
      if (arguments.containsKey("isManualEntered") != that.arguments.containsKey("isManualEntered")) {
        return false;
      }
      if (getIsManualEntered() != that.getIsManualEntered()) {
        return false;
      }
      if (arguments.containsKey("hideAddButton") != that.arguments.containsKey("hideAddButton")) {
        return false;
      }
      if (getHideAddButton() != that.getHideAddButton()) {
        return false;
      }
      if (arguments.containsKey("restoreBookmark") != that.arguments.containsKey("restoreBookmark")) {
        return false;
      }
      if (getRestoreBookmark() != that.getRestoreBookmark()) {
        return false;
      }
      if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
        return false;
      }
      if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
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
      // Each field is added after the running total is multiplied by 31, in the same order as
      // equals, so reordering these lines changes the hash values.
      result = 31 * result + (getGroupEvent() ? 1 : 0);
      result = 31 * result + (getBookmark() != null ? getBookmark().hashCode() : 0);
      result = 31 * result + (getGoodsOids() != null ? getGoodsOids().hashCode() : 0);
      result = 31 * result + (getIsManualEntered() ? 1 : 0);
      result = 31 * result + (getHideAddButton() ? 1 : 0);
      result = 31 * result + (getRestoreBookmark() ? 1 : 0);
      result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGroupsEventJournalToAnimalFarmEvent(actionId=" + getActionId() + "){"
          + "groupEvent=" + getGroupEvent()
          + ", bookmark=" + getBookmark()
          + ", goodsOids=" + getGoodsOids()
          + ", isManualEntered=" + getIsManualEntered()
          + ", hideAddButton=" + getHideAddButton()
          + ", restoreBookmark=" + getRestoreBookmark()
          + ", event=" + getEvent()
          + "}";
    }
  }
}
