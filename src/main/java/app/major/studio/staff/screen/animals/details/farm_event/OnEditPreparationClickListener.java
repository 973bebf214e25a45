/*
 * Callbacks for two actions on one preparation: changing its count or removing it.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import app.major.studio.models.PreparationModel;

public interface OnEditPreparationClickListener {
    void onChangeCountClick(PreparationModel preparation);

    void onRemovePreparationClick(PreparationModel preparation);

}
