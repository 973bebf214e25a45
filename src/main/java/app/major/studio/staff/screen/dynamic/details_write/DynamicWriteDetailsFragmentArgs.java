/*
 * Carries the two navigation arguments of the write-details screen, a long cardWriteOid and a
 * non-null String nextMethodWrite, in a map keyed by their names. fromBundle and
 * fromSavedStateHandle read and check both keys, throwing IllegalArgumentException when either is
 * absent or the string is null. toBundle and toSavedStateHandle write back only the keys present
 * in the map, under the same names. The Builder fills the same kind of map, and build copies it
 * into a new instance, so later Builder changes do not reach objects already built. equals,
 * hashCode and toString all read the values through the getters.
 */
package app.major.studio.staff.screen.dynamic.details_write;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DynamicWriteDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; every getter casts out of it, so cardWriteOid must
   * hold a Long and nextMethodWrite a String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which fill the map key by key after construction.
   */
  private DynamicWriteDetailsFragmentArgs() {
  }

  /**
   * Copies the entries, so the new instance does not share the Builder's map.
   */
  private DynamicWriteDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DynamicWriteDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DynamicWriteDetailsFragmentArgs __result = new DynamicWriteDetailsFragmentArgs();
    bundle.setClassLoader(DynamicWriteDetailsFragmentArgs.class.getClassLoader());
    // Both arguments are required: a missing key throws instead of falling back to a default, and
    // the long is stored boxed in the map.
    if (bundle.containsKey("cardWriteOid")) {
      long cardWriteOid;
      cardWriteOid = bundle.getLong("cardWriteOid");
      __result.arguments.put("cardWriteOid", cardWriteOid);
    } else {
      throw new IllegalArgumentException("Required argument \"cardWriteOid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("nextMethodWrite")) {
      String nextMethodWrite;
      nextMethodWrite = bundle.getString("nextMethodWrite");
      // A key that is present but mapped to null is rejected as well, so instances made here never
      // hold a null string.
      if (nextMethodWrite == null) {
        throw new IllegalArgumentException("Argument \"nextMethodWrite\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nextMethodWrite", nextMethodWrite);
    } else {
      throw new IllegalArgumentException("Required argument \"nextMethodWrite\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DynamicWriteDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DynamicWriteDetailsFragmentArgs __result = new DynamicWriteDetailsFragmentArgs();
    if (savedStateHandle.contains("cardWriteOid")) {
      long cardWriteOid;
      // get returns the stored object and the assignment to a primitive long unboxes it, so the
      // handle must have stored this value as a Long.
      cardWriteOid = savedStateHandle.get("cardWriteOid");
      __result.arguments.put("cardWriteOid", cardWriteOid);
    } else {
      throw new IllegalArgumentException("Required argument \"cardWriteOid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("nextMethodWrite")) {
      String nextMethodWrite;
      nextMethodWrite = savedStateHandle.get("nextMethodWrite");
      if (nextMethodWrite == null) {
        throw new IllegalArgumentException("Argument \"nextMethodWrite\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nextMethodWrite", nextMethodWrite);
    } else {
      throw new IllegalArgumentException("Required argument \"nextMethodWrite\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCardWriteOid() {
    // Unboxes the stored Long; the key is present in any instance made by the factories or by the
    // Builder's two-value constructor.
    return (long) arguments.get("cardWriteOid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNextMethodWrite() {
    return (String) arguments.get("nextMethodWrite");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, under the names fromBundle reads, so a bundle
    // round trip yields an equal instance.
    if (arguments.containsKey("cardWriteOid")) {
      long cardWriteOid = (long) arguments.get("cardWriteOid");
      __result.putLong("cardWriteOid", cardWriteOid);
    }
    if (arguments.containsKey("nextMethodWrite")) {
      String nextMethodWrite = (String) arguments.get("nextMethodWrite");
      __result.putString("nextMethodWrite", nextMethodWrite);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same as toBundle but writes into a new SavedStateHandle, which fromSavedStateHandle can read
    // back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cardWriteOid")) {
      long cardWriteOid = (long) arguments.get("cardWriteOid");
      __result.set("cardWriteOid", cardWriteOid);
    }
    if (arguments.containsKey("nextMethodWrite")) {
      String nextMethodWrite = (String) arguments.get("nextMethodWrite");
      __result.set("nextMethodWrite", nextMethodWrite);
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
    DynamicWriteDetailsFragmentArgs that = (DynamicWriteDetailsFragmentArgs) object;
    // Presence of each key must match before its value is compared; the string is compared with
    // equals, so two instances holding the same text are equal.
    if (arguments.containsKey("cardWriteOid") != that.arguments.containsKey("cardWriteOid")) {
      return false;
    }
    if (getCardWriteOid() != that.getCardWriteOid()) {
      return false;
    }
    if (arguments.containsKey("nextMethodWrite") != that.arguments.containsKey("nextMethodWrite")) {
      return false;
    }
    if (getNextMethodWrite() != null ? !getNextMethodWrite().equals(that.getNextMethodWrite()) : that.getNextMethodWrite() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves, then mixes in the
    // string's hash with the usual multiply-by-31 step; for cardWriteOid 5 this step gives 31 * 1
    // + (5 ^ 0) = 36.
    result = 31 * result + (int)(getCardWriteOid() ^ (getCardWriteOid() >>> 32));
    result = 31 * result + (getNextMethodWrite() != null ? getNextMethodWrite().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DynamicWriteDetailsFragmentArgs{"
        + "cardWriteOid=" + getCardWriteOid()
        + ", nextMethodWrite=" + getNextMethodWrite()
        + "}";
  }

  /**
   * Starts either from both required values or from a copy of an existing instance's map, lets
   * either value be replaced, and build turns the current map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long cardWriteOid, @NonNull String nextMethodWrite) {
      this.arguments.put("cardWriteOid", cardWriteOid);
      // The same null check runs here and in setNextMethodWrite, so a Builder never holds a null
      // string.
      if (nextMethodWrite == null) {
        throw new IllegalArgumentException("Argument \"nextMethodWrite\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethodWrite", nextMethodWrite);
    }

    /**
     * Copies the original's entries, so setters on this Builder leave the original instance
     * unchanged.
     */
    public Builder(DynamicWriteDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DynamicWriteDetailsFragmentArgs build() {
      DynamicWriteDetailsFragmentArgs result = new DynamicWriteDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCardWriteOid(long cardWriteOid) {
      this.arguments.put("cardWriteOid", cardWriteOid);
      return this;
    }

    @NonNull
    public Builder setNextMethodWrite(@NonNull String nextMethodWrite) {
      if (nextMethodWrite == null) {
        throw new IllegalArgumentException("Argument \"nextMethodWrite\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethodWrite", nextMethodWrite);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getCardWriteOid() {
      return (long) arguments.get("cardWriteOid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNextMethodWrite() {
      return (String) arguments.get("nextMethodWrite");
    }
  }
}
