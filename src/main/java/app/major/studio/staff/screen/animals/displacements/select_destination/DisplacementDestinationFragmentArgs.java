/*
 * Holds the single required string argument "displacement" for the destination screen in a map and
 * converts it to and from a Bundle or a SavedStateHandle. Both readers and the value-taking
 * Builder constructor reject a missing or null value with IllegalArgumentException. As a result,
 * every instance they produce carries the key. The Builder starts from an existing instance or
 * from a value and can replace the value before build. equals and hashCode depend only on the
 * presence and value of that one argument.
 */
package app.major.studio.staff.screen.animals.displacements.select_destination;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DisplacementDestinationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key used is "displacement", whose value is a String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DisplacementDestinationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DisplacementDestinationFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so later changes to a Builder do not reach instances it has already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DisplacementDestinationFragmentArgs fromBundle(Bundle bundle) {
    DisplacementDestinationFragmentArgs __result = new DisplacementDestinationFragmentArgs();
    // Sets this class's loader on the bundle before reading, so values are unparcelled with the
    // app's classes.
    bundle.setClassLoader(DisplacementDestinationFragmentArgs.class.getClassLoader());
    // A bundle holding a non-null displacement string yields args whose getDisplacement returns
    // it; a null value or an absent key throws.
    if (bundle.containsKey("displacement")) {
      String displacement;
      displacement = bundle.getString("displacement");
      if (displacement == null) {
        throw new IllegalArgumentException("Argument \"displacement\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("displacement", displacement);
    } else {
      throw new IllegalArgumentException("Required argument \"displacement\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DisplacementDestinationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DisplacementDestinationFragmentArgs __result = new DisplacementDestinationFragmentArgs();
    // Mirrors fromBundle for state restored through a SavedStateHandle, with the same checks.
    if (savedStateHandle.contains("displacement")) {
      String displacement;
      displacement = savedStateHandle.get("displacement");
      if (displacement == null) {
        throw new IllegalArgumentException("Argument \"displacement\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("displacement", displacement);
    } else {
      throw new IllegalArgumentException("Required argument \"displacement\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDisplacement() {
    // Non-null for instances made through the shown factories and Builder, since each of them
    // requires the value.
    return (String) arguments.get("displacement");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence check skips the key only when the map lacks it, which the shown factories never
    // allow.
    if (arguments.containsKey("displacement")) {
      String displacement = (String) arguments.get("displacement");
      __result.putString("displacement", displacement);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("displacement")) {
      String displacement = (String) arguments.get("displacement");
      __result.set("displacement", displacement);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked","ConstantConditions"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DisplacementDestinationFragmentArgs that = (DisplacementDestinationFragmentArgs) object;
    // Two args differ if only one of them holds the key; otherwise their displacement strings are
    // compared, null-safely.
    if (arguments.containsKey("displacement") != that.arguments.containsKey("displacement")) {
      return false;
    }
    if (getDisplacement() != null ? !getDisplacement().equals(that.getDisplacement()) : that.getDisplacement() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: for displacement "A" the hash is 31 + "A".hashCode(), that is 31 + 65 = 96.
    result = 31 * result + (getDisplacement() != null ? getDisplacement().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DisplacementDestinationFragmentArgs{"
        + "displacement=" + getDisplacement()
        + "}";
  }

  public static final class Builder {
    /**
     * Working copy of the arguments, handed to build.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from all arguments of an existing instance.
     */
    public Builder(DisplacementDestinationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String displacement) {
      if (displacement == null) {
        throw new IllegalArgumentException("Argument \"displacement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displacement", displacement);
    }

    @NonNull
    public DisplacementDestinationFragmentArgs build() {
      // The new instance copies this map, so the Builder can keep being changed and reused.
      DisplacementDestinationFragmentArgs result = new DisplacementDestinationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDisplacement(@NonNull String displacement) {
      if (displacement == null) {
        throw new IllegalArgumentException("Argument \"displacement\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displacement", displacement);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getDisplacement() {
      return (String) arguments.get("displacement");
    }
  }
}
