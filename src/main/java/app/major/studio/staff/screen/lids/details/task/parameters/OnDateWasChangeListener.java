/*
 * Callback without arguments, signalling that a date value has changed.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

public interface OnDateWasChangeListener {
    void onDateWasChanged();
}
