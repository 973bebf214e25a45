/*
 * Callback for a click on a FarmEvent and for a no-argument change-number action.
 */
package app.major.studio.staff.screen.animals.details;

import app.major.studio.models.animals.FarmEvent;

interface OnEventClickListener
{
	void onEventClick(FarmEvent event);
	void onChangeNumberClick();
}
