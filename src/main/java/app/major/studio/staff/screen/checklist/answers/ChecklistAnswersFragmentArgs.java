/*
 * Carries the single required "oid" long argument of the checklist answers screen in a map and
 * converts it to and from a Bundle and a SavedStateHandle. Both from methods throw
 * IllegalArgumentException when "oid" is absent, and the Builder constructors always put or copy
 * it, so every instance reachable through this code holds an oid. The to methods write the value
 * back under the same key, and equals, hashCode and toString all go through getOid.
 */
package app.major.studio.staff.screen.checklist.answers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChecklistAnswersFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ChecklistAnswersFragmentArgs() {
  }

  private ChecklistAnswersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChecklistAnswersFragmentArgs fromBundle(Bundle bundle) {
    ChecklistAnswersFragmentArgs __result = new ChecklistAnswersFragmentArgs();
    // Setting the class loader lets the bundle unparcel its contents with this app's classes
    // before the key is read.
    bundle.setClassLoader(ChecklistAnswersFragmentArgs.class.getClassLoader());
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
  public static ChecklistAnswersFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ChecklistAnswersFragmentArgs __result = new ChecklistAnswersFragmentArgs();
    if (savedStateHandle.contains("oid")) {
      long oid;
      // The stored value comes back as an Object and is unboxed into a long; a null stored under
      // "oid" would fail with a NullPointerException here.
      oid = savedStateHandle.get("oid");
      __result.arguments.put("oid", oid);
    } else {
      throw new IllegalArgumentException("Required argument \"oid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getOid() {
    // The map holds a boxed Long; the cast unboxes it, so a missing entry would throw instead of
    // returning 0.
    return (long) arguments.get("oid");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("oid")) {
      long oid = (long) arguments.get("oid");
      __result.putLong("oid", oid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oid")) {
      long oid = (long) arguments.get("oid");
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
    ChecklistAnswersFragmentArgs that = (ChecklistAnswersFragmentArgs) object;
    // Two instances are equal when both hold an oid and the values match; the first check guards
    // the getOid calls that follow.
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
    // Folds the 64-bit oid into an int; for oid 5: 5 ^ (5 >>> 32) = 5, and 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getOid() ^ (getOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ChecklistAnswersFragmentArgs{"
        + "oid=" + getOid()
        + "}";
  }

  /**
   * Lets a caller start from an oid or from existing args, change the oid and build a new
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ChecklistAnswersFragmentArgs original) {
      // putAll copies the entries into the builder's own map, so setOid never changes the original
      // args.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long oid) {
      this.arguments.put("oid", oid);
    }

    public ChecklistAnswersFragmentArgs build() {
      // The private constructor copies the map again, so later setOid calls on this builder do not
      // affect an instance already built.
      ChecklistAnswersFragmentArgs result = new ChecklistAnswersFragmentArgs(arguments);
      return result;
    }

    @NonNull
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
