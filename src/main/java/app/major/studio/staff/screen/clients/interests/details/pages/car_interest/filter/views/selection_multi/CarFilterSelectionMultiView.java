/*
 * A filter field for choosing several options. openSelection opens
 * CarFilterSelectionMultiDialogFragment with the title, all options and the current selection, and
 * this view receives the submitted list in onOptionsSelected. The view keeps that list and shows
 * the names joined by commas. getValue serializes the list to JSON, paired with the filter code.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.selection_multi;

import android.content.Context;
import android.util.Pair;

import androidx.fragment.app.FragmentManager;

import app.major.studio.api.response.InterestCarFilters;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.InterestCarFiltersUtils;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.CarFilterView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

public class CarFilterSelectionMultiView extends CarFilterView implements CarFilterSelectionMultiListener {

    /**
     * This is null until the first submit, and it is passed back to the dialog so that earlier
     * choices can appear ticked.
     */
    private ArrayList<InterestCarFilters.SelectionFilterOption> selectedOptions;
    private ArrayList<InterestCarFilters.SelectionFilterOption> options;

    public static CarFilterSelectionMultiView newInstance(Context context, String code, ArrayList<InterestCarFilters.SelectionFilterOption> options, FragmentManager fm) {
        return new CarFilterSelectionMultiView(context, code, options, fm);
    }

    private CarFilterSelectionMultiView(Context context, String code, ArrayList<InterestCarFilters.SelectionFilterOption> options, FragmentManager fm) {
        super(context, code, fm);

        this.options = options;
    }

    @Override
    public void openSelection() {
        CarFilterSelectionMultiDialogFragment fragment = CarFilterSelectionMultiDialogFragment.newInstance(title, options, selectedOptions);
        fragment.setListener(this);
        fragment.show(fragmentManager, "selection_multi");
    }

    @Override
    public void onOptionsSelected(ArrayList<InterestCarFilters.SelectionFilterOption> options) {
        this.selectedOptions = options;

        StringBuilder builder = new StringBuilder();
        // A null list gives empty text. Names are joined with ", " except after the last one, so
        // [A, B, C] becomes "A, B, C" and a single option shows just its name.
        for (int i = 0; options != null && i < options.size(); i++) {
            builder.append(options.get(i).getName());

            if (i != options.size() - 1) {
                builder.append(", ");
            }
        }

        setText(builder.toString());
    }

    @Override
    public Pair<String, JsonElement> getValue() {
        // A null or empty selection means this filter has no value.
        if (CollectionUtils.isEmpty(selectedOptions)) {
            return null;
        }

        Gson gson = new Gson();
        JsonElement jsonElement = gson.toJsonTree(selectedOptions, InterestCarFiltersUtils.optionsListType);

        return new Pair<>(code, jsonElement);
    }
}
