/*
 * Receives the preparations with a count above zero when the pick sheet is submitted.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment.add_preparation;

import app.major.studio.models.PreparationModel;

import java.util.ArrayList;

public interface OnSubmitAddPreparation {
    void onAddPreparationClick(ArrayList<PreparationModel> selectedItems);
}
