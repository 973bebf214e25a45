/*
 * Holds the screen's single navigation argument, the boolean "installPin", in a map and converts
 * it to and from a Bundle or a SavedStateHandle. Reads and writes treat a missing key as false,
 * and fromBundle and fromSavedStateHandle always store the key. Builder copies an instance's map
 * or starts empty, sets the flag, and builds a new instance from a copy. equals compares both the
 * key's presence and its value, while hashCode uses only the value.
 */
package app.major.studio.staff.screen.settings.pin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PinSettingsFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; only "installPin" is used, stored as a boxed Boolean.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PinSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PinSettingsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder changes do not reach a built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PinSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PinSettingsFragmentArgs __result = new PinSettingsFragmentArgs();
    // Sets the class loader before the Bundle is read.
    bundle.setClassLoader(PinSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("installPin")) {
      boolean installPin;
      installPin = bundle.getBoolean("installPin");
      __result.arguments.put("installPin", installPin);
    } else {
      // An absent key stores false explicitly, so instances from this factory always hold the key.
      __result.arguments.put("installPin", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PinSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PinSettingsFragmentArgs __result = new PinSettingsFragmentArgs();
    if (savedStateHandle.contains("installPin")) {
      boolean installPin;
      // The value stored under the key is unboxed into the primitive.
      installPin = savedStateHandle.get("installPin");
      __result.arguments.put("installPin", installPin);
    } else {
      __result.arguments.put("installPin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getInstallPin() {
    // Unboxes the stored Boolean. Instances from fromBundle, fromSavedStateHandle, or a Builder
    // after setInstallPin, hold it; otherwise this returns the false default.
    return arguments.containsKey("installPin") && (boolean)arguments.get("installPin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The Bundle always gets the key, written as false when the map lacks it.
    if (arguments.containsKey("installPin")) {
      boolean installPin = (boolean) arguments.get("installPin");
      __result.putBoolean("installPin", installPin);
    } else {
      __result.putBoolean("installPin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // The key is always written to the handle, as false when absent.
    if (arguments.containsKey("installPin")) {
      boolean installPin = (boolean) arguments.get("installPin");
      __result.set("installPin", installPin);
    } else {
      __result.set("installPin", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "RedundantIfStatement"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PinSettingsFragmentArgs that = (PinSettingsFragmentArgs) object;
    // An instance lacking the key differs from one holding false, although getInstallPin returns
    // false for both; for example, new Builder().build() is not equal to fromBundle(new Bundle()).
    if (arguments.containsKey("installPin") != that.arguments.containsKey("installPin")) {
      return false;
    }
    if (getInstallPin() != that.getInstallPin()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Yields 32 for true and 31 for false. Presence of the key is ignored, which still agrees with
    // equals.
    result = 31 * result + (getInstallPin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PinSettingsFragmentArgs{"
        + "installPin=" + getInstallPin()
        + "}";
  }

  /**
   * Builds instances by copying an existing one or starting empty; an empty build reads as false.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PinSettingsFragmentArgs original) {
      // Copies entries, so setting values here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public PinSettingsFragmentArgs build() {
      PinSettingsFragmentArgs result = new PinSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInstallPin(boolean installPin) {
      // Returns this so that calls can be chained before build.
      this.arguments.put("installPin", installPin);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getInstallPin() {
      // Reads false until setInstallPin has stored a value.
      return arguments.containsKey("installPin") && (boolean) arguments.get("installPin");
    }
  }
}
