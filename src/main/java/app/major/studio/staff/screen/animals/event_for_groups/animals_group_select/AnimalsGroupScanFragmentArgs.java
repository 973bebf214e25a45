/*
 * Carries the navigation arguments for the group scan screen: a required farm event and bookmark
 * plus an optional fromJournal flag, all kept in one map keyed by argument name. fromBundle and
 * fromSavedStateHandle fill that map from the two Android containers. Each throws when either
 * required key is absent and stores false when the flag is absent. toBundle and toSavedStateHandle
 * write the map back under the same keys. The Builder starts an instance from the two required
 * values or from a copy of an existing one, and equals, hashCode and toString read values through
 * the getters.
 */
package app.major.studio.staff.screen.animals.event_for_groups.animals_group_select;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.models.animals.FarmEventBookmark;

import java.io.Serializable;
import java.util.HashMap;

public class AnimalsGroupScanFragmentArgs implements NavArgs {
  /**
   * Keys are "farmEvent", "bookmark" and "fromJournal", the same names used in the Bundle and
   * SavedStateHandle, so every getter casts what it reads back.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map right after construction.
   */
  private AnimalsGroupScanFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later puts on the Builder's map do not
   * reach this instance, though the FarmEvent and bookmark objects themselves are shared.
   */
  private AnimalsGroupScanFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AnimalsGroupScanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AnimalsGroupScanFragmentArgs __result = new AnimalsGroupScanFragmentArgs();
    // The bundle must use the app's class loader to unparcel FarmEvent and FarmEventBookmark when
    // they are read below; the platform loader cannot find app classes.
    bundle.setClassLoader(AnimalsGroupScanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("farmEvent")) {
      // The test is on the class, not the value, so it gives the same answer on every call; the
      // exception branch can only be reached if FarmEvent implements neither interface.
      if (Parcelable.class.isAssignableFrom(FarmEvent.class) || Serializable.class.isAssignableFrom(FarmEvent.class)) {
        // A key that is present but mapped to null stores null here, even though getFarmEvent is
        // marked non-null.
        FarmEvent farmEvent = (FarmEvent) bundle.get("farmEvent");
        __result.arguments.put("farmEvent", farmEvent);
      } else {
        throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"farmEvent\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bookmark")) {
      if (Parcelable.class.isAssignableFrom(FarmEventBookmark.class) || Serializable.class.isAssignableFrom(FarmEventBookmark.class)) {
        FarmEventBookmark bookmark = (FarmEventBookmark) bundle.get("bookmark");
        __result.arguments.put("bookmark", bookmark);
      } else {
        throw new UnsupportedOperationException(FarmEventBookmark.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"bookmark\" is missing and does not have an android:defaultValue");
    }
    // The flag is optional: a bundle holding only the two objects yields fromJournal false, and
    // the key is always present after this method.
    if (bundle.containsKey("fromJournal")) {
      boolean fromJournal = bundle.getBoolean("fromJournal");
      __result.arguments.put("fromJournal", fromJournal);
    } else {
      __result.arguments.put("fromJournal", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AnimalsGroupScanFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AnimalsGroupScanFragmentArgs __result = new AnimalsGroupScanFragmentArgs();
    // No Parcelable or Serializable test is needed here because a SavedStateHandle holds the
    // objects themselves.
    if (savedStateHandle.contains("farmEvent")) {
      FarmEvent farmEvent = (FarmEvent) savedStateHandle.get("farmEvent");
      __result.arguments.put("farmEvent", farmEvent);
    } else {
      throw new IllegalArgumentException("Required argument \"farmEvent\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("bookmark")) {
      FarmEventBookmark bookmark = (FarmEventBookmark) savedStateHandle.get("bookmark");
      __result.arguments.put("bookmark", bookmark);
    } else {
      throw new IllegalArgumentException("Required argument \"bookmark\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fromJournal")) {
      // The value must be a non-null Boolean; a stored null makes this unboxing throw
      // NullPointerException.
      boolean fromJournal = (Boolean) savedStateHandle.get("fromJournal");
      __result.arguments.put("fromJournal", fromJournal);
    } else {
      __result.arguments.put("fromJournal", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FarmEvent getFarmEvent() {
    return (FarmEvent) arguments.get("farmEvent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FarmEventBookmark getBookmark() {
    return (FarmEventBookmark) arguments.get("bookmark");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromJournal() {
    // The key check covers instances built from the two-argument Builder, whose map has no
    // fromJournal entry, so they read false.
    return arguments.containsKey("fromJournal") && (boolean) arguments.get("fromJournal");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("farmEvent")) {
      FarmEvent farmEvent = (FarmEvent) arguments.get("farmEvent");
      // The Parcelable test comes first, and a null value also takes this branch, so a null is
      // written under the key rather than being left out.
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
    // Writes the flag in both branches, so fromBundle(toBundle()) always finds the key and reads
    // the same value back.
    if (arguments.containsKey("fromJournal")) {
      boolean fromJournal = (boolean) arguments.get("fromJournal");
      __result.putBoolean("fromJournal", fromJournal);
    } else {
      __result.putBoolean("fromJournal", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same branch order and defaults as toBundle, but the values go into a fresh SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("farmEvent")) {
      FarmEvent farmEvent = (FarmEvent) arguments.get("farmEvent");
      if (Parcelable.class.isAssignableFrom(FarmEvent.class) || farmEvent == null) {
        __result.set("farmEvent", Parcelable.class.cast(farmEvent));
      } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
        __result.set("farmEvent", Serializable.class.cast(farmEvent));
      } else {
        throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("bookmark")) {
      FarmEventBookmark bookmark = (FarmEventBookmark) arguments.get("bookmark");
      if (Parcelable.class.isAssignableFrom(FarmEventBookmark.class) || bookmark == null) {
        __result.set("bookmark", Parcelable.class.cast(bookmark));
      } else if (Serializable.class.isAssignableFrom(FarmEventBookmark.class)) {
        __result.set("bookmark", Serializable.class.cast(bookmark));
      } else {
        throw new UnsupportedOperationException(FarmEventBookmark.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fromJournal")) {
      boolean fromJournal = (boolean) arguments.get("fromJournal");
      __result.set("fromJournal", fromJournal);
    } else {
      __result.set("fromJournal", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AnimalsGroupScanFragmentArgs that = (AnimalsGroupScanFragmentArgs) object;
    // Key presence is compared before values, so two instances can differ even when all three
    // getters agree.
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
    // Example: Builder(event, bookmark).build() has no fromJournal key, while fromBundle on a
    // bundle without the flag stores false. Both getFromJournal calls return false, yet this check
    // makes the two unequal.
    if (arguments.containsKey("fromJournal") != that.arguments.containsKey("fromJournal")) {
      return false;
    }
    if (getFromJournal() != that.getFromJournal()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier mix, with fromJournal adding 1 or 0. Key presence is ignored, so the
    // two instances in the equals example hash alike, which the hashCode contract allows.
    int result = 1;
    result = 31 * result + (getFarmEvent() != null ? getFarmEvent().hashCode() : 0);
    result = 31 * result + (getBookmark() != null ? getBookmark().hashCode() : 0);
    result = 31 * result + (getFromJournal() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AnimalsGroupScanFragmentArgs{"
        + "farmEvent=" + getFarmEvent()
        + ", bookmark=" + getBookmark()
        + ", fromJournal=" + getFromJournal()
        + "}";
  }

  /**
   * Builds an instance in code rather than from a container; the map starts with the two required
   * values, or with every entry of an existing instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves fromJournal unset, so a built instance reads false for it and toBundle writes false.
     */
    public Builder(@NonNull FarmEvent farmEvent, @NonNull FarmEventBookmark bookmark) {
      this.arguments.put("farmEvent", farmEvent);
      this.arguments.put("bookmark", bookmark);
    }

    /**
     * putAll copies the entries, so setters on this Builder do not change the original instance.
     */
    public Builder(@NonNull AnimalsGroupScanFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AnimalsGroupScanFragmentArgs build() {
      // The constructor copies this map, so the Builder can be changed and built again without
      // affecting instances it has already returned.
      AnimalsGroupScanFragmentArgs result = new AnimalsGroupScanFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFarmEvent(@NonNull FarmEvent farmEvent) {
      this.arguments.put("farmEvent", farmEvent);
      return this;
    }

    @NonNull
    public Builder setBookmark(@NonNull FarmEventBookmark bookmark) {
      this.arguments.put("bookmark", bookmark);
      return this;
    }

    @NonNull
    public Builder setFromJournal(boolean fromJournal) {
      // Adds the key, so an instance built after this call compares as having the flag even when
      // the value is false.
      this.arguments.put("fromJournal", fromJournal);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FarmEvent getFarmEvent() {
      return (FarmEvent) arguments.get("farmEvent");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FarmEventBookmark getBookmark() {
      return (FarmEventBookmark) arguments.get("bookmark");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromJournal() {
      // Returns the false default if setFromJournal was never called on a Builder made from the
      // two-argument constructor.
      return arguments.containsKey("fromJournal") && (boolean) arguments.get("fromJournal");
    }
  }
}
