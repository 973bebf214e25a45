/*
 * Holds the seven navigation arguments of an animal farm-event screen in one untyped map and
 * converts them between a Bundle, a SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle read each key in turn: they throw IllegalArgumentException when bookmark,
 * goodsOids, isManualEntered or event is absent, and store false when hideAddButton,
 * restoreBookmark or groupEvent is absent. toBundle and toSavedStateHandle write the map back out
 * under the same key names. The nested Builder takes the four required values in its constructor
 * and hands a copy of its map to a new instance on build. equals, hashCode and toString all read
 * through the getters.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.models.animals.FarmEventBookmark;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances are immutable after construction, because nothing outside the factories, the copying
 * constructor and Builder.build writes to the map.
 */
public class AnimalFarmEventFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with values stored as plain Objects (booleans boxed), so each getter
   * casts back to its type; an optional flag may be missing from the map, and the getters and
   * equals treat that case differently.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map key by key.
   */
  private AnimalFarmEventFragmentArgs() {
  }

  /**
   * putAll copies the Builder's entries into this map, so later setter calls on that Builder do
   * not change an instance already built; the value objects themselves are shared.
   */
  private AnimalFarmEventFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AnimalFarmEventFragmentArgs fromBundle(Bundle bundle) {
    AnimalFarmEventFragmentArgs __result = new AnimalFarmEventFragmentArgs();
    // Bundle needs the app's class loader to unmarshal Parcelable or Serializable values of app
    // classes such as FarmEventBookmark and FarmEvent; without it, reading those keys can fail.
    bundle.setClassLoader(AnimalFarmEventFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bookmark")) {
      // FarmEventBookmark is a fixed class, so this check gives the same answer on every call: it
      // either never throws or always throws before any value is read.
      if (!Parcelable.class.isAssignableFrom(FarmEventBookmark.class) && !Serializable.class.isAssignableFrom(FarmEventBookmark.class)) {
        throw new UnsupportedOperationException(FarmEventBookmark.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike goodsOids and event, a null stored under bookmark is accepted and kept as null.
      FarmEventBookmark bookmark = (FarmEventBookmark) bundle.get("bookmark");
      __result.arguments.put("bookmark", bookmark);
    } else {
      throw new IllegalArgumentException("Required argument \"bookmark\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("goodsOids")) {
      String goodsOids;
      // Bundle.getString returns null both for a stored null and for a value that is not a String,
      // so either case ends in the non-null error below.
      goodsOids = (String) bundle.getString("goodsOids");
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("goodsOids", goodsOids);
    } else {
      throw new IllegalArgumentException("Required argument \"goodsOids\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isManualEntered")) {
      boolean isManualEntered;
      // Bundle.getBoolean returns false when the stored value is not a boolean, so a wrongly typed
      // value reads as false rather than failing.
      isManualEntered = (boolean) bundle.getBoolean("isManualEntered");
      __result.arguments.put("isManualEntered", isManualEntered);
    } else {
      throw new IllegalArgumentException("Required argument \"isManualEntered\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hideAddButton")) {
      boolean hideAddButton;
      hideAddButton = (boolean) bundle.getBoolean("hideAddButton");
      __result.arguments.put("hideAddButton", hideAddButton);
    } else {
      // The missing optional flag is stored explicitly, so an instance from this method always
      // holds all seven keys.
      __result.arguments.put("hideAddButton", false);
    }
    if (bundle.containsKey("restoreBookmark")) {
      boolean restoreBookmark;
      restoreBookmark = (boolean) bundle.getBoolean("restoreBookmark");
      __result.arguments.put("restoreBookmark", restoreBookmark);
    } else {
      __result.arguments.put("restoreBookmark", false);
    }
    if (bundle.containsKey("event")) {
      if (!Parcelable.class.isAssignableFrom(FarmEvent.class) && !Serializable.class.isAssignableFrom(FarmEvent.class)) {
        throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Any non-null object under event that is not a FarmEvent makes this cast throw
      // ClassCastException.
      FarmEvent event = (FarmEvent) bundle.get("event");
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event", event);
    } else {
      throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("groupEvent")) {
      boolean groupEvent;
      groupEvent = (boolean) bundle.getBoolean("groupEvent");
      __result.arguments.put("groupEvent", groupEvent);
    } else {
      __result.arguments.put("groupEvent", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AnimalFarmEventFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, this path sets no class loader and runs no Parcelable or Serializable
    // check; values come out of the handle exactly as they were stored.
    AnimalFarmEventFragmentArgs __result = new AnimalFarmEventFragmentArgs();
    if (savedStateHandle.contains("bookmark")) {
      // The type is inferred from the assignment, so a value of another type fails here with
      // ClassCastException; a stored null is kept, as in fromBundle.
      FarmEventBookmark bookmark = savedStateHandle.get("bookmark");
      __result.arguments.put("bookmark", bookmark);
    } else {
      throw new IllegalArgumentException("Required argument \"bookmark\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("goodsOids")) {
      String goodsOids;
      goodsOids = (String) savedStateHandle.get("goodsOids");
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("goodsOids", goodsOids);
    } else {
      throw new IllegalArgumentException("Required argument \"goodsOids\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isManualEntered")) {
      boolean isManualEntered;
      // Unboxing the returned Object means a stored null throws NullPointerException and a
      // non-Boolean throws ClassCastException, where fromBundle would read false.
      isManualEntered = (boolean) savedStateHandle.get("isManualEntered");
      __result.arguments.put("isManualEntered", isManualEntered);
    } else {
      throw new IllegalArgumentException("Required argument \"isManualEntered\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hideAddButton")) {
      boolean hideAddButton;
      hideAddButton = (boolean) savedStateHandle.get("hideAddButton");
      __result.arguments.put("hideAddButton", hideAddButton);
    } else {
      // As in fromBundle, absent optional flags become an explicit false entry.
      __result.arguments.put("hideAddButton", false);
    }
    if (savedStateHandle.contains("restoreBookmark")) {
      boolean restoreBookmark;
      restoreBookmark = (boolean) savedStateHandle.get("restoreBookmark");
      __result.arguments.put("restoreBookmark", restoreBookmark);
    } else {
      __result.arguments.put("restoreBookmark", false);
    }
    if (savedStateHandle.contains("event")) {
      FarmEvent event = savedStateHandle.get("event");
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event", event);
    } else {
      throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("groupEvent")) {
      boolean groupEvent;
      groupEvent = (boolean) savedStateHandle.get("groupEvent");
      __result.arguments.put("groupEvent", groupEvent);
    } else {
      __result.arguments.put("groupEvent", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public FarmEventBookmark getBookmark() {
    return (FarmEventBookmark) arguments.get("bookmark");
  }

  @SuppressWarnings("unchecked")
  public String getGoodsOids() {
    return (String) arguments.get("goodsOids");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsManualEntered() {
    // Unboxes without a presence check; every construction path stores isManualEntered, so the key
    // is always present.
    return (boolean) arguments.get("isManualEntered");
  }

  @SuppressWarnings("unchecked")
  public boolean getHideAddButton() {
    // The containsKey guard makes the result false when the key was never set, which happens for a
    // Builder-made instance whose setHideAddButton was not called.
    return arguments.containsKey("hideAddButton") && (boolean) arguments.get("hideAddButton");
  }

  @SuppressWarnings("unchecked")
  public boolean getRestoreBookmark() {
    // Same rule as getHideAddButton: false when the key is missing.
    return arguments.containsKey("restoreBookmark") && (boolean) arguments.get("restoreBookmark");
  }

  @SuppressWarnings("unchecked")
  public FarmEvent getEvent() {
    return (FarmEvent) arguments.get("event");
  }

  @SuppressWarnings("unchecked")
  public boolean getGroupEvent() {
    // Same rule as getHideAddButton: false when the key is missing.
    return arguments.containsKey("groupEvent") && (boolean) arguments.get("groupEvent");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bookmark")) {
      FarmEventBookmark bookmark = (FarmEventBookmark) arguments.get("bookmark");
      // A null bookmark takes this branch whatever its class, and Parcelable.class.cast(null)
      // returns null, so the Bundle stores a null under the key.
      if (Parcelable.class.isAssignableFrom(FarmEventBookmark.class) || bookmark == null) {
        __result.putParcelable("bookmark", Parcelable.class.cast(bookmark));
      } else if (Serializable.class.isAssignableFrom(FarmEventBookmark.class)) {
        __result.putSerializable("bookmark", Serializable.class.cast(bookmark));
      } else {
        throw new UnsupportedOperationException(FarmEventBookmark.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Required keys are written only when present, and each construction path stores them, so in
    // practice they are always written.
    if (arguments.containsKey("goodsOids")) {
      String goodsOids;
      goodsOids = (String) arguments.get("goodsOids");
      __result.putString("goodsOids", goodsOids);
    }
    if (arguments.containsKey("isManualEntered")) {
      boolean isManualEntered;
      isManualEntered = (boolean) arguments.get("isManualEntered");
      __result.putBoolean("isManualEntered", isManualEntered);
    }
    if (arguments.containsKey("hideAddButton")) {
      boolean hideAddButton;
      hideAddButton = (boolean) arguments.get("hideAddButton");
      __result.putBoolean("hideAddButton", hideAddButton);
    } else {
      // Absent optional flags are written as false, so the Bundle always carries all three;
      // reading it back with fromBundle therefore gives explicit entries where the source had
      // none.
      __result.putBoolean("hideAddButton", false);
    }
    if (arguments.containsKey("restoreBookmark")) {
      boolean restoreBookmark;
      restoreBookmark = (boolean) arguments.get("restoreBookmark");
      __result.putBoolean("restoreBookmark", restoreBookmark);
    } else {
      __result.putBoolean("restoreBookmark", false);
    }
    if (arguments.containsKey("event")) {
      FarmEvent event = (FarmEvent) arguments.get("event");
      // Same branch choice as for bookmark; event cannot be null here, because every path that
      // stores it rejects null.
      if (Parcelable.class.isAssignableFrom(FarmEvent.class) || event == null) {
        __result.putParcelable("event", Parcelable.class.cast(event));
      } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
        __result.putSerializable("event", Serializable.class.cast(event));
      } else {
        throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("groupEvent")) {
      boolean groupEvent;
      groupEvent = (boolean) arguments.get("groupEvent");
      __result.putBoolean("groupEvent", groupEvent);
    } else {
      __result.putBoolean("groupEvent", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same keys and the same Parcelable-then-Serializable choice as toBundle; the casts
    // only select the static type passed to set, and the stored object is unchanged.
    SavedStateHandle __result = new SavedStateHandle();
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
    if (arguments.containsKey("goodsOids")) {
      String goodsOids;
      goodsOids = (String) arguments.get("goodsOids");
      __result.set("goodsOids", goodsOids);
    }
    if (arguments.containsKey("isManualEntered")) {
      boolean isManualEntered;
      isManualEntered = (boolean) arguments.get("isManualEntered");
      __result.set("isManualEntered", isManualEntered);
    }
    if (arguments.containsKey("hideAddButton")) {
      boolean hideAddButton;
      hideAddButton = (boolean) arguments.get("hideAddButton");
      __result.set("hideAddButton", hideAddButton);
    } else {
      // As in toBundle, a missing flag is stored as false, so the handle always holds all seven
      // keys.
      __result.set("hideAddButton", false);
    }
    if (arguments.containsKey("restoreBookmark")) {
      boolean restoreBookmark;
      restoreBookmark = (boolean) arguments.get("restoreBookmark");
      __result.set("restoreBookmark", restoreBookmark);
    } else {
      __result.set("restoreBookmark", false);
    }
    if (arguments.containsKey("event")) {
      FarmEvent event = (FarmEvent) arguments.get("event");
      if (Parcelable.class.isAssignableFrom(FarmEvent.class) || event == null) {
        __result.set("event", Parcelable.class.cast(event));
      } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
        __result.set("event", Serializable.class.cast(event));
      } else {
        throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("groupEvent")) {
      boolean groupEvent;
      groupEvent = (boolean) arguments.get("groupEvent");
      __result.set("groupEvent", groupEvent);
    } else {
      __result.set("groupEvent", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // A reference to itself is equal at once, before any key is compared.
    if (this == object) {
        return true;
    }
    // The exact class must match, so any other type or null is never equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AnimalFarmEventFragmentArgs that = (AnimalFarmEventFragmentArgs) object;
    // Key presence is compared before values, so an instance with no hideAddButton key differs
    // from one holding false, though both getters return false. Example: a Builder-made instance
    // with no flags set is not equal to fromBundle(itself.toBundle()), which holds all three flags
    // as false.
    if (arguments.containsKey("bookmark") != that.arguments.containsKey("bookmark")) {
      return false;
    }
    // Null-aware comparison: two null bookmarks match, and a null never matches a non-null.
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
    // Both sides hold this key when the presence check above passes, so unboxing in the getters
    // cannot meet a null.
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
    if (arguments.containsKey("groupEvent") != that.arguments.containsKey("groupEvent")) {
      return false;
    }
    if (getGroupEvent() != that.getGroupEvent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the seven getter values in field order with multiplier 31, counting booleans as 1 or 0
    // and nulls as 0; key presence is not included, so the two unequal instances described in
    // equals still get the same hash.
    int result = 1;
    result = 31 * result + (getBookmark() != null ? getBookmark().hashCode() : 0);
    result = 31 * result + (getGoodsOids() != null ? getGoodsOids().hashCode() : 0);
    result = 31 * result + (getIsManualEntered() ? 1 : 0);
    result = 31 * result + (getHideAddButton() ? 1 : 0);
    result = 31 * result + (getRestoreBookmark() ? 1 : 0);
    result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
    result = 31 * result + (getGroupEvent() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so a missing optional flag prints as false.
    return "AnimalFarmEventFragmentArgs{"
        + "bookmark=" + getBookmark()
        + ", goodsOids=" + getGoodsOids()
        + ", isManualEntered=" + getIsManualEntered()
        + ", hideAddButton=" + getHideAddButton()
        + ", restoreBookmark=" + getRestoreBookmark()
        + ", event=" + getEvent()
        + ", groupEvent=" + getGroupEvent()
        + "}";
  }

  /**
   * Keeps its own mutable map, separate from any instance it builds; build copies that map, so one
   * Builder can produce several instances and later setter calls affect only later builds.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the source, including which optional flags are present, so building
     * without changes gives an instance equal to the source.
     */
    public Builder(AnimalFarmEventFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only the four required arguments are stored here; the three flags stay out of the map until
     * their setters run. bookmark is stored without a null check, while goodsOids and event must
     * be non-null.
     */
    public Builder(FarmEventBookmark bookmark, String goodsOids, boolean isManualEntered,
        FarmEvent event) {
      this.arguments.put("bookmark", bookmark);
      // If this throws, the constructor fails and the partly filled map is never reachable.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      this.arguments.put("isManualEntered", isManualEntered);
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
    }

    @NonNull
    public AnimalFarmEventFragmentArgs build() {
      AnimalFarmEventFragmentArgs result = new AnimalFarmEventFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBookmark(@NonNull FarmEventBookmark bookmark) {
      this.arguments.put("bookmark", bookmark);
      return this;
    }

    @NonNull
    public Builder setGoodsOids(@NonNull String goodsOids) {
      // Rejects null here rather than at build or toBundle time.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      return this;
    }

    @NonNull
    public Builder setIsManualEntered(boolean isManualEntered) {
      this.arguments.put("isManualEntered", isManualEntered);
      return this;
    }

    @NonNull
    public Builder setHideAddButton(boolean hideAddButton) {
      // Setting a flag, even to false, adds its key, which changes how equals treats the built
      // instance.
      this.arguments.put("hideAddButton", hideAddButton);
      return this;
    }

    @NonNull
    public Builder setRestoreBookmark(boolean restoreBookmark) {
      this.arguments.put("restoreBookmark", restoreBookmark);
      return this;
    }

    @NonNull
    public Builder setEvent(@NonNull FarmEvent event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
      // Setters return the same Builder, so calls can be chained before build.
      return this;
    }

    @NonNull
    public Builder setGroupEvent(boolean groupEvent) {
      this.arguments.put("groupEvent", groupEvent);
      return this;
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
    @NonNull
    public boolean getIsManualEntered() {
      // Unboxes without a guard; both constructors store isManualEntered, so the key is present.
      return (boolean) arguments.get("isManualEntered");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public boolean getHideAddButton() {
      // Reads false until setHideAddButton has been called.
      return arguments.containsKey("hideAddButton") && (boolean) arguments.get("hideAddButton");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public boolean getRestoreBookmark() {
      // Reads false until setRestoreBookmark has been called.
      return arguments.containsKey("restoreBookmark") && (boolean) arguments.get("restoreBookmark");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FarmEvent getEvent() {
      return (FarmEvent) arguments.get("event");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public boolean getGroupEvent() {
      // Reads false until setGroupEvent has been called.
      return arguments.containsKey("groupEvent") && (boolean) arguments.get("groupEvent");
    }
  }
}
