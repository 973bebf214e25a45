/*
 * Callbacks through which a list reports taps and long presses on report movements.
 */
package app.major.studio.staff.screen.reports;

import app.major.studio.models.ReportsMovement;

public interface OnReportClickListener {

    void onReportClick(ReportsMovement movement);

    void onReportLongClick(ReportsMovement movement);
}
