/*
 * Loads a dynamic UI description and lets the user pick one of its items. loadDynamicUI parses
 * JSON params from the fragment arguments and asks ApiMain for the description at a path. It then
 * observes the LiveData result, and showDynamicUI fills the title and the adapter or shows the
 * empty text. Swipe-to-refresh repeats the load. Tapping an item navigates to the card screen with
 * the item as JSON, plus pass-through arguments copied from this fragment's own arguments.
 */
package app.major.studio.staff.screen.dynamic_ui.choose;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.api.ApiMain;
import app.major.studio.models.DynamicUIItem;
import app.major.studio.models.DynamicUIMain;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.dynamic_ui.list.DynamicUIListFragmentArgs;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DynamicUIChooseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DynamicUIChooseAdapter.OnDynamicUIChooseClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.srlContent)
    SwipeRefreshLayout srlContent;
    @BindView(R.id.tvNoItems)
    TextView tvNoItems;

    private DynamicUIChooseAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_ui_choose;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadDynamicUI();
    }

    @Override
    public void onDestroyView() {
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    private void loadDynamicUI() {
        showLoading();

        // Any failure while reading or parsing the params argument is swallowed, which leaves this
        // empty Object as the request params.
        Object params = new Object();
        Gson gson = new Gson();

        try {
            params = gson.fromJson(DynamicUIChooseFragmentArgs.fromBundle(getArguments()).getParams(), Object.class);
        } catch (Throwable ignored) {
        }

        // The path is read through DynamicUIListFragmentArgs from this fragment's own arguments
        // bundle.
        LiveData<DynamicUIMain> listLiveData = ApiMain.getInstance().getDynamicUI(DynamicUIListFragmentArgs.fromBundle(getArguments()).getPath(), params, this);

        // Every load, including each refresh, observes a new LiveData tied to the view lifecycle,
        // so its updates stop when the view is destroyed.
        listLiveData.observe(getViewLifecycleOwner(), this::showDynamicUI);
    }

    private void showDynamicUI(DynamicUIMain dynamicUI) {
        // A null result only stops the loading indicators and leaves any rows already shown.
        if (dynamicUI == null) {
            hideLoading();
            return;
        }

        tvTitle.setText(dynamicUI.getTitle());
        tvNoItems.setText("Нет данных");

        // Runs on every result. The adapter is created only once, so rows survive re-attachment.
        initViews();

        // When the fragment is not visible, the lists and loader are left unchanged.
        if (!isVisible()) {
            return;
        }

        if (dynamicUI.getData() == null || dynamicUI.getData().isEmpty()) {
            rvItems.setVisibility(View.GONE);
            tvNoItems.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }

        // Replaces the whole list and triggers a full redraw.
        adapter.setDynamicUIChoose(dynamicUI.getData());
        tvNoItems.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
        hideLoading();
    }

    private void initViews() {
        srlContent.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srlContent.setOnRefreshListener(this);

        if (adapter == null) {
            adapter = new DynamicUIChooseAdapter(this);
            // Matches getItemId, which returns the row position.
            adapter.setHasStableIds(true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvItems.setLayoutManager(layoutManager);
        rvItems.setHasFixedSize(true);
        rvItems.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        loadDynamicUI();
    }

    @Override
    public void showLoading() {
        // pbLoader is null once the view bindings are cleared, so calls made after that do
        // nothing.
        if (!isVisible() || pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (!isVisible() || pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
        // Also stops the swipe-refresh spinner that onRefresh started.
        srlContent.setRefreshing(false);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no navController, meaning the back press was not handled
        // here.
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    @Override
    public void onDynamicUIChooseClick(DynamicUIItem item) {
        Gson gson = new Gson();

        // Only the tapped item is new. The other arguments are passed on unchanged from this
        // fragment's arguments, so the card screen gets the same source paths, params, click
        // index, menu flag and value.
        navController.navigate(DynamicUIChooseFragmentDirections.actionDynamicUIChooseToDynamicUICard(
                DynamicUIChooseFragmentArgs.fromBundle(getArguments()).getFromPath(),
                gson.toJson(item),
                DynamicUIChooseFragmentArgs.fromBundle(getArguments()).getFromListPath(),
                DynamicUIChooseFragmentArgs.fromBundle(getArguments()).getFromParams(),
                DynamicUIChooseFragmentArgs.fromBundle(getArguments()).getFormParams(),
                DynamicUIChooseFragmentArgs.fromBundle(getArguments()).getIndexClick(),
                DynamicUIChooseFragmentArgs.fromBundle(getArguments()).getFromMenu(),
                DynamicUIChooseFragmentArgs.fromBundle(getArguments()).getValue()
        ));
    }
}
