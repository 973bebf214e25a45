/*
 * Typed holder for the screen's single navigation argument, a required non-null string array
 * stored under the key "tags". It is read from a Bundle or a SavedStateHandle and can be written
 * back to either, and the nested Builder creates an instance or copies one. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so an instance built through them
 * or through the Builder carries tags.
 */
package app.major.studio.staff.screen.animals.yard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class AnimalsYardResultsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; containsKey tells an absent argument apart from a stored one.
   */
  private final HashMap arguments = new HashMap();

  private AnimalsYardResultsFragmentArgs() {
  }

  private AnimalsYardResultsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AnimalsYardResultsFragmentArgs fromBundle(Bundle bundle) {
    AnimalsYardResultsFragmentArgs __result = new AnimalsYardResultsFragmentArgs();
    // The class loader is set before reading so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(AnimalsYardResultsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tags")) {
      String[] tags;
      tags = bundle.getStringArray("tags");
      if (tags == null) {
        throw new IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tags", tags);
    } else {
      throw new IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AnimalsYardResultsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AnimalsYardResultsFragmentArgs __result = new AnimalsYardResultsFragmentArgs();
    if (savedStateHandle.contains("tags")) {
      String[] tags;
      tags = savedStateHandle.get("tags");
      if (tags == null) {
        throw new IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tags", tags);
    } else {
      throw new IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getTags() {
    // Returns null only when the key was never stored, which neither factory nor the Builder
    // allows.
    return (String[]) arguments.get("tags");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys that are present are written, so the result mirrors exactly what the instance
    // holds.
    if (arguments.containsKey("tags")) {
      String[] tags = (String[]) arguments.get("tags");
      __result.putStringArray("tags", tags);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tags")) {
      String[] tags = (String[]) arguments.get("tags");
      __result.set("tags", tags);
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
    AnimalsYardResultsFragmentArgs that = (AnimalsYardResultsFragmentArgs) object;
    // Two instances are equal when key presence matches and the arrays match element by element,
    // not by identity; hashCode uses Arrays.hashCode to stay consistent with this.
    if (arguments.containsKey("tags") != that.arguments.containsKey("tags")) {
      return false;
    }
    if (!Arrays.equals(getTags(), that.getTags())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getTags());
    return result;
  }

  @Override
  public String toString() {
    return "AnimalsYardResultsFragmentArgs{"
        + "tags=" + getTags()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map entries, so a later setTags changes only the builder and not the original.
     */
    public Builder(AnimalsYardResultsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String[] tags) {
      if (tags == null) {
        throw new IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tags", tags);
    }

    @NonNull
    public AnimalsYardResultsFragmentArgs build() {
      // The new instance copies the builder's map, so reusing the builder afterwards leaves this
      // result unchanged.
      AnimalsYardResultsFragmentArgs result = new AnimalsYardResultsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTags(@NonNull String[] tags) {
      if (tags == null) {
        throw new IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tags", tags);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getTags() {
      return (String[]) arguments.get("tags");
    }
  }
}
