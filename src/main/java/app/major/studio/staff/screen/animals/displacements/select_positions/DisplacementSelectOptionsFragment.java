/*
 * Lists the goods that can move between the two storages and the move type held in a view model
 * shared across the activity, lets the user pick and edit them, and hands the list back to that
 * view model. On first view creation it loads groups from the API, wraps each one in an option
 * model and gives them to the adapter. Tapping an unselected row opens an edit dialog, while
 * tapping a selected row asks whether to deselect it. Both paths update that row and enable submit
 * only while at least one option is selected.
 */
package app.major.studio.staff.screen.animals.displacements.select_positions;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.models.DisplacementOptionModel;
import app.major.studio.models.MoveGoodsAbleGroup;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.animals.displacements.DisplacementViewModel;
import app.major.studio.staff.screen.animals.displacements.edit_position.DisplacementOptionEditFragment;
import app.major.studio.staff.screen.animals.displacements.edit_position.DisplacementOptionEditListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DisplacementSelectOptionsFragment extends BaseFragment
        implements DisplacementSelectOptionsAdapter.OnPositionClickListener, DisplacementOptionEditListener {

    private DisplacementViewModel viewModel;
    private DisplacementSelectOptionsAdapter adapter;

    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.rvPositions) RecyclerView rvPositions;
    @BindView(R.id.pbLoader) MaterialProgressBar pbLoader;
    @BindView(R.id.btnSubmit) MaterialButton btnSubmit;
    @BindView(R.id.tvNoPositions) TextView tvNoPositions;
    @BindView(R.id.vBottomDivider) View vBottomDivider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the storages and move type set on earlier screens can be read
        // here, and the options stored on submit are visible there.
        viewModel = new ViewModelProvider(getActivity()).get(DisplacementViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_displacement_select_options;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter before the view goes away, but the field keeps it, so returning to
        // this screen shows the same items and selections.
        rvPositions.setAdapter(null);
        super.onDestroyView();
    }

    private void initViews() {
        // The adapter outlives the view, so a recreated view reuses it instead of building a new,
        // empty one.
        if (adapter == null) {
            adapter = new DisplacementSelectOptionsAdapter(this);
            // Stable ids come from the adapter's getItemId, which returns the article oid.
            adapter.setHasStableIds(true);
        }
        rvPositions.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPositions.setHasFixedSize(true);
        rvPositions.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        rvPositions.setAdapter(adapter);

        // Loads only when the list is empty, so if the first load returned nothing, every view
        // recreation calls the API again.
        if (adapter.getItemCount() <= 0) loadOptions();
        updateVisibility();
    }

    private void loadOptions() {
        showLoading();
        // The result is observed with the view's lifecycle owner, so callbacks stop once the view
        // is destroyed.
        ApiMain.getInstance()
                .readMoveGoodsAbleGroup(viewModel.getStorageFromOid(), viewModel.getStorageToOid(), viewModel.getMoveTypeCode(), this)
                .observe(getViewLifecycleOwner(), moveGoodsAbleGroups -> {
                    List<DisplacementOptionModel> models = new ArrayList<>();
                    // A null or empty result becomes an empty list, which showOptions turns into
                    // the empty state.
                    if (moveGoodsAbleGroups != null && !moveGoodsAbleGroups.isEmpty()) {
                        for (MoveGoodsAbleGroup option : moveGoodsAbleGroups) {
                            models.add(new DisplacementOptionModel(option));
                        }
                    }
                    showOptions(models);
                });
    }

    private void showOptions(List<DisplacementOptionModel> options) {
        // On an empty result the adapter keeps whatever items it had, and only the loader and
        // visibility change.
        if (options == null || options.isEmpty()) {
            hideLoading();
            updateVisibility();
            return;
        }
        adapter.setItems(options);
        updateVisibility();
        hideLoading();
    }

    @Override
    public void onPositionClick(DisplacementOptionModel option, int position) {
        // A selected option needs confirmation before deselecting. The positive button clears the
        // flag, rebinds the row and recomputes whether submit is enabled.
        if (option.getSelect()) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setMessage("Вы точно хотите удалить позицию?")
                    .setNegativeButton("Нет", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("Да", (dialog, which) -> {
                        option.setSelect(false);
                        adapter.updateItem(option, position);
                        btnSubmit.setEnabled(adapter.getSelectedItemsCount() > 0);
                    }).show();
            // The rounded background is applied to the window of the dialog just shown.
            alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        } else {
            DisplacementOptionEditFragment optionEditFragment = DisplacementOptionEditFragment.newInstance(option, position);
            optionEditFragment.setListener(this);
            // Not cancelable, so back presses and taps outside do not close the edit dialog, and
            // the user must use its own controls.
            optionEditFragment.setCancelable(false);
            optionEditFragment.show(getChildFragmentManager(), "displacement_position_edit");
        }
    }

    @Override
    public void onPositionEdit(DisplacementOptionModel option, Integer position) {
        // Every confirmed edit marks the option selected. For example, after two edits and one
        // deselection the count is 1, so submit stays enabled.
        option.setSelect(true);
        adapter.updateItem(option, position);
        btnSubmit.setEnabled(adapter.getSelectedItemsCount() > 0);
    }

    private void updateVisibility() {
        // Visibility depends only on the row count, not on selection, so submit is shown whenever
        // any options are listed.
        if (adapter!=null && adapter.getItemCount() > 0) {
            rvPositions.setVisibility(View.VISIBLE);
            tvNoPositions.setVisibility(View.GONE);
            vBottomDivider.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            vBottomDivider.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            rvPositions.setVisibility(View.GONE);
            tvNoPositions.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnSubmit)
    void submit() {
        // Passes the adapter's own list, with unselected options included, so the receiving screen
        // has to check each select flag.
        viewModel.setOptions(adapter.getItems());
        navigate(DisplacementSelectOptionsFragmentDirections.actionDisplacementSelectOptionsToDisplacementCreate());
    }

    @Override
    public void showLoading() {
        // The loader field is null after unbinding, so a load callback arriving late does nothing.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        // INVISIBLE keeps the loader's space in the layout, unlike GONE.
        pbLoader.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.ivBack) void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no controller or nothing to navigate up to.
        return navController != null && navController.navigateUp();
    }

    // Navigate only while this fragment is still the current destination
    private void navigate(NavDirections directions) {
        // This stops a second navigation, such as a repeated submit tap, once the destination has
        // already changed.
        if (navController != null && navController.getCurrentDestination() != null) {
            if (navController.getCurrentDestination().getId() == R.id.displacementSelectOptions)
                navController.navigate(directions);
        }
    }

}
