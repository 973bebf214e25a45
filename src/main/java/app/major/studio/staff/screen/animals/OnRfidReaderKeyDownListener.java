/*
 * Single-method callback whose onKeyDown takes no arguments and returns nothing.
 */
package app.major.studio.staff.screen.animals;

public interface OnRfidReaderKeyDownListener {

    void onKeyDown();
}
