/*
 * Callback for the two choices that SelectActionDialog offers.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment;

public interface OnSelectActionListener {
    void onAddEventClick();
    void onAddPreparationClick();
}
