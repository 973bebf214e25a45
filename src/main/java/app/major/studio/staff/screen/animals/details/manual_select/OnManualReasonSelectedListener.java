/*
 * Callback that receives the reason picked when Ok is pressed.
 */
package app.major.studio.staff.screen.animals.details.manual_select;

import app.major.studio.staff.support.views.DropdownView;

public interface OnManualReasonSelectedListener {
    void onManualReasonSelected(DropdownView.DropdownItem item);
}
