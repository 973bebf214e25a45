/*
 * Callback that receives the adapter position of a treatment row to remove.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.create_disease;

public interface OnRemoveTreatmentListener {
    void onRemoveTreatment(int position);
}
