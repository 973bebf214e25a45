/*
 * Shows a two-step staff picker: first a list of departments, then the staff of one chosen
 * department, both inside one swipe-to-refresh container. Department clicks store the department's
 * oid and title and request its staff. The staff adapter reports how many rows are selected, and
 * that count drives the bottom buttons. The isInHostessMode flag decides what refresh, toolbar
 * taps, back presses and recent-tab changes do. Submitting sends staff oids with the chosen
 * department's oid, then calls onBackPressed, which in staff mode returns to the department list.
 */
package app.major.studio.staff.screen.hostess;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.HostessResponse;
import app.major.studio.models.HostessDepartment;
import app.major.studio.models.HostessPosition;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HostessFragment extends RecentTabsFragment implements SwipeRefreshLayout.OnRefreshListener, HostessClickListener {

    public static final String PATH = "hostess/read";

    /**
     * Texts put into tvError when a loaded list is null or empty.
     */
    public static final String NO_DEPARTMENTS_ERROR = "Не найдено отделов";
    public static final String NO_HOSTESS_ERROR = "Не найдено сотрудников";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivPositions)
    ImageView ivPositions;

    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;

    @BindView(R.id.rvDepartments)
    RecyclerView rvDepartments;

    @BindView(R.id.rvHostess)
    RecyclerView rvHostess;

    @BindView(R.id.tvError)
    TextView tvError;

    @BindView(R.id.llButtons)
    LinearLayout llButtons;

    @BindView(R.id.tvBtnClearSelection)
    TextView tvBtnClearSelection;

    @BindView(R.id.tvBtnSelect)
    TextView tvBtnSelect;

    /**
     * Positions from the last staff response, or null when it had none. onPositionsClick shows a
     * toast instead of the positions dialog in that case.
     */
    private ArrayList<HostessPosition> positions;

    private HostessDepartmentsAdapter departmentsAdapter;
    private HostessAdapter hostessAdapter;

    /**
     * -1 means no department is chosen. onDepartmentClick is the only place that sets a real
     * value. It is sent with both the staff request and the submit request, so a refresh in staff
     * mode reloads the same department.
     */
    private long selectedDepartmentOid;
    private String selectedDepartmentTitle;

    /**
     * Set only when a staff response arrives, not when a department is clicked. A refresh pulled
     * while the staff request is still pending therefore reloads departments.
     */
    private boolean isInHostessMode;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run first, because showDepartments calls hostessAdapter.clearSelection()
        // and would fail on a null adapter.
        initViews();
        loadDepartments();
    }

    @Override
    public void onDestroyView() {
        // The adapters stay in fields and outlive the view. Detaching them here drops their link
        // to the old RecyclerViews before the next view gets them again in initViews.
        rvDepartments.setAdapter(null);
        rvHostess.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // The null guard creates each adapter once per fragment instance. setHasStableIds is only
        // allowed before an adapter has observers, so it must not run again when a recreated view
        // reattaches the adapter.
        if (departmentsAdapter == null) {
            departmentsAdapter = new HostessDepartmentsAdapter(this);
            departmentsAdapter.setHasStableIds(true);
        }

        rvDepartments.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDepartments.setHasFixedSize(true);
        rvDepartments.setAdapter(departmentsAdapter);
        rvDepartments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Recent tabs are hidden as soon as the user starts dragging the list. The
                // activity check skips this after the fragment is detached.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (getActivity() != null) {
                        hideRecentTabs();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The activity moves its navigation bar by the scroll delta and returns an offset.
                // The bottom buttons are translated by the negated value so they move with the
                // bar.
                if (getActivity() instanceof RootActivity) {
                    int translate = ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);

                    llButtons.setTranslationY(-translate);
                }
            }
        });

        if (hostessAdapter == null) {
            hostessAdapter = new HostessAdapter(this);
            hostessAdapter.setHasStableIds(true);
        }

        rvHostess.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHostess.setHasFixedSize(true);
        rvHostess.setAdapter(hostessAdapter);
        // Same behaviour as the departments list listener, so scrolling either list hides recent
        // tabs and moves the bar and buttons alike.
        rvHostess.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (getActivity() != null) {
                        hideRecentTabs();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (getActivity() instanceof RootActivity) {
                    int translate = ((RootActivity) getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);

                    llButtons.setTranslationY(-translate);
                }
            }
        });
        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        srlContent.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
        srlContent.setOnRefreshListener(this);
    }

    private void loadDepartments() {
        // The spinner stays on until showDepartments runs. The result is observed with the view
        // lifecycle, so it is not delivered after the view is destroyed.
        showLoading();

        ApiMain.getInstance().getHostessDepartments(this)
                .observe(getViewLifecycleOwner(), this::showDepartments);
    }

    private void showDepartments(List<HostessDepartment> departments) {
        // Every department result resets to department mode, including null and empty ones, so a
        // refresh always lands back on the department list.
        isInHostessMode = false;
        selectedDepartmentOid = -1;
        selectedDepartmentTitle = null;

        // Drops staff picked in an earlier department so they cannot be submitted later.
        hostessAdapter.clearSelection();

        tvTitle.setText("Отделы");

        ivPositions.setVisibility(View.GONE);

        rvHostess.setVisibility(View.GONE);
        rvDepartments.setVisibility(View.VISIBLE);

        ((RootActivity) getActivity()).showBottomNavigationBar();

        // Null and empty both show the error and keep whatever departments the adapter already
        // held.
        if (departments == null || departments.isEmpty()) {
            showError(NO_DEPARTMENTS_ERROR);
            hideLoading();
            return;
        }

        departmentsAdapter.setDepartments(departments);

        hideError();
        hideLoading();
    }

    @Override
    public void onDepartmentClick(HostessDepartment department) {
        // A department without an oid is ignored, since the staff request needs it. A department
        // with an empty short name gets a generic title.
        if (department.getOid() == null) {
            return;
        }

        if (!StringUtils.isEmpty(department.getShortName())) {
            selectedDepartmentTitle = department.getShortName();
        } else {
            selectedDepartmentTitle = "Отдел";
        }

        selectedDepartmentOid = department.getOid();

        loadHostess();
    }

    private void loadHostess() {
        showLoading();

        ApiMain.getInstance().getHostess(selectedDepartmentOid, this)
                .observe(getViewLifecycleOwner(), this::showHostess);
    }

    private void showHostess(HostessResponse response) {
        // Staff mode starts even when the result is empty. In that case the early return skips
        // swapping the lists, but showError hides the whole container anyway.
        isInHostessMode = true;

        tvTitle.setText(selectedDepartmentTitle);

        if (response == null || response.getHostess() == null || response.getHostess().isEmpty()) {
            ivPositions.setVisibility(View.GONE);

            showError(NO_HOSTESS_ERROR);
            hideLoading();
            return;
        }

        hostessAdapter.setHostess(response.getHostess());

        // An empty list is stored as null, so the positions button treats both the same way.
        if (response.getPositions() == null || response.getPositions().isEmpty()) {
            positions = null;
        } else {
            positions = response.getPositions();
        }

        rvDepartments.setVisibility(View.GONE);

        ivPositions.setVisibility(View.VISIBLE);
        rvHostess.setVisibility(View.VISIBLE);
        ((RootActivity) getActivity()).showBottomNavigationBar();

        hideError();
        hideLoading();
    }

    @Override
    public void onSelectedHostessListUpdated(int quantity) {
        // A count of 0 hides the buttons. Any other count shows them, with the count in the select
        // label, e.g. 3 gives "(3)".
        if (quantity == 0) hideBottomButtons();
        else showBottomButtons(quantity);
    }

    @Override
    public void onPositionClick(HostessPosition position) {
        if (position.getOid() == null) {
            return;
        }

        // The filter key is the position oid as text, e.g. oid 12 becomes "12". The accent
        // background marks the filter as active, and the next tap on ivPositions clears it.
        hostessAdapter.getPositionFilter().filter(Long.toString(position.getOid()));

        ivPositions.setBackgroundResource(R.drawable.circle_accent_clickable);
        ivPositions.setImageTintList(ColorStateList.valueOf(Color.WHITE));
    }

    @Override
    public void onPositionLongClick(HostessPosition position) {
        if (position.getOid() == null) {
            return;
        }

        // Asks for confirmation before selecting everyone with this position. On OK the oids come
        // from the adapter's data. An empty result shows a toast instead of submitting. show()
        // returns the dialog, which is why its window background can be set in the same chain.
        new AlertDialog.Builder(getActivity())
                .setTitle("Подтверждение")
                .setMessage(String.format(Locale.getDefault(), "Выбрать всех сотрудников по должности \"%s\"?", position.getName()))
                .setPositiveButton("Ок", (dialog, which) -> {
                    List<Long> oids = hostessAdapter.getOidsByPosition(position.getOid());

                    if (oids == null || oids.isEmpty()) {
                        Toast.makeText(getActivity(), "Не найдено сотрудников по выбранной должности", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    submit(oids);
                })
                .setNegativeButton("Отмена", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show()
                .getWindow()
                .setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    private void hideBottomButtons() {
        // The visibility checks skip redundant setVisibility calls on each selection update.
        if (llButtons.getVisibility() != View.GONE) {
            llButtons.setVisibility(View.GONE);
        }
    }

    private void showBottomButtons(int quantity) {
        tvBtnSelect.setText(String.format(Locale.getDefault(), "Выбрать (%d)", quantity));

        if (llButtons.getVisibility() != View.VISIBLE) {
            llButtons.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ivPositions)
    void onPositionsClick() {
        // The button toggles. With a filter active, a tap clears it and restores the grey look.
        // Otherwise it opens the positions dialog with this fragment as its listener, so picks
        // there come back to onPositionClick and onPositionLongClick.
        if (hostessAdapter.isFiltered()) {
            hostessAdapter.clearFilter();

            ivPositions.setBackgroundResource(R.drawable.circle_gray_clickable);
            ivPositions.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.grayText)));
        } else {
            if (positions == null || positions.isEmpty()) {
                Toast.makeText(getActivity(), "Не найдено должностей", Toast.LENGTH_SHORT).show();
                return;
            }

            HostessPositionsDialogFragment.newInstance(positions, this)
                    .show(getChildFragmentManager(), "positions");
        }
    }

    @OnClick(R.id.tvBtnClearSelection)
    void onClearSelectionClick() {
        hostessAdapter.clearSelection();
    }

    @OnClick(R.id.tvBtnSelect)
    void onSubmitClick() {
        // Null and empty selections are both refused before any request is sent.
        if (hostessAdapter.getSelectedHostessList() == null || hostessAdapter.getSelectedHostessList().isEmpty()) {
            Toast.makeText(getActivity(), "Выберите хотя бы одного сотрудника", Toast.LENGTH_SHORT).show();
            return;
        }

        submit(hostessAdapter.getSelectedHostessList());
    }

    /**
     * The observer is tied to the fragment rather than its view. When a result is delivered,
     * loading stops, a success toast appears and onBackPressed goes back to departments; the
     * response value is not read.
     */
    private void submit(List<Long> selectedHostessList) {
        showLoading();

        ApiMain.getInstance().selectHostess(selectedHostessList, selectedDepartmentOid, this)
                .observe(this, response -> {
                    hideLoading();
                    Toast.makeText(getActivity(), "Задача успешно создалась", Toast.LENGTH_LONG).show();
                    onBackPressed();
                });
    }

    @Override
    public void showLoading() {
        // The null check covers calls after unbind, when the bound views have been set to null.
        if (srlContent == null) return;

        srlContent.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (srlContent == null) return;

        srlContent.setRefreshing(false);
    }

    private void showError(String error) {
        // The error text replaces the whole refresh container, both lists included. hideError
        // reverses both changes.
        srlContent.setVisibility(View.GONE);

        tvError.setText(error == null ? "" : error);
        tvError.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        tvError.setVisibility(View.GONE);

        srlContent.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike showDepartments, this sends no request. It reuses the departments already loaded and
     * empties the hostess adapter and its selection.
     */
    private void backToDepartments() {
        isInHostessMode = false;
        selectedDepartmentOid = -1;
        selectedDepartmentTitle = null;

        tvTitle.setText("Отделы");

        ivPositions.setVisibility(View.GONE);

        rvHostess.setVisibility(View.GONE);
        hostessAdapter.clear();
        rvDepartments.setVisibility(View.VISIBLE);

        ((RootActivity) getActivity()).showBottomNavigationBar();

        // Uses the departments already in the adapter, so a list that never loaded still shows the
        // error.
        if (departmentsAdapter.getItemCount() == 0) showError(NO_DEPARTMENTS_ERROR);
        else hideError();
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.toolbar)
    void onToolbarClick() {
        // A toolbar tap scrolls the current mode's list back to the top, but only while that list
        // is visible.
        if (isInHostessMode) {
            if (rvHostess != null && rvHostess.getVisibility() == View.VISIBLE) {
                rvHostess.smoothScrollToPosition(0);
                return;
            }
        } else {
            if (rvDepartments != null && rvDepartments.getVisibility() == View.VISIBLE) {
                rvDepartments.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh reloads whichever list is current, using the stored department oid in staff
        // mode.
        if (isInHostessMode) loadHostess();
        else loadDepartments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hostess;
    }

    @Override
    protected void onRecentTabsExpanded() {
        super.onRecentTabsExpanded();

        // The positions button is hidden while recent tabs are expanded and shown again on
        // collapse. This only happens in staff mode, so department mode keeps it hidden.
        if (isInHostessMode) {
            ivPositions.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRecentTabsCollapsed() {
        super.onRecentTabsCollapsed();

        if (isInHostessMode) {
            ivPositions.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The parent gets the first chance to consume back. Staff mode then steps back to
        // departments, and only department mode navigates up.
        if (super.onBackPressed()) {
            return true;
        }

        if (isInHostessMode) {
            backToDepartments();
            return true;
        }

        if (navController != null) {
            return navController.navigateUp();
        }

        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public HostessFragment() {
    }

    protected HostessFragment(Parcel in) {
    }

    /**
     * writeToParcel writes nothing, so createFromParcel always yields a new fragment with no
     * restored state.
     */
    public static final Parcelable.Creator<HostessFragment> CREATOR = new Parcelable.Creator<HostessFragment>() {
        @Override
        public HostessFragment createFromParcel(Parcel source) {
            return new HostessFragment(source);
        }

        @Override
        public HostessFragment[] newArray(int size) {
            return new HostessFragment[size];
        }
    };
}
