/*
 * Builds the navigation action from the confirm screen to the workspace, with one optional integer
 * argument, menuItemId. An unset menuItemId reads as -1, both from getMenuItemId and in the Bundle
 * built by getArguments, so the destination always receives the key.
 */
package app.major.studio.staff.screen.lost_sales.confirm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class ConfirmLostSalesFragmentDirections {
  private ConfirmLostSalesFragmentDirections() {
  }

  @NonNull
  public static ActionConfirmLostSalesToWorkspace actionConfirmLostSalesToWorkspace() {
    return new ActionConfirmLostSalesToWorkspace();
  }

  public static class ActionConfirmLostSalesToWorkspace implements NavDirections {
    /**
     * menuItemId is stored only after setMenuItemId; when it is absent, the -1 default applies.
     */
    private final HashMap arguments = new HashMap();

    private ActionConfirmLostSalesToWorkspace() {
    }

    @NonNull
    public ActionConfirmLostSalesToWorkspace setMenuItemId(int menuItemId) {
      // Returns this action so calls can be chained. onConfirm navigates without calling it, so
      // the workspace receives -1.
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
        __result.putInt("menuItemId", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_confirmLostSales_to_workspace;
    }

    @SuppressWarnings("unchecked")
    public int getMenuItemId() {
      // Falls back to -1 when setMenuItemId stored nothing.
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
      ActionConfirmLostSalesToWorkspace that = (ActionConfirmLostSalesToWorkspace) object;
      // Presence is compared first, so an action given setMenuItemId(-1) does not equal one that
      // was never set, even though both bundles carry -1.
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
      // For an unset id the result is 31 * (31 * 1 - 1) + actionId, which is 930 plus the action
      // id.
      result = 31 * result + getMenuItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfirmLostSalesToWorkspace(actionId=" + getActionId() + "){"
          + "menuItemId=" + getMenuItemId()
          + "}";
    }
  }
}
