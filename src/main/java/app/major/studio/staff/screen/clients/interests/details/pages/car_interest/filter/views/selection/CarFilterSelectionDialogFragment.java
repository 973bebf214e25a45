/*
 * Shows a dialog that lists single-choice car filter options, passes the tapped option to whoever
 * registered through setListener, and then closes itself. newInstance packs the title and options
 * into the fragment arguments. init reads the options back and builds the adapter with this
 * fragment as its click listener, so each tap arrives in onOptionSelected.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.selection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.InterestCarFilters;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.CarFilterDialogFragment;

import butterknife.BindView;

import java.util.ArrayList;

public class CarFilterSelectionDialogFragment extends CarFilterDialogFragment implements CarFilterSelectionListener {

    private static final String OPTIONS_ARGUMENTS_KEY = "OPTIONS_ARGUMENTS_KEY";

    @BindView(R.id.rvOptions)
    RecyclerView rvOptions;
    private CarFilterSelectionListener listener;

    public void setListener(CarFilterSelectionListener listener) {
        this.listener = listener;
    }

    public static CarFilterSelectionDialogFragment newInstance(String title, ArrayList<InterestCarFilters.SelectionFilterOption> options) {
        CarFilterSelectionDialogFragment fragment = new CarFilterSelectionDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(TITLE_ARGUMENTS_KEY, title);
        bundle.putParcelableArrayList(OPTIONS_ARGUMENTS_KEY, options);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void init() {
        ArrayList<InterestCarFilters.SelectionFilterOption> options = getArguments().getParcelableArrayList(OPTIONS_ARGUMENTS_KEY);
        CarFilerSelectionAdapter adapter = new CarFilerSelectionAdapter(options, this);
        // Stable ids let RecyclerView match rows by the option oid that the adapter's getItemId
        // returns.
        adapter.setHasStableIds(true);

        rvOptions.setHasFixedSize(true);
        rvOptions.setAdapter(adapter);
    }

    @Override
    public void onOptionSelected(InterestCarFilters.SelectionFilterOption option) {
        // The listener lives only in a field, so when none is set a tap still closes the dialog.
        if (listener != null) {
            listener.onOptionSelected(option);
        }
        dismiss();
    }

    @Override
    protected int getFilterLayout() {
        return R.layout.dialog_car_filter_selection;
    }
}
