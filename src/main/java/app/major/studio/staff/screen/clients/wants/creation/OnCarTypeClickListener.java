/*
 * Callback for the two car-type choices offered by SelectWantCarTypeDialogFragment.
 */
package app.major.studio.staff.screen.clients.wants.creation;

public interface OnCarTypeClickListener {
    void onSpecificAutoClick();

    void onWithoutAutoClick();
}
