/*
 * Describes one navigation action from the retail orientation screen to client details, carrying a
 * required client id and an optional page. The static factory stores clientOid at once, and the
 * setters add or replace entries in the argument map. getArguments copies that map into a Bundle
 * and writes page as 0 when it was never set, while getActionId names the action for the
 * navigation library.
 */
package app.major.studio.staff.screen.clients.orientation.retail;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class OrientationRetailFragmentDirections {
  private OrientationRetailFragmentDirections() {
  }

  @NonNull
  public static ActionOrientationRetailFragmentToClientDetailsFragment actionOrientationRetailFragmentToClientDetailsFragment(
      final long clientOid) {
    return new ActionOrientationRetailFragmentToClientDetailsFragment(clientOid);
  }

  public static class ActionOrientationRetailFragmentToClientDetailsFragment implements NavDirections {
    /**
     * Holds boxed Long values keyed by argument name; a key is present only after the constructor
     * or a setter has put it, and equals relies on that.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrientationRetailFragmentToClientDetailsFragment(final long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ActionOrientationRetailFragmentToClientDetailsFragment setClientOid(final long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    /**
     * Returns this so the call can be chained after the factory, e.g.
     * actionOrientationRetailFragmentToClientDetailsFragment(42L).setPage(3L).
     */
    @NonNull
    public ActionOrientationRetailFragmentToClientDetailsFragment setPage(final long page) {
      this.arguments.put("page", page);
      return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    public Bundle getArguments() {
      final Bundle __result = new Bundle();
      if (arguments.containsKey("clientOid")) {
        final long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("page")) {
        final long page = (long) arguments.get("page");
        __result.putLong("page", page);
      } else {
        // page is always written, so an action made with clientOid 42 and no setPage yields a
        // Bundle with clientOid=42 and page=0.
        __result.putLong("page", 0L);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_orientationRetailFragment_to_clientDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    /**
     * Without setPage this returns the same 0 default as the bundle. equals, hashCode and
     * toString also call this method.
     */
    @SuppressWarnings("unchecked")
    public long getPage() {
      return arguments.containsKey("page") ? (long) arguments.get("page") : 0L;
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
      ActionOrientationRetailFragmentToClientDetailsFragment that = (ActionOrientationRetailFragmentToClientDetailsFragment) object;
      // Presence is compared before values, so an action with setPage(0) is not equal to one
      // without setPage, even though both report page 0 and hash the same.
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
        return false;
      }
      if (getPage() != that.getPage()) {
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
      // Folds each 64-bit value into an int by XOR of its high and low halves; for clientOid 5 and
      // page 0 the result is 31*(31*(31+5)+0)+actionId, which is 34596 plus the action id.
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrientationRetailFragmentToClientDetailsFragment(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }
  }
}
