/*
 * Shows a bottom-sheet dialog listing the BusinessEmployeeResponse entries passed to newInstance,
 * with a text field that narrows the list. onViewCreated reads the list back from the arguments
 * and calls init, which builds the adapter, attaches a watcher to etSearch and connects the
 * adapter to rvItems. init skips all of this when the list is null or empty. A non-empty query
 * runs the adapter's search filter, and clearing the field asks the adapter to reset its list. A
 * row click goes to the listener given to setListener, and then the dialog closes.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.BusinessEmployeeResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.ArrayList;

public class EmployeeBusinessDialogFragment extends CustomBottomSheetDialogFragment implements
        EmployeeBusinessAdapter.OnBusinessClickListener {
    /**
     * The query length must be greater than this before search() runs. At 0, a single character
     * already starts filtering, and only an empty field reaches the reset branch.
     */
    private static final int SEARCH_MIN_SYMBOLS = 0;
    /**
     * Bundle key that newInstance writes the list under and onViewCreated reads it from.
     */
    private static final String EXTRA_LIST = "EXTRA_LIST";

    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.etSearch)
    EditText etSearch;

    private EmployeeBusinessAdapter employeeBusinessAdapter;
    private ArrayList<BusinessEmployeeResponse> businessEmployeeResponses;
    private EmployeeBusinessAdapter.OnBusinessClickListener onBusinessClickListener;

    /**
     * The list travels in the arguments bundle as parcelables, so onViewCreated reads it from
     * there each time the view is created.
     */
    public static EmployeeBusinessDialogFragment newInstance(ArrayList<BusinessEmployeeResponse> businessEmployeeResponses) {
        Bundle args = new Bundle();
        EmployeeBusinessDialogFragment fragment = new EmployeeBusinessDialogFragment();
        args.putParcelableArrayList(EXTRA_LIST, businessEmployeeResponses);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(EmployeeBusinessAdapter.OnBusinessClickListener onBusinessClickListener) {
        this.onBusinessClickListener = onBusinessClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_business_items;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, businessEmployeeResponses stays null, and init then leaves rvItems
        // without an adapter and etSearch without a watcher.
        if (getArguments() != null && !getArguments().isEmpty()) {
            businessEmployeeResponses = getArguments().getParcelableArrayList(EXTRA_LIST);
        }

        init();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter before the view is torn down, so rvItems holds no reference to it.
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    private void init() {
        if (businessEmployeeResponses != null && !businessEmployeeResponses.isEmpty()) {
            // The adapter is built once for each fragment instance and is reused if the view is
            // created again.
            if (employeeBusinessAdapter == null) {
                employeeBusinessAdapter = new EmployeeBusinessAdapter(this, businessEmployeeResponses);
            }

            // rvItems is checked inside the watcher because the binding's unbind() sets it to
            // null.
            etSearch.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (rvItems != null) {
                        if (s != null && s.length() > SEARCH_MIN_SYMBOLS) {
                            search();
                        } else {
                            // count != before means text was actually removed. For example,
                            // deleting the last character gives before=1 and count=0, so the
                            // adapter restores its list.
                            if (count != before) {
                                employeeBusinessAdapter.resetList();
                            }
                        }
                    }
                }
            });

            rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
            // full relayout on updates.
            rvItems.setHasFixedSize(true);
            rvItems.setAdapter(employeeBusinessAdapter);
        }
    }

    private void search() {
        // Reads the field itself rather than the watcher's argument. Empty text shows a short
        // toast instead of filtering.
        if (etSearch.getText() != null && !StringUtils.isEmpty(etSearch.getText().toString())) {
            // android.widget.Filter runs the matching on a worker thread, and the adapter receives
            // the results later on the UI thread.
            employeeBusinessAdapter.getSearchFilter().filter(etSearch.getText());
            employeeBusinessAdapter.notifyItemChanged(1);
        } else {
            Toast.makeText(getActivity(), "Введите поисковый запрос", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The listener gets the entry before dismiss(). A dialog recreated by the system has no
     * listener, and then only closes.
     */
    @Override
    public void onBusinessClick(BusinessEmployeeResponse businessEmployeeResponse) {
        if (onBusinessClickListener != null) {
            onBusinessClickListener.onBusinessClick(businessEmployeeResponse);
        }
        dismiss();
    }
}
