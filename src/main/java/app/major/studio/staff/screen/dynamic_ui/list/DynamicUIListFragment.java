/*
 * Fetches a list description from ApiMain for the Path and Params navigation arguments, then shows
 * its title and rows or an empty-state text. The first load starts from onViewCreated; a swipe
 * refresh and a finished WebAPI action run the same load again. Row taps come back from the
 * adapter through onDynamicUIListClick, which either navigates to a card screen or sends the
 * item's value and reloads. The adapter is kept in a field across view recreation and is detached
 * from the RecyclerView in onDestroyView.
 */
package app.major.studio.staff.screen.dynamic_ui.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.models.DynamicUIItem;
import app.major.studio.models.DynamicUIMain;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment;

import butterknife.BindView;

import com.google.gson.Gson;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DynamicUIListFragment extends RecentTabsFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        DynamicUIListAdapter.OnDynamicUIListClickListener {

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.srlContent) SwipeRefreshLayout srlContent;
    @BindView(R.id.rvItems) RecyclerView rvItems;
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.tvNoItems) TextView tvNoItems;

    private DynamicUIListAdapter adapter;

    @Override
    protected int getLayoutId()  {
        return R.layout.fragment_dynamic_ui_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadDynamicUI();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter, which the field keeps after the view is gone, from the
        // RecyclerView before the view is torn down.
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    private void loadDynamicUI() {
        showLoading();
        // Params arrives as a JSON string that Gson parses into a generic Object; any parse
        // failure falls back to a fresh empty Object so the request still goes out.
        Object params;
        try {
            Gson gson = new Gson();
            params = gson.fromJson(DynamicUIListFragmentArgs.fromBundle(getArguments()).getParams(), Object.class);
        } catch (Throwable ignored) {
            params =  new Object();
        }

        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed; each call observes the newly returned object, and showDynamicUI handles every
        // result.
        ApiMain.getInstance().getDynamicUI(DynamicUIListFragmentArgs.fromBundle(getArguments()).getPath(),
                params, this).observe(getViewLifecycleOwner(), this::showDynamicUI);
    }

    private void showDynamicUI(DynamicUIMain dynamicUIMain) {
        // A null result only clears the loading indicators and leaves the current rows as they
        // are.
        if (dynamicUIMain == null) {
            hideLoading();
            return;
        }
        tvTitle.setText(dynamicUIMain.getTitle());
        tvNoItems.setText("Нет данных");
        initViews();
        // The title and empty text are set before this check and the rows only after it; stopping
        // here skips nothing visible, because hideLoading also does nothing while the fragment is
        // not visible.
        if(!isVisible()) return;
        if(dynamicUIMain.getData() == null || dynamicUIMain.getData().isEmpty()) {
            rvItems.setVisibility(View.GONE);
            tvNoItems.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }
        adapter.setDynamicUIList(dynamicUIMain.getData());
        tvNoItems.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
        hideLoading();
    }

    private void initViews() {
        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srlContent.setOnRefreshListener(this);
        // The adapter is made only once, so later results and recreated views reuse the same
        // adapter and its items.
        if (adapter == null) {
            adapter = new DynamicUIListAdapter(this);
            adapter.setHasStableIds(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvItems.setLayoutManager(layoutManager);
        rvItems.setHasFixedSize(true);
        // An adapter is already attached only if initViews ran before for this RecyclerView, so
        // the scroll listener below is added once per view rather than once per result.
        boolean alreadyAttached = rvItems.getAdapter() != null;
        rvItems.setAdapter(adapter);
        if (alreadyAttached) return;
        rvItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //скрываем последних клиентов при scroll RecyclerView
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (getActivity()!=null && isVisible()) hideRecentTabs();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getActivity() instanceof RootActivity) {
                    ((RootActivity)getActivity()).moveNavigationBarOnRecyclerViewScroll(recyclerView, dy);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        loadDynamicUI();
    }

    @Override
    public void showLoading() {
        // Both loader methods do nothing while the fragment is not visible or the progress bar is
        // not bound.
        if (isVisible() && pbLoader != null) {
            pbLoader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (isVisible() && pbLoader != null) {
            pbLoader.setVisibility(View.GONE);
            // Also ends the swipe-refresh spinner, so a pull-to-refresh stops once its load
            // returns.
            srlContent.setRefreshing(false);
        }
    }

    @Override
    public void onDynamicUIListClick(DynamicUIItem dynamicUIItem, String page, String path) {
        // The route root picks the handling; a value other than Page or WebAPI does nothing.
        switch (page) {
            case "Page":
                // Opens the card screen with the action's path, this list's own Path and Params,
                // and the item's value, with empty strings, 0 and false in the other slots.
                navController.navigate(
                        DynamicUIListFragmentDirections.actionDynamicUIListToDynamicUICard(
                                path,
                                "",
                                DynamicUIListFragmentArgs.fromBundle(getArguments()).getPath(),
                                DynamicUIListFragmentArgs.fromBundle(getArguments()).getParams(),
                                "", 0, false, dynamicUIItem.getValue()
                        )
                );
            break;
            case "WebAPI":
                // The body holds value, the item's value; a map, since Gson writes an anonymous class as null.
                Object params = java.util.Collections.singletonMap("value", dynamicUIItem.getValue());
                ApiMain.getInstance().saveDynamicUICard(path, params, this)
                        .observe(this, result -> {
                            Toast.makeText(getActivity(), "Готово", Toast.LENGTH_SHORT).show();
                            onRefresh();
                        });

                break;
        }
    }
}
