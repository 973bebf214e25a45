/*
 * Receives a chosen step as the adapter's zero-based row position, one below the displayed step
 * number.
 */
package app.major.studio.staff.screen.checklist.step_selector;

public interface ChecklistStepsClickListener {

    void onStepSelected(int step);
}
