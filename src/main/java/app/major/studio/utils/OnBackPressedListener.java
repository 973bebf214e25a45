package app.major.studio.utils;

/**
 * A screen that handles the back button itself.
 */
public interface OnBackPressedListener {

    /** Returns true when the press was handled and must go no further. */
    boolean onBackPressed();
}
