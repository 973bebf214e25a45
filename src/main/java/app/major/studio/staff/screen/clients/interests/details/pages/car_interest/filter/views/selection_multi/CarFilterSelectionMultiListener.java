/*
 * Callback that receives the full list of options a user ticked when submitting a multi-choice
 * filter.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.selection_multi;

import app.major.studio.api.response.InterestCarFilters;

import java.util.ArrayList;

public interface CarFilterSelectionMultiListener {
    void onOptionsSelected(ArrayList<InterestCarFilters.SelectionFilterOption> options);
}
