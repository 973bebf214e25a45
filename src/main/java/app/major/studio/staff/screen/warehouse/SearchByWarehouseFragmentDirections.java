/*
 * Builds the navigation request that moves from the warehouse search screen to the warehouse cars
 * screen, carrying a single string argument under the key "vinCode". The static factory creates
 * the action, setVinCode can replace the value, and navigation reads getActionId and getArguments
 * to perform the move. The argument lives in an untyped map and is copied into a new Bundle on
 * each getArguments call.
 */
package app.major.studio.staff.screen.warehouse;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class SearchByWarehouseFragmentDirections {
  /**
   * Private so the class only serves as a holder for its static factory method.
   */
  private SearchByWarehouseFragmentDirections() {
  }

  /**
   * Passes straight to the constructor, so a null vinCode throws IllegalArgumentException here.
   */
  @NonNull
  public static ActionSearchByWarehouseFragmentToCarsFragmentWarehouse actionSearchByWarehouseFragmentToCarsFragmentWarehouse(
      @NonNull String vinCode) {
    return new ActionSearchByWarehouseFragmentToCarsFragmentWarehouse(vinCode);
  }

  public static class ActionSearchByWarehouseFragmentToCarsFragmentWarehouse implements NavDirections {
    /**
     * Keyed by argument name; the constructor always stores "vinCode", so the key is present on
     * every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchByWarehouseFragmentToCarsFragmentWarehouse(@NonNull String vinCode) {
      // The @NonNull annotation is not checked at run time, so the null rule is enforced by hand.
      if (vinCode == null) {
        throw new IllegalArgumentException("Argument \"vinCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vinCode", vinCode);
    }

    @NonNull
    public ActionSearchByWarehouseFragmentToCarsFragmentWarehouse setVinCode(@NonNull String vinCode) {
      if (vinCode == null) {
        throw new IllegalArgumentException("Argument \"vinCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vinCode", vinCode);
      // Returns the same instance so calls can be chained before navigating.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key check means an absent argument would give an empty Bundle rather than a null
      // entry.
      if (arguments.containsKey("vinCode")) {
        String vinCode = (String) arguments.get("vinCode");
        __result.putString("vinCode", vinCode);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVinCode() {
      return (String) arguments.get("vinCode");
    }

    @Override
    public int getActionId() {
      return R.id.action_searchByWarehouseFragment_to_carsFragmentWarehouse;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSearchByWarehouseFragmentToCarsFragmentWarehouse that = (ActionSearchByWarehouseFragmentToCarsFragmentWarehouse) object;
      // Two actions are equal only when both the presence and the value of vinCode match and the
      // action ids match.
      if (arguments.containsKey("vinCode") != that.arguments.containsKey("vinCode")) {
        return false;
      }
      if (getVinCode() != null ? !getVinCode().equals(that.getVinCode()) : that.getVinCode() != null) {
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
      // Follows equals: with a null vinCode the result is 31 * 31 + actionId, that is 961 plus the
      // id.
      result = 31 * result + (getVinCode() != null ? getVinCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchByWarehouseFragmentToCarsFragmentWarehouse(actionId=" + getActionId() + "){"
          + "vinCode=" + getVinCode()
          + "}";
    }
  }
}
