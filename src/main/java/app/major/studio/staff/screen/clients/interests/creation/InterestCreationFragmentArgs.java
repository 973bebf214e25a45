/*
 * Carries the one required navigation argument, "creationListener", for the interest creation
 * screen and stores it in a raw map keyed by argument name. The receiving side builds an instance
 * with fromBundle or fromSavedStateHandle, and the sending side uses Builder. Instances are
 * written back out through toBundle or toSavedStateHandle. Every way in rejects a missing or null
 * listener, so any instance made by the factories or build() holds a non-null value. Because
 * InterestCreationListener extends Parcelable, the Parcelable branches are the ones taken.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class InterestCreationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; it holds at most the "creationListener" entry, which is put only after
   * a null check.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance for the static factories to fill.
   */
  private InterestCreationFragmentArgs() {
  }

  /**
   * Copies the entries of the map it is given, so later changes through a Builder do not reach
   * this instance.
   */
  private InterestCreationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InterestCreationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InterestCreationFragmentArgs __result = new InterestCreationFragmentArgs();
    // Sets the class loader so that the listener's concrete Parcelable class, which belongs to the
    // app, can be resolved when the bundle is read.
    bundle.setClassLoader(InterestCreationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("creationListener")) {
      InterestCreationListener creationListener;
      // The interface extends Parcelable, so this check always passes and the exception branch is
      // not reached with the current type.
      if (Parcelable.class.isAssignableFrom(InterestCreationListener.class) || Serializable.class.isAssignableFrom(InterestCreationListener.class)) {
        creationListener = (InterestCreationListener) bundle.get("creationListener");
      } else {
        throw new UnsupportedOperationException(InterestCreationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected in the same way as a missing key.
      if (creationListener == null) {
        throw new IllegalArgumentException("Argument \"creationListener\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("creationListener", creationListener);
    } else {
      throw new IllegalArgumentException("Required argument \"creationListener\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InterestCreationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InterestCreationFragmentArgs __result = new InterestCreationFragmentArgs();
    if (savedStateHandle.contains("creationListener")) {
      InterestCreationListener creationListener;
      // SavedStateHandle.get returns the value already typed, so no Parcelable or Serializable
      // check is made here.
      creationListener = savedStateHandle.get("creationListener");
      if (creationListener == null) {
        throw new IllegalArgumentException("Argument \"creationListener\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("creationListener", creationListener);
    } else {
      throw new IllegalArgumentException("Required argument \"creationListener\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public InterestCreationListener getCreationListener() {
    // No null check is made here; after any factory or build() this returns the non-null value
    // stored there.
    return (InterestCreationListener) arguments.get("creationListener");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("creationListener")) {
      InterestCreationListener creationListener = (InterestCreationListener) arguments.get("creationListener");
      // Because the listener type extends Parcelable, this branch is always chosen, and a null
      // value would also go through putParcelable, since Class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(InterestCreationListener.class) || creationListener == null) {
        __result.putParcelable("creationListener", (Parcelable) Parcelable.class.cast(creationListener));
      } else if (Serializable.class.isAssignableFrom(InterestCreationListener.class)) {
        __result.putSerializable("creationListener", (Serializable) Serializable.class.cast(creationListener));
      } else {
        throw new UnsupportedOperationException(InterestCreationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("creationListener")) {
      InterestCreationListener creationListener = (InterestCreationListener) arguments.get("creationListener");
      if (Parcelable.class.isAssignableFrom(InterestCreationListener.class) || creationListener == null) {
        // Same branch choice as toBundle, but the value is written into a new SavedStateHandle.
        __result.set("creationListener", (Parcelable) Parcelable.class.cast(creationListener));
      } else if (Serializable.class.isAssignableFrom(InterestCreationListener.class)) {
        __result.set("creationListener", (Serializable) Serializable.class.cast(creationListener));
      } else {
        throw new UnsupportedOperationException(InterestCreationListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InterestCreationFragmentArgs that = (InterestCreationFragmentArgs) object;
    // Presence is compared before the values, so an instance without the key never equals one that
    // has it.
    if (arguments.containsKey("creationListener") != that.arguments.containsKey("creationListener")) {
      return false;
    }
    if (getCreationListener() != null ? !getCreationListener().equals(that.getCreationListener()) : that.getCreationListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a listener whose hash is h the result is 31 + h; with no listener it is 31.
    result = 31 * result + (getCreationListener() != null ? getCreationListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InterestCreationFragmentArgs{"
        + "creationListener=" + getCreationListener()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so changes made through setCreationListener leave the
     * original unchanged.
     */
    public Builder(InterestCreationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InterestCreationListener creationListener) {
      if (creationListener == null) {
        throw new IllegalArgumentException("Argument \"creationListener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("creationListener", creationListener);
    }

    @NonNull
    public InterestCreationFragmentArgs build() {
      // The constructor copies this map, so one Builder can produce several independent instances.
      InterestCreationFragmentArgs result = new InterestCreationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCreationListener(@NonNull InterestCreationListener creationListener) {
      if (creationListener == null) {
        throw new IllegalArgumentException("Argument \"creationListener\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("creationListener", creationListener);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InterestCreationListener getCreationListener() {
      return (InterestCreationListener) arguments.get("creationListener");
    }
  }
}
