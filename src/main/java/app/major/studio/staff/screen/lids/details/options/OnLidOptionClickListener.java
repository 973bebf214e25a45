/*
 * Callbacks for plain option taps and switch changes, made Parcelable so they fit in fragment
 * arguments.
 */
package app.major.studio.staff.screen.lids.details.options;

import android.os.Parcelable;

import app.major.studio.models.LidOption;

public interface OnLidOptionClickListener extends Parcelable {
    void onOptionClick(LidOption option);
    void onSwitchChecked(LidOption option, boolean isChecked);
}
