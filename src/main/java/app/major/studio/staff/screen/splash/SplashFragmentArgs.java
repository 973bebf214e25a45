/*
 * Carries the splash screen's single boolean argument, installPin, between a Bundle, a
 * SavedStateHandle and an immutable args object. Both static factories always put installPin into
 * the backing map, using false when the source lacks the key. A Builder can produce an instance
 * without the key, and getInstallPin then reads false. toBundle and toSavedStateHandle write the
 * value back under the same key. equals and hashCode compare instances by that value.
 */
package app.major.studio.staff.screen.splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SplashFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; each read checks for the key before casting back to
   * the primitive.
   */
  private final HashMap arguments = new HashMap();

  private SplashFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SplashFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SplashFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SplashFragmentArgs __result = new SplashFragmentArgs();
    // Sets the loader the bundle uses to unmarshal its contents before any key is read.
    bundle.setClassLoader(SplashFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("installPin")) {
      boolean installPin;
      installPin = bundle.getBoolean("installPin");
      __result.arguments.put("installPin", installPin);
    } else {
      __result.arguments.put("installPin", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SplashFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SplashFragmentArgs __result = new SplashFragmentArgs();
    if (savedStateHandle.contains("installPin")) {
      boolean installPin;
      // get returns a boxed Boolean, so a null stored under the key would throw
      // NullPointerException on unboxing into the primitive.
      installPin = savedStateHandle.get("installPin");
      __result.arguments.put("installPin", installPin);
    } else {
      __result.arguments.put("installPin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getInstallPin() {
    // The containsKey test short-circuits, so a map without the key yields false instead of
    // unboxing null.
    return arguments.containsKey("installPin") && (boolean) arguments.get("installPin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    if (arguments.containsKey("installPin")) {
      boolean installPin = (boolean) arguments.get("installPin");
      __result.set("installPin", installPin);
    } else {
      __result.set("installPin", false);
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
    SplashFragmentArgs that = (SplashFragmentArgs) object;
    // Presence matters here: new Builder().build() lacks the key while fromBundle(new Bundle())
    // stores false, so the two are unequal even though both read false.
    if (arguments.containsKey("installPin") != that.arguments.containsKey("installPin")) {
      return false;
    }
    if (getInstallPin() != that.getInstallPin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash: false gives 31*1+0 = 31, true gives 32.
    result = 31 * result + (getInstallPin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SplashFragmentArgs{"
        + "installPin=" + getInstallPin()
        + "}";
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    // Copies the entries, so setters on this builder leave the original args unchanged.
    public Builder(@NonNull SplashFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SplashFragmentArgs build() {
      // The private constructor copies the map, so later setInstallPin calls on the builder do not
      // alter instances already built.
      SplashFragmentArgs result = new SplashFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setInstallPin(boolean installPin) {
      this.arguments.put("installPin", installPin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getInstallPin() {
      return arguments.containsKey("installPin") && (boolean) arguments.get("installPin");
    }
  }
}
