/*
 * Supplies the navigation action from destination selection to option selection. It carries only
 * the action id and no arguments, and DisplacementDestinationFragment.navigate runs it after a
 * successful submit.
 */
package app.major.studio.staff.screen.animals.displacements.select_destination;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

public class DisplacementDestinationFragmentDirections {
  private DisplacementDestinationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDisplacementDestinationToDisplacementSelectOptions() {
    return new ActionOnlyNavDirections(R.id.action_displacementDestination_to_displacementSelectOptions);
  }
}
