/*
 * Shows a paged, optionally filtered list of employees and either opens an employee's details or
 * hands the tapped employee back to a listener when in selection mode. onViewCreated reads the
 * navigation arguments, resolves the shared search view model and builds the list, then starts
 * loadEmployees when the list is empty or the filters have changed. loadEmployees first checks
 * access to the list page, then requests one page of employees, works out the page count from the
 * response and passes the rows to showEmployees. The fields currentPage, pages, allLoaded and
 * loading are shared by the scroll listener, nextPage, onRefresh and updateFilters, and every
 * reload from page one resets them first.
 */
package app.major.studio.staff.screen.employees;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.models.Employee;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class EmployeesFragment extends RecentTabsFragment implements EmployeesAdapter.OnEmployeeClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page key checked with pageAccess before each list request; when access fails, the error is
     * shown and the screen navigates back.
     */
    public static final String PATH = "employee/list";
    public static final String PATH_SEARCH = "employee/search";

    /**
     * Kept across view recreation, because initViews only creates it when null; onDestroyView only
     * detaches it from the RecyclerView, so rows loaded earlier survive a trip through the back
     * stack.
     */
    private EmployeesAdapter adapter;
    /**
     * Boxed so that "no argument" stays null; the arguments default of -1 also means no
     * department. Any other value shows the back button and is used as the territory filter when
     * no search model is set.
     */
    private Long departmentOid;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvEmployees)
    RecyclerView rvEmployees;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvNoEmployees)
    TextView tvNoEmployees;
    /**
     * When true and a listener is set, tapping a row returns the employee to the listener instead
     * of opening the details screen.
     */
    private boolean selectEmployee = false;

    private SelectEmployeeListener selectEmployeeListener;

    /**
     * 1-based page number sent with each request; it is set back to 1 before every full reload.
     */
    private int currentPage = 1;
    /**
     * Set by showLoading and cleared by hideLoading, so the scroll listener does not start a
     * second request while one is running.
     */
    private boolean loading = false;
    /**
     * Stops scroll-triggered loading once the last page is reached or an empty page comes back.
     */
    private boolean allLoaded = false;
    /**
     * Total page count worked out from the last response; onRefresh sets it to -1 until a response
     * says otherwise.
     */
    private int pages = 1;

    /**
     * False when the caller passed in a fixed search model; the filter icon then stays hidden,
     * even after recent tabs collapse.
     */
    private boolean isFilterEnable;
    private EmployeesSearchViewModel employeesSearchViewModel;
    /**
     * businessOid, brandOid and territoryOid are worked out again on every load; 0 means "not
     * filtered", and showEmployees treats any positive value as an active filter.
     */
    private Long businessOid;
    private Long brandOid;
    private Long territoryOid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employees;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, selectEmployee stays false and departmentOid stays null.
        if (getArguments() != null && !getArguments().isEmpty()) {
            selectEmployee = EmployeesFragmentArgs.fromBundle(getArguments()).getSelectEmployee();
            departmentOid = EmployeesFragmentArgs.fromBundle(getArguments()).getDepartmentOid();
        }

        if (departmentOid != null && departmentOid != -1)
            ivBack.setVisibility(View.VISIBLE);
        else
            ivBack.setVisibility(View.GONE);

        // A view model passed in the arguments is shared with the caller; otherwise a
        // fragment-scoped one comes from ViewModelProvider and lives through configuration
        // changes.
        employeesSearchViewModel = EmployeesFragmentArgs.fromBundle(getArguments()).getSearchViewModel();
        if (employeesSearchViewModel == null)
            employeesSearchViewModel = new ViewModelProvider(this).get(EmployeesSearchViewModel.class);
        // A preset search model means the caller fixed the filter, so the user gets no filter
        // control.
        if (employeesSearchViewModel.getSearchEmployeeModel() != null) {
            isFilterEnable = false;
            ivFilter.setVisibility(View.GONE);
        } else {
            isFilterEnable = true;
            ivFilter.setVisibility(View.VISIBLE);
        }
        initViews();
        updateFilterIcon();


        // An empty adapter means a first load; a filled adapter with unchanged filters keeps its
        // rows and its paging state when the view is recreated.
        if (adapter.getItemCount() == 0 || employeesSearchViewModel.isFiltersUpdated()) {

            currentPage = 1;
            allLoaded = false;
            pages = 1;
            loadEmployees();
        }


    }

    private void initViews() {
        // The adapter is created only once per fragment instance, so a new view reuses the rows
        // already loaded.
        if (adapter == null) {
            adapter = new EmployeesAdapter(this);
            adapter.setHasStableIds(true);
        }

        rvEmployees.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvEmployees.setHasFixedSize(true);
        rvEmployees.setAdapter(adapter);
        rvEmployees.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The recent tabs hide as soon as the user starts dragging; the checks skip this
                // when the fragment is detached or hidden.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && getActivity() != null && isVisible())
                    hideRecentTabs();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getActivity() instanceof RootActivity)
                    ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);


                // Infinite scroll: a new page loads when the last item comes into view. Example:
                // 20 items, 8 laid-out rows, first visible at 12 gives 8 + 12 = 20 >= 20, so
                // nextPage runs. Requiring more than one child skips lists that are not laid out
                // yet.
                if (!loading && !allLoaded && rvEmployees != null && rvEmployees.getLayoutManager() != null && rvEmployees.getLayoutManager().getChildCount() > 1) {
                    int visibleItemCount = rvEmployees.getLayoutManager().getChildCount();
                    int totalItemCount = rvEmployees.getLayoutManager().getItemCount();
                    int firstVisibleItem = ((LinearLayoutManager) rvEmployees.getLayoutManager()).findFirstVisibleItemPosition();

                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                        nextPage();
                    }
                }
            }
        });

        ivFilter.setOnTouchListener(onSwipeListener);
        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);

    }

    /**
     * With pages = 3, currentPage = 3 marks the end, while currentPage = 2 requests page 3. When
     * pages is 1 or -1 (unknown), it still asks for the next page, and showEmployees sets
     * allLoaded when that page comes back empty.
     */
    private void nextPage() {
        if (pages > 1 && currentPage == pages) {
            allLoaded = true;
        } else {
            showLoading();
            currentPage++;
            loadEmployees();
        }
    }

    /**
     * Checks filters and loads employees
     */
    private void loadEmployees() {
        // Sets loading before the request so scroll events do not start another load.
        showLoading();
        // The flag is cleared before the request, so onResume's updateFilters does not load the
        // same filters again.
        employeesSearchViewModel.setFiltersUpdated(false);
        // The search model's territory, business and brand oids are used only when all three are
        // present; otherwise every filter falls back to 0.
        if (employeesSearchViewModel.getSearchEmployeeModel() != null &&
                employeesSearchViewModel.getSearchEmployeeModel().getTerritoryEmployeeResponse() != null &&
                employeesSearchViewModel.getSearchEmployeeModel().getTerritoryEmployeeResponse().getTerritoryEmployee() != null &&
                employeesSearchViewModel.getSearchEmployeeModel().getTerritoryEmployeeResponse().getTerritoryEmployee().getOid() != null &&
                employeesSearchViewModel.getSearchEmployeeModel().getBusinessEmployeeResponse() != null &&
                employeesSearchViewModel.getSearchEmployeeModel().getBusinessEmployeeResponse().getOid() != null &&
                employeesSearchViewModel.getSearchEmployeeModel().getBrandsEmployeeResponse() != null &&
                employeesSearchViewModel.getSearchEmployeeModel().getBrandsEmployeeResponse().getOid() != null) {

            territoryOid = employeesSearchViewModel.getSearchEmployeeModel().getTerritoryEmployeeResponse().getTerritoryEmployee().getOid();
            businessOid = employeesSearchViewModel.getSearchEmployeeModel().getBusinessEmployeeResponse().getOid();
            brandOid = employeesSearchViewModel.getSearchEmployeeModel().getBrandsEmployeeResponse().getOid();

        } else {
            territoryOid = 0L;
            businessOid = 0L;
            brandOid = 0L;
            // Without a full search model, the department from the arguments becomes the territory
            // filter.
            if (departmentOid != null && departmentOid != -1) territoryOid = departmentOid;
        }
        // Employees are requested only after pageAccess emits. An access error goes through the
        // superclass handlers and then navigates back, while an unauthorized result is passed
        // straight on.
        ApiMain.getInstance()
                .pageAccess(PATH, new OnApiErrorListener() {
                    @Override
                    public void onError(String errorMessage) {
                        EmployeesFragment.super.onError(errorMessage);
                        onBackPressed();
                    }

                    @Override
                    public void onApiError(String errorCode, String errorMessage) {
                        EmployeesFragment.super.onApiError(errorCode, errorMessage);
                        onBackPressed();
                    }

                    @Override
                    public void onUnauthorized() {
                        EmployeesFragment.this.onUnauthorized();
                    }
                })
                .observe(getViewLifecycleOwner(), response -> {
                    // This fragment is the error listener here, so a failed list request does not
                    // navigate back. Both observers are tied to the view lifecycle, so results
                    // that arrive after the view is destroyed are not delivered.
                    ApiMain.getInstance()
                            .getEmployees(
                                    employeesSearchViewModel.getFio(),
                                    employeesSearchViewModel.getRegNo(),
                                    territoryOid,
                                    brandOid,
                                    businessOid,
                                    currentPage,
                                    this
                            ).observe(getViewLifecycleOwner(), employeesResponse -> {
                        if (employeesResponse.getNav() != null &&
                                employeesResponse.getNav().getTotalItems() != null &&
                                employeesResponse.getNav().getPageSize() != null) {
                            // Rounds up. Example: 45 total items with page size 20 gives 45 / 20 =
                            // 2 with remainder 5, so pages becomes 3. Without nav data, pages
                            // keeps its previous value.
                            pages = employeesResponse.getNav().getTotalItems().intValue() / employeesResponse.getNav().getPageSize().intValue();
                            if (employeesResponse.getNav().getTotalItems().intValue() % employeesResponse.getNav().getPageSize().intValue() != 0) pages++;
                        }
                        showEmployees(employeesResponse.getEmployees());
                    });
                });
    }

    private void showEmployees(List<Employee> employees) {
        // Results that arrive while the fragment is not visible are dropped before any view is
        // touched.
        if (!isVisible()) return;
        updateFilterIcon();
        if (employees != null && !employees.isEmpty()) {
            // Without user filters, the title comes from the first employee with a non-empty
            // department name.
            if (!employeesSearchViewModel.isFiltered()) {
                for (Employee employee : employees) {
                    if (!StringUtils.isEmpty(employee.getDepartOidCalcName())) {
                        tvTitle.setText(String.format(Locale.getDefault(), "Сотрудники отдела \"%s\"", employee.getDepartOidCalcName()));
                        break;
                    }
                }
            }
            // Later pages are appended and page one replaces the rows. The flag tells the adapter
            // whether any of the three oid filters is positive, including the department fallback.
            if (currentPage > 1) {
                adapter.addEmployees(employees,
                        territoryOid != null && territoryOid > 0 ||
                                businessOid != null && businessOid > 0 ||
                                brandOid != null && brandOid > 0);
            } else {
                adapter.setEmployees(employees, territoryOid != null && territoryOid > 0 ||
                        businessOid != null && businessOid > 0 ||
                        brandOid != null && brandOid > 0);
            }
            tvNoEmployees.setVisibility(View.GONE);
            rvEmployees.setVisibility(View.VISIBLE);
        } else {
            // An empty first page shows the empty-state text; an empty later page only marks the
            // end of the list.
            if (currentPage == 1) {
                rvEmployees.setVisibility(View.GONE);
                tvNoEmployees.setVisibility(View.VISIBLE);
            } else if (!allLoaded)
                allLoaded = true;
        }
        hideLoading();
    }

    @Override
    public void onEmployeeClick(Employee employee) {
        if (selectEmployee && selectEmployeeListener != null) {
            selectEmployeeListener.onEmployeeSelected(employee);
        } else {
            // Details need their own access check. Navigation happens only while this screen is
            // still the current destination, so a second tap, or a move to another screen during
            // the check, does not navigate from the wrong place.
            showLoading();
            ApiMain.getInstance()
                    .pageAccess("employee/card", this)
                    .observe(getViewLifecycleOwner(), response -> {
                        hideLoading();
                        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.employeesFragment) {
                            EmployeesFragmentDirections.ActionEmployeesToEmployeeDetails action = EmployeesFragmentDirections.actionEmployeesToEmployeeDetails(employee.getOid());
                            navController.navigate(action);
                        }
                    });

        }
    }

    private void updateFilterIcon() {
        // The icon is tinted with the primary colour while the view model reports active filters,
        // and set back to plain otherwise.
        if (employeesSearchViewModel.isFiltered()) {
            ivFilter.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
            ivFilter.setColorFilter(Color.WHITE);
        } else {
            ivFilter.setBackgroundTintList(null);
            ivFilter.clearColorFilter();
        }
    }

    @OnClick(R.id.ivFilter)
    void onFilterClick() {
        // As a navigation destination, the search screen opens with the shared view model.
        // Otherwise, for example when hosted inside a dialog, a child search dialog opens and the
        // filters are re-checked when it is dismissed.
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.employeesFragment) {
            EmployeesFragmentDirections.ActionEmployeesToEmployeesSearch action = EmployeesFragmentDirections.actionEmployeesToEmployeesSearch().setViewModel(employeesSearchViewModel);
            navController.navigate(action);
        } else {
            EmployeesSearchDialogFragment dialogFragment = EmployeesSearchDialogFragment.newInstance(employeesSearchViewModel);
            dialogFragment.setOnDismissListener((dialog) -> updateFilters());
            dialogFragment.show(getChildFragmentManager(), null);
        }
    }

    /**
     * Sets select employee listener
     *
     * @param listener listener of selected employee event
     */
    public void setSelectEmployeeListener(SelectEmployeeListener listener) {
        selectEmployeeListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up filter changes made on the search screen once it returns here.
        updateFilters();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter, which outlives the view, keeps it from holding on to the
        // destroyed RecyclerView.
        rvEmployees.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Reloads from page one only when the view model marks its filters as changed. The title goes
     * back to the generic text when the user filtered without a preset model, because the
     * department title is set only when no filters are active.
     */
    private void updateFilters() {
        if (employeesSearchViewModel.isFiltersUpdated()) {
            currentPage = 1;
            allLoaded = false;
            pages = 1;
            if (employeesSearchViewModel.getSearchEmployeeModel() == null && employeesSearchViewModel.isFiltered())
                tvTitle.setText("Сотрудники");
            loadEmployees();
        }
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        if (rvEmployees != null)
            rvEmployees.smoothScrollToPosition(0);
    }

    @Override
    public void onRecentTabsCollapsed() {
        if (getActivity() == null)
            return;
        // Restored only when filtering is allowed, which matches the choice made in onViewCreated.
        if (isFilterEnable)
            ivFilter.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRecentTabsExpanded() {
        if (getActivity() == null)
            return;
        ivFilter.setVisibility(View.GONE);

    }

    @Override
    public void onRefresh() {
        allLoaded = false;
        currentPage = 1;
        // Setting pages to -1 keeps nextPage from marking the end until a response sets the real
        // count.
        pages = -1;
        loadEmployees();
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // The superclass handles back first. When embedded in a DialogFragment, the dialog is
        // dismissed. Otherwise user filters are cleared, unless the caller preset them, and the
        // screen navigates up.
        if (super.onBackPressed())
            return true;
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();

        } else if (navController != null) {
            if (employeesSearchViewModel.getSearchEmployeeModel() == null)
                employeesSearchViewModel.clearFilters();
            return navController.navigateUp();
        }
        return false;
    }

    // region [Loading handling]

    @Override
    public void showLoading() {
        // The flag is updated even when the views are already gone, so the paging guard stays
        // correct.
        loading = true;
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading = false;
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.GONE);
        // Also stops the pull-to-refresh spinner that onRefresh started.
        srlContent.setRefreshing(false);
    }
    // end region [Loading handling]

    public interface SelectEmployeeListener {
        void onEmployeeSelected(Employee employee);
    }
}
