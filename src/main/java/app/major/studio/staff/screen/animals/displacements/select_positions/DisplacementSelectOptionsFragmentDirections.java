/*
 * Provides the single navigation action from this screen to the displacement creation screen, as
 * directions that carry only the action id and no arguments.
 */
package app.major.studio.staff.screen.animals.displacements.select_positions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

public class DisplacementSelectOptionsFragmentDirections {
  /**
   * The private constructor leaves the static factory as the only entry point.
   */
  private DisplacementSelectOptionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDisplacementSelectOptionsToDisplacementCreate() {
    return new ActionOnlyNavDirections(R.id.action_displacementSelectOptions_to_displacementCreate);
  }
}
