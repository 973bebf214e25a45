/*
 * Callbacks through which the result rows report a tap on an item or on its attachments.
 */
package app.major.studio.staff.screen.animals.movements.inventory.result;

import app.major.studio.models.MovementInventoryItem;

public interface InventoryResultClickListener {

    void onItemClick(MovementInventoryItem item);

    void onAttachmentClick(MovementInventoryItem item);

}
