/*
 * Each factory writes a bundle under the argument names the destination reads and pairs it with an
 * action id in an Action. For example, "moveOid", "moveId" and "title" match what
 * ReportMovementDetailsFragment reads. The report-details factory returns its own type so callers
 * can chain setTitle before navigating.
 */
package app.major.studio.staff.screen.reports.remains;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

/**
 * The actions that leave the remains screen, with their arguments under the graph's names.
 */
public class ReportRemainsFragmentDirections {
  private ReportRemainsFragmentDirections() {
  }

  public static ActionReportRemainsToReportDetails actionReportRemainsToReportDetails(long[] articlesOids) {
    return new ActionReportRemainsToReportDetails(articlesOids);
  }

  public static NavDirections actionReportRemainsToReportMovementDetails(long moveOid, long moveId, String title) {
    Bundle args = new Bundle();
    args.putLong("moveOid", moveOid);
    args.putLong("moveId", moveId);
    args.putString("title", title);
    return new Action(R.id.action_reportRemains_to_reportMovementDetails, args);
  }

  /**
   * Opens another remains screen for a different set of storages. ReportRemainsFragmentArgs there
   * requires this array to be non-null.
   */
  public static NavDirections actionReportRemainsToReportRemains(long[] storagesOids) {
    Bundle args = new Bundle();
    args.putLongArray("storagesOids", storagesOids);
    return new Action(R.id.action_reportRemains_to_reportRemains, args);
  }

  /** An action id with its argument bundle. */
  private static class Action implements NavDirections {
    private final int actionId;
    /**
     * Protected so the subclass below can write into the same bundle after calling super.
     */
    protected final Bundle arguments;

    Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  /** To the article report; the title is optional and defaults to "". */
  public static class ActionReportRemainsToReportDetails extends Action {
    private ActionReportRemainsToReportDetails(long[] articlesOids) {
      super(R.id.action_reportRemains_to_reportDetails, new Bundle());
      arguments.putLongArray("articlesOids", articlesOids);
      // Written up front, so the key is present even if setTitle is never called.
      arguments.putString("title", "");
    }

    /**
     * Overwrites the default and returns this for chaining, as in
     * actionReportRemainsToReportDetails(ids).setTitle(title).
     */
    public ActionReportRemainsToReportDetails setTitle(String title) {
      arguments.putString("title", title);
      return this;
    }
  }
}
