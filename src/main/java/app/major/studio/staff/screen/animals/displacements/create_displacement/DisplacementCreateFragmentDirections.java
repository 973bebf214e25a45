/*
 * Describes the navigation action from the create screen to the work space, with one optional
 * integer argument, menuItemId. The argument sits in a map until getArguments copies it into a
 * Bundle, and the Bundle gets -1 when it was never set. hashCode and toString read it through
 * getMenuItemId, so an unset argument counts as -1 there. equals also checks whether the argument
 * was set.
 */
package app.major.studio.staff.screen.animals.displacements.create_displacement;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class DisplacementCreateFragmentDirections {
  /**
   * Private, so instances come only from the static factory.
   */
  private DisplacementCreateFragmentDirections() {
  }

  @NonNull
  public static ActionDisplacementCreateToWorkSpace actionDisplacementCreateToWorkSpace() {
    return new ActionDisplacementCreateToWorkSpace();
  }

  public static class ActionDisplacementCreateToWorkSpace implements NavDirections {
    /**
     * Raw map that holds at most the menuItemId key. Values go in boxed and are cast back to int
     * when read.
     */
    private final HashMap arguments = new HashMap();

    private ActionDisplacementCreateToWorkSpace() {
    }

    @NonNull
    public ActionDisplacementCreateToWorkSpace setMenuItemId(@IdRes int menuItemId) {
      this.arguments.put("menuItemId", menuItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call. For example, setMenuItemId(7) gives menuItemId=7, and no
      // call gives menuItemId=-1.
      Bundle __result = new Bundle();
      if (arguments.containsKey("menuItemId")) {
        int menuItemId = (int) arguments.get("menuItemId");
        __result.putInt("menuItemId", menuItemId);
      } else {
        __result.putInt("menuItemId", -1);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_displacementCreate_to_workSpace;
    }

    @SuppressWarnings("unchecked")
    @IdRes
    public int getMenuItemId() {
      // Returns the -1 default when setMenuItemId was never called.
      return arguments.containsKey("menuItemId") ? (int) arguments.get("menuItemId") : -1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionDisplacementCreateToWorkSpace that = (ActionDisplacementCreateToWorkSpace) object;
        // An action with menuItemId set to -1 does not equal one where it was never set, although
        // both report -1.
        if (arguments.containsKey("menuItemId") != that.arguments.containsKey("menuItemId")) {
          return false;
        }
        if (getMenuItemId() != that.getMenuItemId()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the 31-multiplier hash over the two ints. Unset and -1 hash alike, which fits equals,
      // since equal actions always share both values.
      result = 31 * result + getMenuItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDisplacementCreateToWorkSpace(actionId=" + getActionId() + "){"
          + "menuItemId=" + getMenuItemId()
          + "}";
    }
  }
}
