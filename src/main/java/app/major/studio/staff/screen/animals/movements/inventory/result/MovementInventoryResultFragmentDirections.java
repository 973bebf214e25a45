/*
 * Supplies the one navigation action out of the inventory result screen: an
 * ActionOnlyNavDirections for the action id leading to the movements screen, which carries no
 * arguments.
 */
package app.major.studio.staff.screen.animals.movements.inventory.result;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

public class MovementInventoryResultFragmentDirections {
  private MovementInventoryResultFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMovementInventoryToMovements() {
    return new ActionOnlyNavDirections(R.id.action_movementInventory_to_movements);
  }
}
