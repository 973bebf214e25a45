/*
 * Holds one screen's navigation arguments: a required long lidOid and two booleans,
 * closeAppAfterButtonClick and fromPush, that default to false. The values live in an untyped
 * HashMap keyed by argument name. fromBundle and fromSavedStateHandle fill that map from incoming
 * state and throw if lidOid is absent; toBundle and toSavedStateHandle write it back out with the
 * same defaults. The nested Builder starts from a lidOid or from an existing instance, and builds
 * new instances by copying its map. equals, hashCode and toString all work from the three getter
 * values.
 */
package app.major.studio.staff.screen.lids.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LidDetailsFragmentArgs implements NavArgs {
  /**
   * The map is raw, so the getters cast its boxed values: "lidOid" must hold a Long, and each flag
   * key must hold a Boolean.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Both constructors are private, so instances come only from the two factory methods and the
   * Builder.
   */
  private LidDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LidDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LidDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LidDetailsFragmentArgs __result = new LidDetailsFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel values that need this
    // app's classes.
    bundle.setClassLoader(LidDetailsFragmentArgs.class.getClassLoader());
    // lidOid has no default, so leaving it out is an IllegalArgumentException rather than a silent
    // zero.
    if (bundle.containsKey("lidOid")) {
      long lidOid;
      lidOid = bundle.getLong("lidOid");
      __result.arguments.put("lidOid", lidOid);
    } else {
      throw new IllegalArgumentException("Required argument \"lidOid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("closeAppAfterButtonClick")) {
      boolean closeAppAfterButtonClick;
      closeAppAfterButtonClick = bundle.getBoolean("closeAppAfterButtonClick");
      __result.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
    } else {
      // An absent flag is stored as false explicitly, so later writes and comparisons see the same
      // value.
      __result.arguments.put("closeAppAfterButtonClick", false);
    }
    if (bundle.containsKey("fromPush")) {
      boolean fromPush;
      fromPush = bundle.getBoolean("fromPush");
      __result.arguments.put("fromPush", fromPush);
    } else {
      __result.arguments.put("fromPush", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LidDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LidDetailsFragmentArgs __result = new LidDetailsFragmentArgs();
    if (savedStateHandle.contains("lidOid")) {
      long lidOid;
      // get returns a boxed Long, and unboxing it throws NullPointerException if the stored value
      // is null.
      lidOid = savedStateHandle.get("lidOid");
      __result.arguments.put("lidOid", lidOid);
    } else {
      throw new IllegalArgumentException("Required argument \"lidOid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("closeAppAfterButtonClick")) {
      boolean closeAppAfterButtonClick;
      closeAppAfterButtonClick = savedStateHandle.get("closeAppAfterButtonClick");
      __result.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
    } else {
      __result.arguments.put("closeAppAfterButtonClick", false);
    }
    if (savedStateHandle.contains("fromPush")) {
      boolean fromPush;
      fromPush = savedStateHandle.get("fromPush");
      __result.arguments.put("fromPush", fromPush);
    } else {
      __result.arguments.put("fromPush", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getLidOid() {
    // Unboxing fails if lidOid is missing; the factory methods and Builder(long) always put it in
    // the map.
    return (long) arguments.get("lidOid");
  }

  @SuppressWarnings("unchecked")
  public boolean getCloseAppAfterButtonClick() {
    // The containsKey guard makes an absent flag read as false instead of failing on unboxing.
    return arguments.containsKey("closeAppAfterButtonClick") && (boolean) arguments.get("closeAppAfterButtonClick");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromPush() {
    return arguments.containsKey("fromPush") && (boolean) arguments.get("fromPush");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // lidOid is written only when present, while both flags are always written and fall back to
    // false.
    if (arguments.containsKey("lidOid")) {
      long lidOid = (long) arguments.get("lidOid");
      __result.putLong("lidOid", lidOid);
    }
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("lidOid")) {
      long lidOid = (long) arguments.get("lidOid");
      __result.set("lidOid", lidOid);
    }
    if (arguments.containsKey("closeAppAfterButtonClick")) {
      boolean closeAppAfterButtonClick = (boolean) arguments.get("closeAppAfterButtonClick");
      __result.set("closeAppAfterButtonClick", closeAppAfterButtonClick);
    } else {
      __result.set("closeAppAfterButtonClick", false);
    }
    if (arguments.containsKey("fromPush")) {
      boolean fromPush = (boolean) arguments.get("fromPush");
      __result.set("fromPush", fromPush);
    } else {
      __result.set("fromPush", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LidDetailsFragmentArgs that = (LidDetailsFragmentArgs) object;
    if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
      return false;
    }
    // The values are compared through the getters, so an absent flag and a stored false count as
    // equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int: the high 32 bits XOR the low 32 bits. Example: lidOid 1
    // gives 1, so with both flags false, result = ((31·1+1)·31+0)·31+0 = 30752.
    result = 31 * result + (int) (getLidOid() ^ (getLidOid() >>> 32));
    result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
    result = 31 * result + (getFromPush() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LidDetailsFragmentArgs{"
        + "lidOid=" + getLidOid()
        + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
        + ", fromPush=" + getFromPush()
        + "}";
  }

  /**
   * A mutable builder with its own map. Setters chain by returning this, and build can be called
   * repeatedly.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LidDetailsFragmentArgs original) {
      // Copies the map, so edits on the builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long lidOid) {
      // Seeds both flags with false, matching the defaults used when reading a bundle.
      this.arguments.put("lidOid", lidOid);
      this.arguments.put("closeAppAfterButtonClick", false);
      this.arguments.put("fromPush", false);
    }

    @NonNull
    public LidDetailsFragmentArgs build() {
      // The private constructor copies the map with putAll, so later setter calls do not change
      // instances already built.
      LidDetailsFragmentArgs result = new LidDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCloseAppAfterButtonClick(boolean closeAppAfterButtonClick) {
      this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromPush(boolean fromPush) {
      this.arguments.put("fromPush", fromPush);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getLidOid() {
      return (long) arguments.get("lidOid");
    }

    @SuppressWarnings("unchecked")
    public boolean getCloseAppAfterButtonClick() {
      return arguments.containsKey("closeAppAfterButtonClick") && (boolean) arguments.get("closeAppAfterButtonClick");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromPush() {
      return arguments.containsKey("fromPush") && (boolean) arguments.get("fromPush");
    }
  }
}
