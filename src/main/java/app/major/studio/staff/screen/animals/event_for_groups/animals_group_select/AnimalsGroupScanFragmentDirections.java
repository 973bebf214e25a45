/*
 * Describes the one navigation action from the group scan screen to the animal farm event screen.
 * The static factory takes the four values that have no default, bookmark, goodsOids,
 * isManualEntered and event, and the action keeps them and any optional flags in a map keyed by
 * argument name. Chained setters change entries before navigation. getArguments turns the map into
 * the Bundle that the navigation library sends with getActionId, filling unset flags with
 * defaults: groupEvent true, hideAddButton and restoreBookmark false. The getters apply the same
 * defaults, and equals, hashCode and toString read through them.
 */
package app.major.studio.staff.screen.animals.event_for_groups.animals_group_select;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.models.animals.FarmEventBookmark;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class AnimalsGroupScanFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory.
   */
  private AnimalsGroupScanFragmentDirections() {
  }

  @NonNull
  public static ActionAnimalsGroupScanToAnimalFarmEvent actionAnimalsGroupScanToAnimalFarmEvent(
      @NonNull FarmEventBookmark bookmark, @NonNull String goodsOids, boolean isManualEntered,
      @NonNull FarmEvent event) {
    // The only way to create the action from outside, because its constructor is private.
    return new ActionAnimalsGroupScanToAnimalFarmEvent(bookmark, goodsOids, isManualEntered, event);
  }

  public static class ActionAnimalsGroupScanToAnimalFarmEvent implements NavDirections {
    /**
     * Keys match the Bundle keys written by getArguments; optional flags are absent until their
     * setters run.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAnimalsGroupScanToAnimalFarmEvent(@NonNull FarmEventBookmark bookmark,
        @NonNull String goodsOids, boolean isManualEntered, @NonNull FarmEvent event) {
      this.arguments.put("bookmark", bookmark);
      // goodsOids and event are checked here, so a null for either throws IllegalArgumentException
      // before any action object is returned.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      // Always present after construction, which lets getIsManualEntered unbox without a key
      // check.
      this.arguments.put("isManualEntered", isManualEntered);
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
    }

    /**
     * Not set by the constructor. getArguments and getGroupEvent give true when absent.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAnimalsGroupScanToAnimalFarmEvent setGroupEvent(boolean groupEvent) {
      this.arguments.put("groupEvent", groupEvent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAnimalsGroupScanToAnimalFarmEvent setBookmark(@NonNull FarmEventBookmark bookmark) {
      this.arguments.put("bookmark", bookmark);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAnimalsGroupScanToAnimalFarmEvent setGoodsOids(@NonNull String goodsOids) {
      // The same null check as the constructor, so goodsOids stays non-null after any change.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAnimalsGroupScanToAnimalFarmEvent setIsManualEntered(boolean isManualEntered) {
      this.arguments.put("isManualEntered", isManualEntered);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAnimalsGroupScanToAnimalFarmEvent setHideAddButton(boolean hideAddButton) {
      // Optional: if this is never called, both the Bundle and getHideAddButton give false.
      this.arguments.put("hideAddButton", hideAddButton);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAnimalsGroupScanToAnimalFarmEvent setRestoreBookmark(boolean restoreBookmark) {
      // Optional: if this is never called, both the Bundle and getRestoreBookmark give false.
      this.arguments.put("restoreBookmark", restoreBookmark);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAnimalsGroupScanToAnimalFarmEvent setEvent(@NonNull FarmEvent event) {
      // Keeps the constructor's non-null rule for event after a change.
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Example: an action from the factory with no setGroupEvent call produces a Bundle with
      // groupEvent true.
      if (arguments.containsKey("groupEvent")) {
        boolean groupEvent = (boolean) arguments.get("groupEvent");
        __result.putBoolean("groupEvent", groupEvent);
      } else {
        __result.putBoolean("groupEvent", true);
      }
      if (arguments.containsKey("bookmark")) {
        FarmEventBookmark bookmark = (FarmEventBookmark) arguments.get("bookmark");
        // The Parcelable test is on the class, and a null bookmark also takes this branch, so null
        // is written under the key rather than skipped.
        if (Parcelable.class.isAssignableFrom(FarmEventBookmark.class) || bookmark == null) {
          __result.putParcelable("bookmark", Parcelable.class.cast(bookmark));
        } else if (Serializable.class.isAssignableFrom(FarmEventBookmark.class)) {
          __result.putSerializable("bookmark", Serializable.class.cast(bookmark));
        } else {
          throw new UnsupportedOperationException(FarmEventBookmark.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // goodsOids and isManualEntered have no fallback branch because the constructor always puts
      // both.
      if (arguments.containsKey("goodsOids")) {
        String goodsOids = (String) arguments.get("goodsOids");
        __result.putString("goodsOids", goodsOids);
      }
      if (arguments.containsKey("isManualEntered")) {
        boolean isManualEntered = (boolean) arguments.get("isManualEntered");
        __result.putBoolean("isManualEntered", isManualEntered);
      }
      // The two optional flags are always written, false when unset, so the receiving screen sees
      // every key.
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
        // Same class-based choice as for the bookmark: the Parcelable form is preferred,
        // Serializable is the fallback, and the exception is raised only if FarmEvent implements
        // neither.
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

    @Override
    @IdRes
    public int getActionId() {
      // This resource id names the navigation-graph action; it also takes part in equals and
      // hashCode.
      return R.id.action_animalsGroupScan_to_animalFarmEvent;
    }

    /**
     * Gives the bundle default of true until setGroupEvent has been called.
     */
    @SuppressWarnings("unchecked")
    public boolean getGroupEvent() {
      // A missing key returns null, and null is not Boolean.FALSE, so absence reads as true; only
      // a stored false gives false.
      return !Boolean.FALSE.equals(arguments.get("groupEvent"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      // Direct unboxing depends on the constructor having stored this key.
      return (boolean) arguments.get("isManualEntered");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideAddButton() {
      // A missing key returns null, and null is not Boolean.TRUE, so absence reads as false.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnimalsGroupScanToAnimalFarmEvent that = (ActionAnimalsGroupScanToAnimalFarmEvent) object;
      // Key presence counts: a factory action and one given setGroupEvent(true) have the same
      // getter values and Bundles but are unequal.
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
      // The id is a constant of this class, so this check can never fail between two instances of
      // this action.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes each getter's value with multiplier 31 and ignores key presence, so actions that
      // differ only in whether a flag was explicitly set hash alike.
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
      return "ActionAnimalsGroupScanToAnimalFarmEvent(actionId=" + getActionId() + "){"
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
