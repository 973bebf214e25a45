/*
 * A callback that reports whether editing was switched on or off.
 */
package app.major.studio.staff.screen.lids.details;

public interface EditEnabledListener {
    void onEnabledChanged(boolean enabled);
}
