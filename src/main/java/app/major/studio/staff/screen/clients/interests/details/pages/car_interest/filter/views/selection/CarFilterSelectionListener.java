/*
 * Callback that receives the single filter option a user picked from a selection list.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.selection;

import app.major.studio.api.response.InterestCarFilters;

public interface CarFilterSelectionListener {
    void onOptionSelected(InterestCarFilters.SelectionFilterOption option);
}
