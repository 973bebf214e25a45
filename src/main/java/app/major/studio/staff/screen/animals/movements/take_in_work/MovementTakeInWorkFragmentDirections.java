/*
 * Supplies the single navigation action from the take-in-work screen to the movements scan
 * destination, carrying no arguments.
 */
package app.major.studio.staff.screen.animals.movements.take_in_work;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

public class MovementTakeInWorkFragmentDirections {
  private MovementTakeInWorkFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMovementTakeInWorkToMovementsScan() {
    return new ActionOnlyNavDirections(R.id.action_movementTakeInWork_to_movementsScan);
  }
}
