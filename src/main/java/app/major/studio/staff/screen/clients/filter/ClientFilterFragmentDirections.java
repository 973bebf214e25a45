/*
 * Builds the navigation request that moves from the client filter screen to its results screen,
 * carrying one long argument, filterLocalId. The static factory creates an action object that
 * stores the id in a map. getArguments copies the id into a Bundle, and getActionId supplies the
 * action resource. equals and hashCode compare the id and the action id, so two requests for the
 * same filter are equal.
 */
package app.major.studio.staff.screen.clients.filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class ClientFilterFragmentDirections {
  /**
   * Private constructor, because the class only serves as a holder for the static factory.
   */
  private ClientFilterFragmentDirections() {
  }

  public static ActionClientFilterFragmentToClientFilterResultsFragment actionClientFilterFragmentToClientFilterResultsFragment(
      long filterLocalId) {
    return new ActionClientFilterFragmentToClientFilterResultsFragment(filterLocalId);
  }

  public static class ActionClientFilterFragmentToClientFilterResultsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always puts filterLocalId, so the
     * containsKey checks below hold for every instance built here.
     */
    private final HashMap arguments = new HashMap();

    private ActionClientFilterFragmentToClientFilterResultsFragment(long filterLocalId) {
      arguments.put("filterLocalId", filterLocalId);
    }

    /**
     * Overwrites the stored id and returns this, so calls can be chained.
     */
    public ActionClientFilterFragmentToClientFilterResultsFragment setFilterLocalId(
        long filterLocalId) {
      arguments.put("filterLocalId", filterLocalId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The Bundle key is the same string used as the map key.
      if (arguments.containsKey("filterLocalId")) {
        long filterLocalId = (long) arguments.get("filterLocalId");
        __outBundle.putLong("filterLocalId", filterLocalId);
      }
      return __outBundle;
    }

    public long getFilterLocalId() {
      // Unboxes the stored Long. The constructor always sets this key, so the lookup never returns
      // null here.
      return (long) arguments.get("filterLocalId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClientFilterFragmentToClientFilterResultsFragment that = (ActionClientFilterFragmentToClientFilterResultsFragment) object;
      if (arguments.containsKey("filterLocalId") != that.arguments.containsKey("filterLocalId")) {
        return false;
      }
      if (getFilterLocalId() != that.getFilterLocalId()) {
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
      // Folds the 64-bit id into an int the way Long.hashCode does. For example, id 5 gives 5 ^ 0
      // = 5, so result is 31*1+5 = 36 before the action id is mixed in.
      result = 31 * result + (int)(getFilterLocalId() ^ (getFilterLocalId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientFilterFragmentToClientFilterResultsFragment(actionId=" + getActionId() + "){"
          + "filterLocalId=" + getFilterLocalId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_clientFilterFragment_to_clientFilterResultsFragment;
    }
  }
}
