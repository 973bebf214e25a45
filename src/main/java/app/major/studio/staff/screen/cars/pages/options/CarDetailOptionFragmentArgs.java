/*
 * Carries one required navigation argument, a long car id stored under the key "carOid", between a
 * Bundle or SavedStateHandle and typed code. fromBundle and fromSavedStateHandle copy the value
 * into a private map, or throw IllegalArgumentException when the key is absent. toBundle and
 * toSavedStateHandle copy it back out under the same key, so the pairs round-trip. Builder starts
 * from an id or from existing args and yields a new instance that holds its own copy of the map.
 */
package app.major.studio.staff.screen.cars.pages.options;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CarDetailOptionFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every path that fills it stores only "carOid" as a boxed Long,
   * and the (long) casts in the getters rely on that.
   */
  private final HashMap arguments = new HashMap();

  private CarDetailOptionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CarDetailOptionFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of sharing the map, so later Builder.setCarOid calls do not
    // change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CarDetailOptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CarDetailOptionFragmentArgs __result = new CarDetailOptionFragmentArgs();
    bundle.setClassLoader(CarDetailOptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("carOid")) {
      long carOid;
      carOid = bundle.getLong("carOid");
      __result.arguments.put("carOid", carOid);
    } else {
      throw new IllegalArgumentException("Required argument \"carOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CarDetailOptionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CarDetailOptionFragmentArgs __result = new CarDetailOptionFragmentArgs();
    if (savedStateHandle.contains("carOid")) {
      long carOid;
      // The handle returns a boxed value, which is unboxed into the long here. For example, a
      // stored 42L yields carOid 42.
      carOid = savedStateHandle.get("carOid");
      __result.arguments.put("carOid", carOid);
    } else {
      throw new IllegalArgumentException("Required argument \"carOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCarOid() {
    // Unboxes the stored Long. fromBundle, fromSavedStateHandle and both Builder constructors each
    // either put the key or throw, so any instance they produce has it.
    return (long) arguments.get("carOid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence check leaves the result empty if the map lacks the id. Otherwise the id is
    // written with putLong under the key that fromBundle reads.
    if (arguments.containsKey("carOid")) {
      long carOid = (long) arguments.get("carOid");
      __result.putLong("carOid", carOid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("carOid")) {
      long carOid = (long) arguments.get("carOid");
      __result.set("carOid", carOid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CarDetailOptionFragmentArgs that = (CarDetailOptionFragmentArgs) object;
    // Compares key presence first, then the values through getCarOid.
    if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
      return false;
    }
    if (getCarOid() != that.getCarOid()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR of its high and low halves. For example, carOid 1
    // gives 31 * 1 + (1 ^ 0) = 32.
    result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "CarDetailOptionFragmentArgs{"
        + "carOid=" + getCarOid()
        + "}";
  }

  /**
   * Mutable builder over its own map. build() hands that map to the private constructor, which
   * copies it, so the builder can be changed and reused after building.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CarDetailOptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long carOid) {
      this.arguments.put("carOid", carOid);
    }

    @NonNull
    public CarDetailOptionFragmentArgs build() {
      CarDetailOptionFragmentArgs result = new CarDetailOptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getCarOid() {
      return (long) arguments.get("carOid");
    }
  }
}
