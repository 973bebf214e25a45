/*
 * Holds the inventory screen's two navigation arguments, a long storageFromOID and a non-null
 * String date, in a map keyed by their names. It moves them to and from a Bundle or a
 * SavedStateHandle. Both read paths require both keys and throw IllegalArgumentException on a
 * missing key or a null date. The Builder starts from an existing instance or from both values,
 * and build copies its map into a new instance. equals, hashCode and toString all read through the
 * getters.
 */
package app.major.studio.staff.screen.animals.movements.inventory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MovementInventoryFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed under their argument names. Every public way to build an instance puts
   * both keys in.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MovementInventoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MovementInventoryFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later setter calls on the builder do not change an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MovementInventoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MovementInventoryFragmentArgs __result = new MovementInventoryFragmentArgs();
    bundle.setClassLoader(MovementInventoryFragmentArgs.class.getClassLoader());
    // Both keys are required and have no default; a missing one stops the read with an exception
    // instead of yielding a partial instance.
    if (bundle.containsKey("storageFromOID")) {
      long storageFromOID;
      storageFromOID = bundle.getLong("storageFromOID");
      __result.arguments.put("storageFromOID", storageFromOID);
    } else {
      throw new IllegalArgumentException("Required argument \"storageFromOID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("date")) {
      String date;
      date = bundle.getString("date");
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MovementInventoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MovementInventoryFragmentArgs __result = new MovementInventoryFragmentArgs();
    if (savedStateHandle.contains("storageFromOID")) {
      long storageFromOID;
      // The value read from the handle is unboxed into a long before it is stored.
      storageFromOID = savedStateHandle.get("storageFromOID");
      __result.arguments.put("storageFromOID", storageFromOID);
    } else {
      throw new IllegalArgumentException("Required argument \"storageFromOID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("date")) {
      String date;
      date = savedStateHandle.get("date");
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getStorageFromOID() {
    return (long) arguments.get("storageFromOID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDate() {
    return (String) arguments.get("date");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances built through this class both checks pass, so both values are written.
    if (arguments.containsKey("storageFromOID")) {
      long storageFromOID = (long) arguments.get("storageFromOID");
      __result.putLong("storageFromOID", storageFromOID);
    }
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.putString("date", date);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("storageFromOID")) {
      long storageFromOID = (long) arguments.get("storageFromOID");
      __result.set("storageFromOID", storageFromOID);
    }
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.set("date", date);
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
    MovementInventoryFragmentArgs that = (MovementInventoryFragmentArgs) object;
    // Compares whether each key is present before comparing values, so two instances are equal
    // only if they hold the same keys and the same values.
    if (arguments.containsKey("storageFromOID") != that.arguments.containsKey("storageFromOID")) {
      return false;
    }
    if (getStorageFromOID() != that.getStorageFromOID()) {
      return false;
    }
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    // Compares the date strings by content, and treats two nulls as equal.
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit oid into 32 bits by xoring its high and low halves. For example, (1L << 32)
    // | 5 gives 1 ^ 5 = 4.
    result = 31 * result + (int)(getStorageFromOID() ^ (getStorageFromOID() >>> 32));
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MovementInventoryFragmentArgs{"
        + "storageFromOID=" + getStorageFromOID()
        + ", date=" + getDate()
        + "}";
  }

  /**
   * A mutable copy of the arguments. Each setter returns the builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MovementInventoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long storageFromOID, @NonNull String date) {
      this.arguments.put("storageFromOID", storageFromOID);
      // Checked at run time as well, because the annotation alone does not stop a Java caller from
      // passing null.
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
    }

    @NonNull
    public MovementInventoryFragmentArgs build() {
      MovementInventoryFragmentArgs result = new MovementInventoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStorageFromOID(long storageFromOID) {
      this.arguments.put("storageFromOID", storageFromOID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDate(@NonNull String date) {
      // A null date is refused here just as it is in the constructor.
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getStorageFromOID() {
      // Unboxes the stored value. Both constructors fill in storageFromOID, so it is always
      // present.
      return (long) arguments.get("storageFromOID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDate() {
      return (String) arguments.get("date");
    }
  }
}
