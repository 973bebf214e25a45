/*
 * Callback that receives the PreparationModel whose item was clicked.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import app.major.studio.models.PreparationModel;

public interface OnPreparationClickListener {
    void onClickPreparation(PreparationModel preparation);
}
