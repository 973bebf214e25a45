/*
 * Navigation Component directions from the movements screen. Three static factories each return
 * the NavDirections for one action, and a NavController navigates with them. The two actions with
 * arguments store them by name in a HashMap, reject null for non-null arguments in constructor and
 * setters, and copy them into a Bundle in getArguments. equals and hashCode cover the arguments
 * and the action id, so directions with equal values compare equal.
 */
package app.major.studio.staff.screen.animals.movements;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.major.studio.api.response.ClaimDetails;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class MovementsFragmentDirections {
  /**
   * Private constructor; only the static factories are meant to be called.
   */
  private MovementsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMovementsToMovementsScan() {
    // No arguments, so an ActionOnlyNavDirections holding the action id is enough.
    return new ActionOnlyNavDirections(R.id.action_movements_to_movementsScan);
  }

  @NonNull
  public static ActionMovementsToMovementTakeInWork actionMovementsToMovementTakeInWork(
      @NonNull ClaimDetails claim) {
    // claim must be non-null; the constructor throws IllegalArgumentException otherwise.
    return new ActionMovementsToMovementTakeInWork(claim);
  }

  @NonNull
  public static ActionMovementsToMovementInventory actionMovementsToMovementInventory(
      long storageFromOID, @NonNull String date) {
    return new ActionMovementsToMovementInventory(storageFromOID, date);
  }

  public static class ActionMovementsToMovementTakeInWork implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor puts every argument, so each getter
     * finds its key.
     */
    private final HashMap arguments = new HashMap();

    private ActionMovementsToMovementTakeInWork(@NonNull ClaimDetails claim) {
      if (claim == null) {
        throw new IllegalArgumentException("Argument \"claim\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claim", claim);
    }

    @NonNull
    public ActionMovementsToMovementTakeInWork setClaim(@NonNull ClaimDetails claim) {
      if (claim == null) {
        throw new IllegalArgumentException("Argument \"claim\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("claim", claim);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built from the map on each call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("claim")) {
        ClaimDetails claim = (ClaimDetails) arguments.get("claim");
        // The check is on the ClaimDetails class, not the instance: Parcelable classes use
        // putParcelable, otherwise Serializable ones use putSerializable, and otherwise this
        // throws when called. A null claim would also take the Parcelable branch, though
        // constructor and setter never store null.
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
    public ClaimDetails getClaim() {
      return (ClaimDetails) arguments.get("claim");
    }

    @Override
    public int getActionId() {
      return R.id.action_movements_to_movementTakeInWork;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMovementsToMovementTakeInWork that = (ActionMovementsToMovementTakeInWork) object;
      if (arguments.containsKey("claim") != that.arguments.containsKey("claim")) {
        return false;
      }
      // Compared with ClaimDetails.equals, null-safe on both sides.
      if (getClaim() != null ? !getClaim().equals(that.getClaim()) : that.getClaim() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash with multiplier 31: a claim hash of 7 and action id A give 31 * (31 * 1 + 7) + A,
      // which is 1178 + A.
      result = 31 * result + (getClaim() != null ? getClaim().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text with the action id and the claim's own toString.
      return "ActionMovementsToMovementTakeInWork(actionId=" + getActionId() + "){"
          + "claim=" + getClaim()
          + "}";
    }
  }

  public static class ActionMovementsToMovementInventory implements NavDirections {
    /**
     * Same name-keyed map as above, holding the storage id and the date.
     */
    private final HashMap arguments = new HashMap();

    private ActionMovementsToMovementInventory(long storageFromOID, @NonNull String date) {
      // The long is boxed to a Long in the map; the getter unboxes it again.
      this.arguments.put("storageFromOID", storageFromOID);
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
    }

    @NonNull
    public ActionMovementsToMovementInventory setStorageFromOID(long storageFromOID) {
      this.arguments.put("storageFromOID", storageFromOID);
      return this;
    }

    @NonNull
    public ActionMovementsToMovementInventory setDate(@NonNull String date) {
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("storageFromOID")) {
        // The cast unboxes the stored Long; the key is always there because the constructor puts
        // it.
        long storageFromOID = (long) arguments.get("storageFromOID");
        __result.putLong("storageFromOID", storageFromOID);
      }
      if (arguments.containsKey("date")) {
        String date = (String) arguments.get("date");
        __result.putString("date", date);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getStorageFromOID() {
      return (long) arguments.get("storageFromOID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDate() {
      return (String) arguments.get("date");
    }

    @Override
    public int getActionId() {
      return R.id.action_movements_to_movementInventory;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMovementsToMovementInventory that = (ActionMovementsToMovementInventory) object;
      if (arguments.containsKey("storageFromOID") != that.arguments.containsKey("storageFromOID")) {
        return false;
      }
      // Compared as unboxed primitive longs, so equal ids match by value.
      if (getStorageFromOID() != that.getStorageFromOID()) {
        return false;
      }
      if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
        return false;
      }
      // The date is compared with String.equals, null-safe on both sides.
      if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR of its high and low halves, the same fold as
      // Long.hashCode: id 5 gives 5, id 2^32 gives 1.
      result = 31 * result + (int) (getStorageFromOID() ^ (getStorageFromOID() >>> 32));
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text listing the action id, storage id and date.
      return "ActionMovementsToMovementInventory(actionId=" + getActionId() + "){"
          + "storageFromOID=" + getStorageFromOID()
          + ", date=" + getDate()
          + "}";
    }
  }
}
