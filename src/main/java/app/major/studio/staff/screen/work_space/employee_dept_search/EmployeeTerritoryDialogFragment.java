/*
 * Shows a bottom-sheet dialog of TerritoryEmployeeResponse entries that can be narrowed by name.
 * The list goes in through newInstance and is read back from the arguments in onViewCreated. init
 * then wires EmployeeTerritoryAdapter, the search field and rvItems together, but only for a
 * non-empty list. Typing filters the adapter by territory-employee name, and clearing the field
 * restores the full list through resetList. Choosing a row reports the entry to the listener given
 * to setListener and closes the dialog.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.TerritoryEmployeeResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.ArrayList;

public class EmployeeTerritoryDialogFragment extends CustomBottomSheetDialogFragment implements EmployeeTerritoryAdapter.OnTerritoryClickListener {

    public static final String PATH = "employee/deptsearch";
    /**
     * The query length must be greater than this before search() runs, so with 0 any non-empty
     * text filters.
     */
    private static final int SEARCH_MIN_SYMBOLS = 0;
    /**
     * Bundle key shared by newInstance and onViewCreated.
     */
    private static final String EXTRA_LIST = "EXTRA_LIST";

    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.etSearch)
    EditText etSearch;

    private ArrayList<TerritoryEmployeeResponse> territoryEmployee;
    private EmployeeTerritoryAdapter employeeTerritoryAdapter;
    private EmployeeTerritoryAdapter.OnTerritoryClickListener onTerritoryClickListener;

    /**
     * The list is stored as parcelables in the arguments, where onViewCreated finds it each time
     * the view is created.
     */
    public static EmployeeTerritoryDialogFragment newInstance(ArrayList<TerritoryEmployeeResponse> territoryEmployee) {
        Bundle args = new Bundle();
        EmployeeTerritoryDialogFragment fragment = new EmployeeTerritoryDialogFragment();
        args.putParcelableArrayList(EXTRA_LIST, territoryEmployee);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(EmployeeTerritoryAdapter.OnTerritoryClickListener onTerritoryClickListener) {
        this.onTerritoryClickListener = onTerritoryClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_territory_items;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments leave territoryEmployee null, and init then sets up neither the
        // adapter nor the watcher.
        if (getArguments() != null && !getArguments().isEmpty()) {
            territoryEmployee = getArguments().getParcelableArrayList(EXTRA_LIST);
        }

        init();
    }

    @Override
    public void onDestroyView() {
        // Clears the adapter before the view is destroyed, so rvItems stops referencing it.
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    private void init() {
        if (territoryEmployee != null && !territoryEmployee.isEmpty()) {
            // One adapter for each fragment instance. A rebuilt view reuses it with the list it
            // was first given.
            if (employeeTerritoryAdapter == null) {
                employeeTerritoryAdapter = new EmployeeTerritoryAdapter(this, territoryEmployee);
            }

            // The null check on rvItems guards against the binding's unbind(), which sets the
            // field to null.
            etSearch.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (rvItems != null) {
                        if (s != null && s.length() > SEARCH_MIN_SYMBOLS) {
                            search();
                        } else {
                            // Only a real deletion resets the list. For example, erasing the
                            // single remaining character gives before=1 and count=0, so the
                            // adapter goes back to its full list.
                            if (count != before) {
                                employeeTerritoryAdapter.resetList();
                            }
                        }
                    }
                }
            });

            rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Lets RecyclerView skip a full relayout when the adapter's data changes.
            rvItems.setHasFixedSize(true);
            rvItems.setAdapter(employeeTerritoryAdapter);
        }
    }

    private void search() {
        // Takes the text from etSearch itself. Empty text produces a short toast and no filtering.
        if (etSearch.getText() != null && !StringUtils.isEmpty(etSearch.getText().toString())) {
            // A fresh Filter is created for each call. It matches on a worker thread and then
            // replaces the adapter's shown list on the UI thread.
            employeeTerritoryAdapter.getSearchFilter().filter(etSearch.getText());
            employeeTerritoryAdapter.notifyItemChanged(1);
        } else {
            Toast.makeText(getActivity(), "Введите поисковый запрос", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The listener gets the entry before dismiss(). A dialog recreated by the system has no
     * listener, and then only closes.
     */
    @Override
    public void onTerritoryClick(TerritoryEmployeeResponse territoryEmployee) {
        if (onTerritoryClickListener != null) {
            onTerritoryClickListener.onTerritoryClick(territoryEmployee);
        }
        dismiss();
    }
}
