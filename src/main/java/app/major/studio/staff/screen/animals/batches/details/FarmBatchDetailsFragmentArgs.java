/*
 * Holds the screen's single required navigation argument, a long named "oid", in a map and moves
 * it between a Bundle, a SavedStateHandle and this object. Both readers throw
 * IllegalArgumentException when the key is absent, so every instance they return carries the
 * value. The writers copy the value only when it is present. The Builder starts from an existing
 * instance or from a value and builds a new instance from a copy of its map.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FarmBatchDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; its values are boxed Longs, which getOid unboxes.
   */
  private final HashMap arguments = new HashMap();

  private FarmBatchDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FarmBatchDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FarmBatchDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FarmBatchDetailsFragmentArgs __result = new FarmBatchDetailsFragmentArgs();
    // Sets this class's loader on the bundle before any key is read.
    bundle.setClassLoader(FarmBatchDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("oid")) {
      long oid;
      oid = bundle.getLong("oid");
      __result.arguments.put("oid", oid);
    } else {
      throw new IllegalArgumentException("Required argument \"oid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FarmBatchDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FarmBatchDetailsFragmentArgs __result = new FarmBatchDetailsFragmentArgs();
    if (savedStateHandle.contains("oid")) {
      long oid;
      oid = savedStateHandle.get("oid");
      __result.arguments.put("oid", oid);
    } else {
      throw new IllegalArgumentException("Required argument \"oid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getOid() {
    // Unboxes the stored value; a missing key would give null, and unboxing it would throw
    // NullPointerException.
    return (long) arguments.get("oid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("oid")) {
      long oid;
      oid = (long) arguments.get("oid");
      __result.putLong("oid", oid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oid")) {
      long oid;
      oid = (long) arguments.get("oid");
      __result.set("oid", oid);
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
    FarmBatchDetailsFragmentArgs that = (FarmBatchDetailsFragmentArgs) object;
    if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
      return false;
    }
    if (getOid() != that.getOid()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit OID into 32 bits by XORing its two halves. For oid 2^32 this gives 1, so
    // the result is 31 + 1 = 32.
    result = 31 * result + (int)(getOid() ^ (getOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "FarmBatchDetailsFragmentArgs{"
        + "oid=" + getOid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FarmBatchDetailsFragmentArgs original) {
      // Copies the map, so later changes to the Builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long oid) {
      this.arguments.put("oid", oid);
    }

    @NonNull
    public FarmBatchDetailsFragmentArgs build() {
      // The private constructor copies the map again, so the Builder can keep changing after build
      // without affecting the result.
      FarmBatchDetailsFragmentArgs result = new FarmBatchDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOid(long oid) {
      this.arguments.put("oid", oid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getOid() {
      return (long) arguments.get("oid");
    }
  }
}
