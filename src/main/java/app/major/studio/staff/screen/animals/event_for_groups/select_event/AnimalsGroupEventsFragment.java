/*
 * Shows the farm events that can be recorded for a group of animals. It loads them from ApiMain
 * once the view exists and hands them to AnimalsGroupsEventsAdapter. The adapter calls back into
 * onEventClick, which opens the group scan screen with the chosen event and no bookmark. Both the
 * back icon and system back go up through navController.
 */
package app.major.studio.staff.screen.animals.event_for_groups.select_event;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalsGroupEventsFragment extends BaseFragment implements AnimalsGroupsEventsAdapter.OnEventClickListener {
    public static final String PATH = "farm/groupevents";

    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.rvEvents) RecyclerView rvEvents;

    private AnimalsGroupsEventsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_groups_event_select;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadEvents();
    }

    private void initViews() {
        // The adapter sits in a field that outlives the view, so a recreated view reuses it, while
        // the layout manager is rebuilt each time.
        if (adapter == null) {
            adapter = new AnimalsGroupsEventsAdapter(this);
        }
        rvEvents.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvEvents.setHasFixedSize(true);
        rvEvents.setAdapter(adapter);
    }

    private void loadEvents() {
        showLoading();
        // Observing with the view's lifecycle owner stops results from arriving after the view is
        // destroyed.
        ApiMain.getInstance().getAnimalEvents(null, true, this).observe(getViewLifecycleOwner(), this::showEventList);
    }

    private void showEventList(ArrayList<FarmEvent> data) {
        // An empty result empties the list too, so no event of an earlier load stays to be
        // picked.
        adapter.setItems(data);

        hideLoading();
    }

    @Override
    public void onEventClick(FarmEvent item) {
        navigate(AnimalsGroupEventsFragmentDirections.actionAnimalsGroupsEventsToAnimalsGroupScan(item, null));
    }

    @Override
    public void showLoading() {
        // pbLoader is null whenever the view isn't bound, and then both loading toggles do
        // nothing.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            // The result tells the caller whether navigateUp actually moved back; false means
            // nothing was popped.
            return navController.navigateUp();
        } else {
            return false;
        }
    }

    private void navigate(NavDirections actionId) {
        if (navController != null && navController.getCurrentDestination() != null) {
            // Navigating only while this screen is the current destination keeps a second quick
            // tap from firing the action again once the first has moved on.
            if (navController.getCurrentDestination().getId() == R.id.animalsGroupsEvents) {
                navController.navigate(actionId);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter drops the list's link to it, since the adapter itself stays in the
        // fragment after the view is gone.
        rvEvents.setAdapter(null);
        super.onDestroyView();
    }
}
