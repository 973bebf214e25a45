/*
 * Holds the two navigation arguments for the inventory result screen, a long storage id and a
 * non-null category array, in a private untyped map, and converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read and check both keys, throwing
 * IllegalArgumentException when either key is absent or categories is null. toBundle and
 * toSavedStateHandle write back whichever keys the map holds. Builder assembles or copies the same
 * map and hands it to the private constructor, so the typed getters can assume both keys are
 * present.
 */
package app.major.studio.staff.screen.animals.movements.inventory.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.major.studio.models.MovementInventoryResultCategory;

import java.util.Arrays;
import java.util.HashMap;

public class MovementInventoryResultFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "storageFromOID" and "categories", and values are a boxed Long and
   * a MovementInventoryResultCategory array; every public way of making an instance puts both
   * keys, which the unchecked getters rely on.
   */
  private final HashMap arguments = new HashMap();

  private MovementInventoryResultFragmentArgs() {
  }

  /**
   * Copies the map entries but not the array, so later Builder setter calls don't alter this
   * instance, while changes to the array's elements stay shared.
   */
  private MovementInventoryResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MovementInventoryResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MovementInventoryResultFragmentArgs __result = new MovementInventoryResultFragmentArgs();
    // Points unparcelling at this class's loader so the Parcelable category elements can be
    // resolved when the array is read.
    bundle.setClassLoader(MovementInventoryResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("storageFromOID")) {
      long storageFromOID;
      storageFromOID = bundle.getLong("storageFromOID");
      __result.arguments.put("storageFromOID", storageFromOID);
    } else {
      throw new IllegalArgumentException("Required argument \"storageFromOID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categories")) {
      MovementInventoryResultCategory[] categories;
      // getParcelableArray yields a Parcelable[] that cannot be cast to the subtype array, so
      // arraycopy moves each element into a correctly typed array and throws ArrayStoreException
      // if any element is another Parcelable type.
      Parcelable[] __array = bundle.getParcelableArray("categories");
      if (__array != null) {
        categories = new MovementInventoryResultCategory[__array.length];
        System.arraycopy(__array, 0, categories, 0, __array.length);
      } else {
        categories = null;
      }
      // A key that is present but holds null is rejected like a missing key, which keeps
      // getCategories non-null.
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categories", categories);
    } else {
      throw new IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MovementInventoryResultFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MovementInventoryResultFragmentArgs __result = new MovementInventoryResultFragmentArgs();
    if (savedStateHandle.contains("storageFromOID")) {
      long storageFromOID;
      // The generic value is unboxed into a long, so a stored null would throw
      // NullPointerException here.
      storageFromOID = savedStateHandle.get("storageFromOID");
      __result.arguments.put("storageFromOID", storageFromOID);
    } else {
      throw new IllegalArgumentException("Required argument \"storageFromOID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("categories")) {
      MovementInventoryResultCategory[] categories;
      // Unlike fromBundle, the stored value is cast straight to the array type with no element
      // copying.
      categories = savedStateHandle.get("categories");
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categories", categories);
    } else {
      throw new IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getStorageFromOID() {
    // Unboxes the stored Long; this would throw NullPointerException if the key were absent, which
    // the public construction paths prevent.
    return (long) arguments.get("storageFromOID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MovementInventoryResultCategory[] getCategories() {
    return (MovementInventoryResultCategory[]) arguments.get("categories");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys the map holds, so passing the result through fromBundle gives back
    // equal arguments.
    if (arguments.containsKey("storageFromOID")) {
      long storageFromOID = (long) arguments.get("storageFromOID");
      __result.putLong("storageFromOID", storageFromOID);
    }
    if (arguments.containsKey("categories")) {
      MovementInventoryResultCategory[] categories = (MovementInventoryResultCategory[]) arguments.get("categories");
      __result.putParcelableArray("categories", categories);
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
    if (arguments.containsKey("categories")) {
      MovementInventoryResultCategory[] categories = (MovementInventoryResultCategory[]) arguments.get("categories");
      __result.set("categories", categories);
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
    MovementInventoryResultFragmentArgs that = (MovementInventoryResultFragmentArgs) object;
    // Compares key presence first and then the values; Arrays.equals compares the elements, so two
    // instances holding distinct arrays with equal contents are equal.
    if (arguments.containsKey("storageFromOID") != that.arguments.containsKey("storageFromOID")) {
      return false;
    }
    if (getStorageFromOID() != that.getStorageFromOID()) {
      return false;
    }
    if (arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
      return false;
    }
    if (!Arrays.equals(getCategories(), that.getCategories())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the high 32 bits into the low ones as Long.hashCode does; for example, 1L<<32 gives
    // (1<<32)^1, which casts to int 1, so result becomes 31*1+1 = 32.
    result = 31 * result + (int)(getStorageFromOID() ^ (getStorageFromOID() >>> 32));
    // A content-based array hash keeps hashCode consistent with the Arrays.equals check in equals.
    result = 31 * result + Arrays.hashCode(getCategories());
    return result;
  }

  @Override
  public String toString() {
    return "MovementInventoryResultFragmentArgs{"
        + "storageFromOID=" + getStorageFromOID()
        + ", categories=" + getCategories()
        + "}";
  }

  /**
   * Collects argument values in its own map, so one builder can produce several instances with
   * different values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * storageFromOID is a primitive and needs no null check; only categories is checked.
     */
    public Builder(long storageFromOID, @NonNull MovementInventoryResultCategory[] categories) {
      this.arguments.put("storageFromOID", storageFromOID);
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
    }

    /**
     * Starts from a copy of the original's entries, with the category array itself shared.
     */
    public Builder(@NonNull MovementInventoryResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MovementInventoryResultFragmentArgs build() {
      // The constructor copies this map, so setters called after build don't affect instances
      // already built.
      MovementInventoryResultFragmentArgs result = new MovementInventoryResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStorageFromOID(long storageFromOID) {
      this.arguments.put("storageFromOID", storageFromOID);
      return this;
    }

    @NonNull
    public Builder setCategories(@NonNull MovementInventoryResultCategory[] categories) {
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getStorageFromOID() {
      return (long) arguments.get("storageFromOID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MovementInventoryResultCategory[] getCategories() {
      return (MovementInventoryResultCategory[]) arguments.get("categories");
    }
  }
}
