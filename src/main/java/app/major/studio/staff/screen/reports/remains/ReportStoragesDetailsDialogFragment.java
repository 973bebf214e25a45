/*
 * newInstance puts the rows and the total text in the arguments. onViewCreated reads them back,
 * writes the total and hands the rows to ReportRemainsDetailsAdapter. Keeping both in the
 * arguments lets the sheet rebuild its content after recreation.
 */
package app.major.studio.staff.screen.reports.remains;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.KeyValue;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with every bar of a remains chart as a name and amount, and the total.
 */
public class ReportStoragesDetailsDialogFragment extends CustomBottomSheetDialogFragment {
    private static final String ITEMS_KEY = "ITEMS_KEY";
    private static final String TOTAL_KEY = "TOTAL_KEY";

    public static ReportStoragesDetailsDialogFragment newInstance(ArrayList<KeyValue> items, String total) {
        Bundle args = new Bundle();
        // Stored as Serializable, so KeyValue must be Serializable; the list is read back below
        // with an unchecked cast.
        args.putSerializable(ITEMS_KEY, items);
        args.putString(TOTAL_KEY, total);
        ReportStoragesDetailsDialogFragment fragment = new ReportStoragesDetailsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_report_storages_details;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Set before super.onViewCreated; this class has no bound fields and finds each of its
        // views by id.
        setSkipButterknifeBinding();
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tvTotal)).setText(requireArguments().getString(TOTAL_KEY));
        List<KeyValue> items = (List<KeyValue>) requireArguments().getSerializable(ITEMS_KEY);
        ((RecyclerView) view.findViewById(R.id.rvItems)).setAdapter(new ReportRemainsDetailsAdapter(items));
    }
}
