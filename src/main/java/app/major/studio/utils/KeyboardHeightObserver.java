package app.major.studio.utils;

/**
 * Told by KeyboardHeightProvider when the soft keyboard height changes.
 */
public interface KeyboardHeightObserver {

    /** height is 0 when the keyboard is hidden; orientation is a Configuration.ORIENTATION_* value. */
    void onKeyboardHeightChanged(int height, int orientation);
}
