/*
 * Callback that receives a TreatmentVisualModel when a treatment is added.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment;

import app.major.studio.models.TreatmentVisualModel;

public interface OnAddTreatmentListener {

    void onAddTreatment(TreatmentVisualModel item);
}
