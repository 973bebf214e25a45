/*
 * Holds the single required nextMethod argument of the feed screen in a map. It converts that
 * argument to and from a Bundle or a SavedStateHandle. Both read paths throw
 * IllegalArgumentException when the key is missing or its value is null, so an instance read
 * through them carries a non-null nextMethod. Builder starts from an existing instance or from a
 * value and creates a new instance from its map.
 */
package app.major.studio.staff.screen.dynamic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DynamicFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key used is "nextMethod".
   */
  private final HashMap arguments = new HashMap();

  private DynamicFragmentArgs() {
  }

  private DynamicFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DynamicFragmentArgs fromBundle(Bundle bundle) {
    DynamicFragmentArgs __result = new DynamicFragmentArgs();
    // The class loader is set before any value is read so the Bundle can unparcel its contents.
    bundle.setClassLoader(DynamicFragmentArgs.class.getClassLoader());
    // A missing key and a present key with a null value are rejected with different messages.
    if (bundle.containsKey("nextMethod")) {
      String nextMethod;
      nextMethod = bundle.getString("nextMethod");
      if (nextMethod == null) {
        throw new IllegalArgumentException("Argument \"nextMethod\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nextMethod", nextMethod);
    } else {
      throw new IllegalArgumentException("Required argument \"nextMethod\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DynamicFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DynamicFragmentArgs __result = new DynamicFragmentArgs();
    if (savedStateHandle.contains("nextMethod")) {
      String nextMethod;
      nextMethod = savedStateHandle.get("nextMethod");
      if (nextMethod == null) {
        throw new IllegalArgumentException("Argument \"nextMethod\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nextMethod", nextMethod);
    } else {
      throw new IllegalArgumentException("Required argument \"nextMethod\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getNextMethod() {
    return (String) arguments.get("nextMethod");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so a round trip through toBundle and fromBundle keeps
    // the value unchanged.
    if (arguments.containsKey("nextMethod")) {
      String nextMethod = (String) arguments.get("nextMethod");
      __result.putString("nextMethod", nextMethod);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("nextMethod")) {
      String nextMethod = (String) arguments.get("nextMethod");
      __result.set("nextMethod", nextMethod);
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
    DynamicFragmentArgs that = (DynamicFragmentArgs) object;
    // Two instances are equal only when both have the key or both lack it, and their values match,
    // with two nulls counting as equal.
    if (arguments.containsKey("nextMethod") != that.arguments.containsKey("nextMethod")) {
      return false;
    }
    if (getNextMethod() != null ? !getNextMethod().equals(that.getNextMethod()) : that.getNextMethod() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the nextMethod value, so instances that equals treats as equal get the same
    // hash. For a null value the result is 31.
    result = 31 * result + (getNextMethod() != null ? getNextMethod().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DynamicFragmentArgs{"
        + "nextMethod=" + getNextMethod()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DynamicFragmentArgs original) {
      // Copies the original's map so later setters on the Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String nextMethod) {
      if (nextMethod == null) {
        throw new IllegalArgumentException("Argument \"nextMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethod", nextMethod);
    }

    @NonNull
    public DynamicFragmentArgs build() {
      // The constructor copies the Builder's map, so further Builder changes do not affect
      // instances already built.
      DynamicFragmentArgs result = new DynamicFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNextMethod(@NonNull String nextMethod) {
      if (nextMethod == null) {
        throw new IllegalArgumentException("Argument \"nextMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethod", nextMethod);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNextMethod() {
      return (String) arguments.get("nextMethod");
    }
  }
}
