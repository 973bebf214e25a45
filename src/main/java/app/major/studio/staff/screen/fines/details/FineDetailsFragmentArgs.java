/*
 * Holds the single required fine argument of the details screen and moves it between a Bundle, a
 * SavedStateHandle and typed access. fromBundle and fromSavedStateHandle refuse a missing key or a
 * null value, and toBundle and toSavedStateHandle write the value back, preferring Parcelable
 * storage over Serializable. Builder assembles an instance from a fine or from existing args.
 */
package app.major.studio.staff.screen.fines.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.major.studio.models.Fine;

import java.io.Serializable;
import java.util.HashMap;

public class FineDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "fine" is the only key used.
   */
  private final HashMap arguments = new HashMap();

  private FineDetailsFragmentArgs() {
  }

  /**
   * Copies the entries, so a Builder changed later does not alter args it has already built.
   */
  private FineDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FineDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FineDetailsFragmentArgs __result = new FineDetailsFragmentArgs();
    // The Bundle needs this class loader to rebuild the app's own Fine class when it unparcels the
    // value.
    bundle.setClassLoader(FineDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fine")) {
      // The check is on the Fine class, not the stored value, so a type that is neither Parcelable
      // nor Serializable fails even when the key is present.
      if (Parcelable.class.isAssignableFrom(Fine.class) || Serializable.class.isAssignableFrom(Fine.class)) {
        Fine fine = (Fine) bundle.get("fine");
        if (fine == null) {
          throw new IllegalArgumentException("Argument \"fine\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("fine", fine);
      } else {
        throw new UnsupportedOperationException(Fine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a missing key is an error rather than a null fine.
      throw new IllegalArgumentException("Required argument \"fine\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FineDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FineDetailsFragmentArgs __result = new FineDetailsFragmentArgs();
    if (savedStateHandle.contains("fine")) {
      // SavedStateHandle returns the stored object as is, so only presence and non-null are
      // checked here.
      Fine fine = savedStateHandle.get("fine");
      if (fine == null) {
        throw new IllegalArgumentException("Argument \"fine\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fine", fine);
    } else {
      throw new IllegalArgumentException("Required argument \"fine\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Fine getFine() {
    return (Fine) arguments.get("fine");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fine")) {
      Fine fine = (Fine) arguments.get("fine");
      // The null test sends a null value through putParcelable, which stores null instead of
      // reaching the Serializable cast. When Fine implements both interfaces, Parcelable wins.
      if (Parcelable.class.isAssignableFrom(Fine.class) || fine == null) {
        __result.putParcelable("fine", (Parcelable) Parcelable.class.cast(fine));
      } else if (Serializable.class.isAssignableFrom(Fine.class)) {
        __result.putSerializable("fine", (Serializable) Serializable.class.cast(fine));
      } else {
        throw new UnsupportedOperationException(Fine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fine")) {
      Fine fine = (Fine) arguments.get("fine");
      if (Parcelable.class.isAssignableFrom(Fine.class) || fine == null) {
        __result.set("fine", (Parcelable) Parcelable.class.cast(fine));
      } else if (Serializable.class.isAssignableFrom(Fine.class)) {
        __result.set("fine", (Serializable) Serializable.class.cast(fine));
      } else {
        throw new UnsupportedOperationException(Fine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    FineDetailsFragmentArgs that = (FineDetailsFragmentArgs) object;
    // Presence is compared first because getFine gives null both for a missing key and for a
    // stored null, and this keeps the two apart.
    if (arguments.containsKey("fine") != that.arguments.containsKey("fine")) {
      return false;
    }
    if (getFine() != null ? !getFine().equals(that.getFine()) : that.getFine() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no fine the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the fine's hash.
    result = 31 * result + (getFine() != null ? getFine().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FineDetailsFragmentArgs{"
        + "fine=" + getFine()
        + "}";
  }

  /**
   * Collects the fine before build(). Both the constructor and setFine reject null, so built args
   * always carry a value.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FineDetailsFragmentArgs original) {
      // Copies the map, so changes made through the builder leave the original args as they were.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Fine fine) {
      if (fine == null) {
        throw new IllegalArgumentException("Argument \"fine\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fine", fine);
    }

    @NonNull
    public FineDetailsFragmentArgs build() {
      // build copies the map again, so one builder can be changed and reused without altering
      // earlier results.
      FineDetailsFragmentArgs result = new FineDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setFine(@NonNull Fine fine) {
      if (fine == null) {
        throw new IllegalArgumentException("Argument \"fine\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fine", fine);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Fine getFine() {
      return (Fine) arguments.get("fine");
    }
  }
}
