/*
 * Callback that receives the PreparationModel a user chose to add.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import app.major.studio.models.PreparationModel;

public interface OnClickAddPreparation {
    void onClickAddPreparation(PreparationModel preparation);
}
