/*
 * Reads the movement oid, id and title from the navigation arguments, links the tabs to the pager,
 * and loads the details. Each load replaces the pager adapter with a
 * ReportMovementDetailsPagerAdapter that gets the first response (or null) and this fragment for
 * its listener parameters. Link clicks from the tabs come back to the LidDetailsClickListener
 * methods, which all go through navigate. navigate acts only while this screen is the current
 * destination.
 */
package app.major.studio.staff.screen.reports.movements.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.api.ApiMain;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.lids.details.LidDetailsClickListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

/**
 * One report movement: its parameters and its files, in two tabs. Links in the parameters open
 * people, leads, interests and a farm event.
 */
public class ReportMovementDetailsFragment extends BaseFragment implements LidDetailsClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * moveId is used to fetch the details, and both ids go to the pager adapter.
     */
    private long moveOid;
    private long moveId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_movement_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments as the graph declares them for reportMovementDetailsFragment.
        moveOid = requireArguments().getLong("moveOid");
        moveId = requireArguments().getLong("moveId");
        tvTitle.setText(requireArguments().getString("title"));
        // Linked before any adapter exists; tabs appear once onRefresh sets one.
        tabLayout.setupWithViewPager(viewPager);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        showLoading();
        ApiMain.getInstance().getReportsMovementDetails(moveId, this).observe(getViewLifecycleOwner(), responses -> {
            hideLoading();
            // A new adapter on every result rebuilds the tabs with the fresh data. An empty
            // response list gives the adapter null instead of an item.
            viewPager.setAdapter(new ReportMovementDetailsPagerAdapter(getChildFragmentManager(), moveOid, moveId,
                    responses.isEmpty() ? null : responses.get(0), this, this, this));
        });
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no controller or nothing to go up to.
        return navController != null && navController.navigateUp();
    }

    @Override
    public void showLoading() {
        // The bound view can be null, and then the call does nothing.
        if (pbLoader != null) pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader != null) pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onClientClick(long personOid) {
        navigate(ReportMovementDetailsFragmentDirections.actionReportMovementDetailsToClientDetails(personOid));
    }

    @Override
    public void onDisabledPersonClick(long personOid) {
        navigate(ReportMovementDetailsFragmentDirections.actionReportMovementDetailsToEmployeeDetails(personOid));
    }

    @Override
    public void onLidClick(long lidOid) {
        navigate(ReportMovementDetailsFragmentDirections.actionReportMovementDetailsToLidDetails(lidOid));
    }

    @Override
    public void onInterestClick(long interestOid) {
        navigate(ReportMovementDetailsFragmentDirections.actionReportMovementDetailsToInterestDetails(interestOid, -1));
    }

    @Override
    public void onFarmEventCreationClick(long lidCategoryOid, long farmEventTypeOid) {
        // The lead category oid is passed as a string, with false and null as the other required
        // arguments. The event type oid is added through the optional setter.
        navigate(ReportMovementDetailsFragmentDirections
                .actionReportMovementDetailsToAnimalCreateDisease(String.valueOf(lidCategoryOid), false, null)
                .setTypeQueryOid(farmEventTypeOid));
    }

    private void navigate(NavDirections directions) {
        // Runs only while this fragment is the current destination. A second tap, or a click after
        // leaving, would otherwise navigate with an action the new destination does not have,
        // which makes NavController throw.
        if (navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.reportMovementDetailsFragment) {
            navController.navigate(directions);
        }
    }
}
