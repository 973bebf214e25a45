/*
 * Shows the statuses of one record, whose id comes from the fragment arguments, in a
 * pull-to-refresh list with an error text in its place when needed. onViewCreated checks the id,
 * sets up the list, then calls loadStatuses, which shows the spinner and observes the API result
 * while the view lives. showStatuses either fills the adapter or swaps the list for an error
 * message. Pulling to refresh runs loadStatuses again, and clicking an employee row opens that
 * employee's details.
 */
package app.major.studio.staff.screen.lids.details.statuses;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.models.LidStatus;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.lids.details.LidDetailsFragmentDirections;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.List;

public class LidStatusesPagerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LidStatusesAdapter.OnEmployeeClickListener {

	public static final String LID_OID_ARG_KEY = "LID_OID_ARG_KEY";

	@BindView(R.id.srlRoot)
	SwipeRefreshLayout srlRoot;
	@BindView(R.id.rvStatuses)
	RecyclerView rvStatuses;
	@BindView(R.id.tvError)
	TextView tvError;

	private LidStatusesAdapter adapter;

	/**
	 * -1 means no valid id yet; onViewCreated replaces it from the arguments before any load.
	 */
	private Long lidOid = -1L;

	public LidStatusesPagerFragment() {
	}

	public static LidStatusesPagerFragment newInstance(Long lidOid) {
		Bundle args = new Bundle();
		args.putLong(LID_OID_ARG_KEY, lidOid);
		LidStatusesPagerFragment fragment = new LidStatusesPagerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pager_lid_statuses;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// With no arguments there is no id to query, so only the error text is shown and the list
		// is never set up.
		if (getArguments() != null && !getArguments().isEmpty()) {
			lidOid = getArguments().getLong(LID_OID_ARG_KEY);
			// getLong returns 0 when the key is absent, so this branch is taken only for an id
			// passed in as -1.
			if (lidOid == -1) {
				showError("Ошибка при загрузке статусов");
				return;
			}
			initViews();
			loadStatuses();
		} else {
			showError("Ошибка при загрузке статусов");
		}
	}

	@Override
	public void onDestroyView() {
		// The adapter field outlives the view, so detaching it here drops the destroyed
		// RecyclerView's observer from the reused adapter.
		rvStatuses.setAdapter(null);
		super.onDestroyView();
	}

	private void initViews() {
		// Stable ids are set only when the adapter is created, before it is first attached;
		// RecyclerView rejects this change once the adapter has observers.
		if (adapter == null) {
			adapter = new LidStatusesAdapter(this);
			adapter.setHasStableIds(true);
		}
		rvStatuses.setLayoutManager(new LinearLayoutManager(getActivity()));
		rvStatuses.setHasFixedSize(true);
		rvStatuses.setAdapter(adapter);

		srlRoot.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
		srlRoot.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.background));
		srlRoot.setOnRefreshListener(this);
	}

	private void loadStatuses() {
		showLoading();
		// Tying the observer to the view lifecycle stops deliveries after onDestroyView, when the
		// bound views are gone.
		ApiMain.getInstance().getLidStatuses(lidOid, this).observe(getViewLifecycleOwner(), this::showStatuses);
	}

	private void showStatuses(List<LidStatus> statuses) {
		if (!isVisible()) {
			return;
		}
		// A null or empty result both end in the error text, and showError also stops the refresh
		// spinner.
		if(statuses != null && !statuses.isEmpty()){
			hideError();
			adapter.setStatuses(statuses);
			hideLoading();
		}else{
			showError("Нет статусов");
		}
	}

	@Override
	public void onRefresh() {
		loadStatuses();
	}

	private void showError(String error) {
		// tvError is null once the bindings are cleared, so late calls do nothing.
		if (StringUtils.isEmpty(error) || tvError == null) {
			return;
		}
		rvStatuses.setVisibility(View.GONE);
		srlRoot.setRefreshing(false);
		tvError.setText(error);
		tvError.setVisibility(View.VISIBLE);
	}

	private void hideError() {
		if (!isVisible()) {
			return;
		}
		tvError.setVisibility(View.GONE);
		rvStatuses.setVisibility(View.VISIBLE);
	}

	// Navigates only while the lid details screen is the current destination
	private void navigate(NavDirections directions) {
		// A second click that arrives after navigation has already left the details screen is
		// ignored instead of running an action from the wrong destination.
		if (navController != null && navController.getCurrentDestination() != null
				&& navController.getCurrentDestination().getId() == R.id.lidDetailsFragment) {
			navController.navigate(directions);
		}
	}

	@Override
	public void showLoading() {
		// The null check covers calls made after the bindings are cleared.
		if (srlRoot == null) {
			return;
		}
		srlRoot.setRefreshing(true);
	}

	@Override
	public void hideLoading() {
		if (srlRoot == null) {
			return;
		}
		srlRoot.setRefreshing(false);
	}

	@Override
	public void onEmployeeClick(Long employeeOid) {
		// Rows without an employee id do nothing on click.
		if(employeeOid != null){
			NavDirections navDirections = LidDetailsFragmentDirections.actionLidDetailsToEmployeeDetails(employeeOid);
			navigate(navDirections);
		}
	}
}
