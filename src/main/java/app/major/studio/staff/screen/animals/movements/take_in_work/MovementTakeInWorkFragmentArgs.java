/*
 * Holds one required navigation argument, a ClaimDetails stored under the key "claim" in a private
 * map, and converts it to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle both reject a missing or null claim, and the Builder also refuses null, so
 * instances built through them carry a claim. The Builder and the args copy the map between them,
 * so every method relies on the same key string. equals and hashCode compare only the claim.
 */
package app.major.studio.staff.screen.animals.movements.take_in_work;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.major.studio.api.response.ClaimDetails;

import java.io.Serializable;
import java.util.HashMap;

public class MovementTakeInWorkFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "claim" is ever stored, and the getters cast the value on
   * read.
   */
  private final HashMap arguments = new HashMap();

  private MovementTakeInWorkFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MovementTakeInWorkFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MovementTakeInWorkFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MovementTakeInWorkFragmentArgs __result = new MovementTakeInWorkFragmentArgs();
    // Sets the class loader before reading so the bundle can unparcel ClaimDetails, which is an
    // app class rather than a platform one.
    bundle.setClassLoader(MovementTakeInWorkFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("claim")) {
      // Checks that the argument type can travel in a Bundle; if ClaimDetails is neither
      // Parcelable nor Serializable, the method throws instead of reading.
      if (Parcelable.class.isAssignableFrom(ClaimDetails.class) || Serializable.class.isAssignableFrom(ClaimDetails.class)) {
        ClaimDetails claim = (ClaimDetails) bundle.get("claim");
        if (claim == null) {
          throw new IllegalArgumentException("Argument \"claim\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("claim", claim);
      } else {
        throw new UnsupportedOperationException(ClaimDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"claim\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MovementTakeInWorkFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MovementTakeInWorkFragmentArgs __result = new MovementTakeInWorkFragmentArgs();
    // Unlike fromBundle, this does no class-loader or type check; both an absent key and a key
    // holding null throw.
    if (savedStateHandle.contains("claim")) {
      ClaimDetails claim = savedStateHandle.get("claim");
      if (claim == null) {
        throw new IllegalArgumentException("Argument \"claim\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("claim", claim);
    } else {
      throw new IllegalArgumentException("Required argument \"claim\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ClaimDetails getClaim() {
    // Returns null only for an instance whose map lacks the key, which the shown factories and
    // Builder never produce.
    return (ClaimDetails) arguments.get("claim");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("claim")) {
      ClaimDetails claim = (ClaimDetails) arguments.get("claim");
      // A null claim is routed to putParcelable. When ClaimDetails is both Parcelable and
      // Serializable, Parcelable is chosen.
      if (Parcelable.class.isAssignableFrom(ClaimDetails.class) || claim == null) {
        __result.putParcelable("claim", Parcelable.class.cast(claim));
      } else if (Serializable.class.isAssignableFrom(ClaimDetails.class)) {
        __result.putSerializable("claim", Serializable.class.cast(claim));
      } else {
        throw new UnsupportedOperationException(ClaimDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("claim")) {
      ClaimDetails claim = (ClaimDetails) arguments.get("claim");
      if (Parcelable.class.isAssignableFrom(ClaimDetails.class) || claim == null) {
        // Uses the same type choice as toBundle, so the claim is stored the same way in either
        // container.
        __result.set("claim", Parcelable.class.cast(claim));
      } else if (Serializable.class.isAssignableFrom(ClaimDetails.class)) {
        __result.set("claim", Serializable.class.cast(claim));
      } else {
        throw new UnsupportedOperationException(ClaimDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    MovementTakeInWorkFragmentArgs that = (MovementTakeInWorkFragmentArgs) object;
    // Presence is compared first, so an instance without a claim never equals one that holds a
    // claim.
    if (arguments.containsKey("claim") != that.arguments.containsKey("claim")) {
      return false;
    }
    if (getClaim() != null ? !getClaim().equals(that.getClaim()) : that.getClaim() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash comes from the claim alone, matching equals. Equal claims give equal hashes, and a
    // missing claim gives 31 * 1 + 0 = 31.
    result = 31 * result + (getClaim() != null ? getClaim().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MovementTakeInWorkFragmentArgs{"
        + "claim=" + getClaim()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ClaimDetails claim) {
      if (claim == null) {
        throw new IllegalArgumentException("Argument \"claim\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claim", claim);
    }

    public Builder(@NonNull MovementTakeInWorkFragmentArgs original) {
      // Copies the entries, so later setClaim calls leave the original instance's map unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MovementTakeInWorkFragmentArgs build() {
      // The private constructor copies the map again, so building twice or editing after build
      // leaves earlier results unchanged.
      MovementTakeInWorkFragmentArgs result = new MovementTakeInWorkFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setClaim(@NonNull ClaimDetails claim) {
      if (claim == null) {
        throw new IllegalArgumentException("Argument \"claim\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claim", claim);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ClaimDetails getClaim() {
      return (ClaimDetails) arguments.get("claim");
    }
  }
}
