/*
 * Describes the single navigation action from the results screen to a client's details screen. The
 * factory method fixes the client oid, and an optional page can be added by chaining setPage.
 * getArguments turns both into the Bundle that the navigation library passes to the destination,
 * along with the action id that selects the route.
 */
package app.major.studio.staff.screen.clients.filter.results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class ClientFilterResultsFragmentDirections {
  /**
   * Only static members are used, so no instances are created.
   */
  private ClientFilterResultsFragmentDirections() {
  }

  @NonNull
  public static ActionClientFilterResultsFragmentToClientDetailsFragment actionClientFilterResultsFragmentToClientDetailsFragment(
      long clientOid) {
    return new ActionClientFilterResultsFragmentToClientDetailsFragment(clientOid);
  }

  /**
   * Arguments live in an untyped map under "clientOid" and "page". clientOid is always set by the
   * constructor, while page is absent until setPage is called.
   */
  public static class ActionClientFilterResultsFragmentToClientDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionClientFilterResultsFragmentToClientDetailsFragment(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionClientFilterResultsFragmentToClientDetailsFragment setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionClientFilterResultsFragmentToClientDetailsFragment setPage(long page) {
      this.arguments.put("page", page);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("page")) {
        long page = (long) arguments.get("page");
        __result.putLong("page", page);
      } else {
        // An unset page is written as 0, so the destination always receives a page value.
        __result.putLong("page", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation finds the destination through this action id from the navigation graph.
      return R.id.action_clientFilterResultsFragment_to_clientDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getPage() {
      // Without setPage the key is absent, so the default of 0 is returned. equals, hashCode and
      // toString call this as well.
      if (!arguments.containsKey("page")) {
        return 0L;
      }
      return (long) arguments.get("page");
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
      ActionClientFilterResultsFragmentToClientDetailsFragment that = (ActionClientFilterResultsFragmentToClientDetailsFragment) object;
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      // Presence of page is compared before its value, so an action with setPage(0) differs from
      // one that never set a page, even though both report page 0.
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
    public int hashCode() {
      int result = 1;
      // Worked example with clientOid 7 and page 1: 31 * 1 + 7 = 38, then 31 * 38 + 1 = 1179, then
      // 31 * 1179 plus the action id.
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientFilterResultsFragmentToClientDetailsFragment(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }
  }
}
