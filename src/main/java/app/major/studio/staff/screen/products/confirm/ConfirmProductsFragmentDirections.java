/*
 * Lists the navigation actions that lead away from the confirm screen; there is one, to the
 * workspace. It carries an optional int menuItemId, which reaches the destination as -1 when it is
 * not set.
 */
package app.major.studio.staff.screen.products.confirm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class ConfirmProductsFragmentDirections {
  private ConfirmProductsFragmentDirections() {
  }

  @NonNull
  public static ActionConfirmProductsToWorkspace actionConfirmProductsToWorkspace() {
    return new ActionConfirmProductsToWorkspace();
  }

  public static class ActionConfirmProductsToWorkspace implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionConfirmProductsToWorkspace() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionConfirmProductsToWorkspace setMenuItemId(int menuItemId) {
      // The value is boxed into the map; getArguments writes it as an int.
      this.arguments.put("menuItemId", menuItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("menuItemId")) {
        int menuItemId = (int) arguments.get("menuItemId");
        __result.putInt("menuItemId", menuItemId);
      } else {
        // An unset id is written as -1, so the destination always receives the key.
        __result.putInt("menuItemId", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getMenuItemId() {
      return arguments.containsKey("menuItemId") ? (int) arguments.get("menuItemId") : -1;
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
      ActionConfirmProductsToWorkspace that = (ActionConfirmProductsToWorkspace) object;
      // An unset id and an id explicitly set to -1 are unequal here, even though getMenuItemId
      // returns -1 for both.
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // With menuItemId -1 the first step gives 31 * 1 - 1 = 30, and the action id is then folded
      // in as 31 * 30 + id.
      result = 31 * result + getMenuItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionConfirmProductsToWorkspace(actionId=" + getActionId() + "){"
          + "menuItemId=" + getMenuItemId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_confirmProducts_to_workspace;
    }
  }
}
