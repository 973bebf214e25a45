/*
 * A bottom-sheet dialog that shows a searchable list of brands and reports the one chosen.
 * newInstance stores the list in the arguments bundle. onViewCreated reads it back, and init
 * builds the adapter, wires the search box to the adapter's filter and attaches the list. Picking
 * a row forwards the brand to the listener given through setListener, if there is one, and then
 * dismisses the dialog.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.response.BrandsEmployeeResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.ArrayList;

public class EmployeeBrandsDialogFragment extends CustomBottomSheetDialogFragment implements
        EmployeeBrandsAdapter.OnBrandClickListener {
  private static final String EXTRA_LIST = "EXTRA_LIST";
  /**
   * With a threshold of zero, any non-empty text starts a search.
   */
  private static final int SEARCH_MIN_SYMBOLS = 0;
  private EmployeeBrandsAdapter.OnBrandClickListener onBrandClickListener;
  private EmployeeBrandsAdapter employeeBrandsAdapter;
  /**
   * The list travels in the arguments bundle, which the framework restores with the fragment, so a
   * recreated dialog still has its items.
   */
  public static EmployeeBrandsDialogFragment newInstance(ArrayList<BrandsEmployeeResponse> valueList) {

    Bundle args = new Bundle();
    EmployeeBrandsDialogFragment fragment = new EmployeeBrandsDialogFragment();
    args.putParcelableArrayList(EXTRA_LIST, valueList);
    fragment.setArguments(args);
    return fragment;
  }
  @BindView(R.id.etSearch)
  EditText etSearch;

  @BindView(R.id.rvItems)
  RecyclerView rvItems;
  private ArrayList<BrandsEmployeeResponse> brandsEmployeeResponses;

  public void setListener(EmployeeBrandsAdapter.OnBrandClickListener onBrandClickListener) {
    this.onBrandClickListener=onBrandClickListener;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_brands_items;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without arguments the list stays null, and init returns before building anything.
    if (getArguments() != null && !getArguments().isEmpty()) {
      brandsEmployeeResponses=getArguments().getParcelableArrayList(EXTRA_LIST);
    }

    init();
  }

  @Override
  public void onDestroyView() {
    // Clears the adapter before the view goes. The fragment keeps the adapter and reattaches it if
    // the view is created again.
    rvItems.setAdapter(null);
    super.onDestroyView();
  }

  private void init() {

    // With a missing or empty list, the search box is never wired and the RecyclerView gets no
    // adapter.
    if (brandsEmployeeResponses == null || brandsEmployeeResponses.isEmpty()) return;

    // The adapter is created once per fragment instance and reused when the view is created again.
    if (employeeBrandsAdapter == null) {
     employeeBrandsAdapter = new EmployeeBrandsAdapter(this, brandsEmployeeResponses);
    }

    etSearch.addTextChangedListener(
            new SimpleTextWatcher() {
              @Override
              public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // rvItems is null once the bindings are cleared, so late text events after the
                // view is gone do nothing.
                if (rvItems == null) return;
                if (charSequence != null && charSequence.length() > SEARCH_MIN_SYMBOLS) {
                  search();
                } else if (count != before) {
                  employeeBrandsAdapter.resetList();
                }
              }
            });


    rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvItems.setHasFixedSize(true);
    rvItems.setAdapter(employeeBrandsAdapter);

  }
  private void search() {
    if (etSearch.getText() == null || StringUtils.isEmpty(etSearch.getText().toString())) {
      Toast.makeText(getActivity(),"Введите поисковый запрос",Toast.LENGTH_SHORT).show();
      return;
    }
    // Filtering is asynchronous: the list changes when publishResults runs, not when this call
    // returns.
    employeeBrandsAdapter.getSearchFilter().filter(etSearch.getText());
    employeeBrandsAdapter.notifyItemChanged(1);
  }

  @Override
  public void onBrandClick(BrandsEmployeeResponse item) {
    // A dialog recreated by the system has no listener, and then only closes.
    if (onBrandClickListener != null) {
      onBrandClickListener.onBrandClick(item);
    }
    dismiss();
  }
}
