/*
 * Builds the navigation action that takes the group event list to the group scan screen, carrying
 * a farm event, a bookmark and a fromJournal flag. The values sit in an untyped map until
 * getArguments turns them into a Bundle for the navigation library. equals and hashCode make two
 * actions with the same values and action id compare equal.
 */
package app.major.studio.staff.screen.animals.event_for_groups.select_event;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.models.animals.FarmEventBookmark;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class AnimalsGroupEventsFragmentDirections {
  private AnimalsGroupEventsFragmentDirections() {
  }

  @NonNull
  public static ActionAnimalsGroupsEventsToAnimalsGroupScan actionAnimalsGroupsEventsToAnimalsGroupScan(
      @Nullable FarmEvent farmEvent, @Nullable FarmEventBookmark bookmark) {
    return new ActionAnimalsGroupsEventsToAnimalsGroupScan(farmEvent, bookmark);
  }

  @SuppressWarnings("unchecked")
  public static class ActionAnimalsGroupsEventsToAnimalsGroupScan implements NavDirections {
    /**
     * An argument counts as set when its key is present in this map, not just when it has a value.
     * getArguments and equals both test this with containsKey.
     */
    private final HashMap arguments = new HashMap();

    private ActionAnimalsGroupsEventsToAnimalsGroupScan(@Nullable FarmEvent farmEvent,
        @Nullable FarmEventBookmark bookmark) {
      // Both keys are stored even when null, so farmEvent and bookmark always count as set and
      // always reach the Bundle.
      this.arguments.put("farmEvent", farmEvent);
      this.arguments.put("bookmark", bookmark);
    }

    @NonNull
    public ActionAnimalsGroupsEventsToAnimalsGroupScan setFarmEvent(@Nullable FarmEvent farmEvent) {
      this.arguments.put("farmEvent", farmEvent);
      return this;
    }

    @NonNull
    public ActionAnimalsGroupsEventsToAnimalsGroupScan setBookmark(@Nullable FarmEventBookmark bookmark) {
      this.arguments.put("bookmark", bookmark);
      return this;
    }

    @NonNull
    public ActionAnimalsGroupsEventsToAnimalsGroupScan setFromJournal(boolean fromJournal) {
      // fromJournal has no key until this setter runs.
      this.arguments.put("fromJournal", fromJournal);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("farmEvent")) {
        FarmEvent farmEvent = (FarmEvent) arguments.get("farmEvent");
        // A null value takes the Parcelable path, since putParcelable accepts null and casting
        // null succeeds for any class. A non-null value whose class is neither Parcelable nor
        // Serializable throws instead of being dropped.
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
        if (Parcelable.class.isAssignableFrom(FarmEventBookmark.class) || bookmark == null) {
          __result.putParcelable("bookmark", Parcelable.class.cast(bookmark));
        } else if (Serializable.class.isAssignableFrom(FarmEventBookmark.class)) {
          __result.putSerializable("bookmark", Serializable.class.cast(bookmark));
        } else {
          throw new UnsupportedOperationException(FarmEventBookmark.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("fromJournal")) {
        // The cast unboxes the stored Boolean; only setFromJournal writes this key, and it always
        // stores a boolean.
        boolean fromJournal = (boolean) arguments.get("fromJournal");
        __result.putBoolean("fromJournal", fromJournal);
      } else {
        // An unset flag is still written as false, so the Bundle always holds this key.
        __result.putBoolean("fromJournal", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FarmEvent getFarmEvent() {
      return (FarmEvent) arguments.get("farmEvent");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FarmEventBookmark getBookmark() {
      return (FarmEventBookmark) arguments.get("bookmark");
    }

    public boolean getFromJournal() {
      // Comparing with Boolean.TRUE gives false for a missing key instead of failing to unbox
      // null.
      return Boolean.TRUE.equals(arguments.get("fromJournal"));
    }

    @Override
    public int getActionId() {
      return R.id.action_animalsGroupsEvents_to_animalsGroupScan;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnimalsGroupsEventsToAnimalsGroupScan that = (ActionAnimalsGroupsEventsToAnimalsGroupScan) object;
      // Key presence is compared before value. So an action with setFromJournal(false) differs
      // from one where the flag was never set, even though both read false. hashCode gives the two
      // the same number, which the equals contract allows.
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
      // Example: with a null event, a null bookmark and the flag false, result goes 1, 31, 961,
      // 29791, and then becomes 923521 plus the action id.
      result = 31 * result + (getFarmEvent() != null ? getFarmEvent().hashCode() : 0);
      result = 31 * result + (getBookmark() != null ? getBookmark().hashCode() : 0);
      result = 31 * result + (getFromJournal() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalsGroupsEventsToAnimalsGroupScan(actionId=" + getActionId() + "){"
          + "farmEvent=" + getFarmEvent()
          + ", bookmark=" + getBookmark()
          + ", fromJournal=" + getFromJournal()
          + "}";
    }
  }
}
