/*
 * Describes the one navigation action from fine details to the workspace, with an optional integer
 * menuItemId argument that defaults to -1. The fragment's close() passes the object from
 * actionFineDetailsToWorkSpace() to NavController.navigate, which reads getActionId and
 * getArguments.
 */
package app.major.studio.staff.screen.fines.details;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class FineDetailsFragmentDirections {
  private FineDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionFineDetailsToWorkSpace actionFineDetailsToWorkSpace() {
    return new ActionFineDetailsToWorkSpace();
  }

  public static class ActionFineDetailsToWorkSpace implements NavDirections {
    /**
     * Holds menuItemId only after setMenuItemId is called; until then the map is empty.
     */
    private final HashMap arguments = new HashMap();

    private ActionFineDetailsToWorkSpace() {
    }

    @NonNull
    public ActionFineDetailsToWorkSpace setMenuItemId(int menuItemId) {
      this.arguments.put("menuItemId", menuItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The key is always written, with -1 when it is unset, so the workspace always receives
      // menuItemId.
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
      return R.id.action_fineDetails_to_workSpace;
    }

    @SuppressWarnings("unchecked")
    public int getMenuItemId() {
      // Uses the same -1 default as getArguments, so the getter and the bundle agree.
      return arguments.containsKey("menuItemId") ? (int) arguments.get("menuItemId") : -1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFineDetailsToWorkSpace that = (ActionFineDetailsToWorkSpace) object;
      // An explicit setMenuItemId(-1) and an unset id give the same value but differ in presence,
      // so they are not equal.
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

    @Override
    public int hashCode() {
      int result = 1;
      // For example, with no id set the result is 31 * (31 * 1 + -1) + actionId = 930 + actionId.
      result = 31 * result + getMenuItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFineDetailsToWorkSpace(actionId=" + getActionId() + "){"
          + "menuItemId=" + getMenuItemId()
          + "}";
    }
  }
}
