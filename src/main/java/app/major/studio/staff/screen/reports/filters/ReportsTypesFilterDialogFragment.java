/*
 * newInstance stores the types already chosen in the arguments, and onViewCreated hands them to
 * ReportsTypesAdapter. It then loads all report types from ApiMain and fills the adapter when they
 * arrive, hiding the loader. The submit button takes the adapter's current selection and passes it
 * to the listener given through setListener. Any error, API error or unauthorized answer goes to
 * the host RootActivity, and the sheet closes.
 */
package app.major.studio.staff.screen.reports.filters;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.ReportType;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the report types from the server; rows toggle, and "Применить" hands the
 * chosen types to the listener.
 */
public class ReportsTypesFilterDialogFragment extends CustomBottomSheetDialogFragment implements OnApiErrorListener {
    private static final String SELECTED_TYPES_KEY = "SELECTED_TYPES_KEY";

    /** Receives the chosen types when the sheet is applied. */
    public interface OnTypesSelectedListener {
        void onTypesSelected(List<ReportType> selectedTypes);
    }

    /**
     * A plain field, not stored in the arguments, so it is gone if the sheet is recreated; submit
     * then only dismisses.
     */
    private OnTypesSelectedListener listener;

    public static ReportsTypesFilterDialogFragment newInstance(List<ReportType> selectedTypes) {
        Bundle args = new Bundle();
        if (selectedTypes != null) {
            // The copy into a Parcelable list needs ReportType to be Parcelable. With a null list
            // no key is written, and the adapter later receives null from getParcelableArrayList.
            args.putParcelableArrayList(SELECTED_TYPES_KEY, new ArrayList<Parcelable>(selectedTypes));
        }
        ReportsTypesFilterDialogFragment fragment = new ReportsTypesFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnTypesSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reports_types_filter;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Set before super.onViewCreated; this class has no bound fields and finds each of its
        // views by id.
        setSkipButterknifeBinding();
        super.onViewCreated(view, savedInstanceState);
        ReportsTypesAdapter adapter = new ReportsTypesAdapter(requireArguments().getParcelableArrayList(SELECTED_TYPES_KEY));
        RecyclerView rvTypes = view.findViewById(R.id.rvTypes);
        rvTypes.setAdapter(adapter);
        ProgressBar pbLoader = view.findViewById(R.id.pbLoader);
        // Observed on the view lifecycle, so a result that arrives after the view is destroyed is
        // not delivered. This fragment is also the error listener for the request.
        ApiMain.getInstance().getReportsTypes(this).observe(getViewLifecycleOwner(), types -> {
            pbLoader.setVisibility(View.GONE);
            adapter.setItems(types);
        });
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            // The sheet closes whether or not a listener was set.
            if (listener != null) listener.onTypesSelected(adapter.getSelectedTypes());
            dismiss();
        });
    }

    /**
     * Each error path casts the host to RootActivity, so any other host activity throws here; it
     * then forwards the error and closes the sheet.
     */
    @Override
    public void onError(String error) {
        ((RootActivity) requireActivity()).onError(error);
        dismiss();
    }

    @Override
    public void onApiError(String code, String error) {
        ((RootActivity) requireActivity()).onApiError(code, error);
        dismiss();
    }

    @Override
    public void onUnauthorized() {
        ((RootActivity) requireActivity()).onUnauthorized();
        dismiss();
    }
}
