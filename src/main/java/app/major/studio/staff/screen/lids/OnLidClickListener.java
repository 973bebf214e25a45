/*
 * Callbacks for when a lid is clicked or when its checked state changes.
 */
package app.major.studio.staff.screen.lids;

import app.major.studio.models.Lid;

public interface OnLidClickListener {

    void onLidClick(Lid lid);

    void onLidChecked(Lid lid);
}
