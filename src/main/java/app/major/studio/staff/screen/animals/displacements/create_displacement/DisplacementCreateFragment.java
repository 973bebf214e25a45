/*
 * Lists the options selected in the activity-scoped view model, lets the user edit or delete each
 * one, and sends them as a new move when submit is tapped. Storage ids, move type and options are
 * only read here; they live in the view model and outlive this fragment. An edit goes from the row
 * to an edit dialog and back into onPositionEdit, which updates both the adapter row and the view
 * model. A delete clears the option's select flag in the view model and removes its row. A
 * createMove response shows a toast and navigates to the work space, but only while this screen is
 * current.
 */
package app.major.studio.staff.screen.animals.displacements.create_displacement;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.response.EmptyResponse;
import app.major.studio.models.DisplacementOptionModel;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.animals.displacements.DisplacementViewModel;
import app.major.studio.staff.screen.animals.displacements.edit_position.DisplacementOptionEditFragment;
import app.major.studio.staff.screen.animals.displacements.edit_position.DisplacementOptionEditListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DisplacementCreateFragment extends BaseFragment implements DisplacementCreateAdapter.OnEditOptionClickListener, DisplacementOptionEditListener {

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.tvNoPositionsPreview)
    TextView tvNoPositionsPreview;
    @BindView(R.id.rvPositionsPreview)
    RecyclerView rvPositionsPreview;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;
    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;

    /**
     * Scoped to the activity, so the same instance is shared with the activity's other fragments.
     */
    private DisplacementViewModel viewModel;
    /**
     * Outlives the view: initView builds it once per fragment instance and attaches it to each new
     * RecyclerView.
     */
    private DisplacementCreateAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_displacement_create;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(DisplacementViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter unregisters the RecyclerView from the adapter, which lives longer
        // than the view.
        rvPositionsPreview.setAdapter(null);
        super.onDestroyView();
    }

    private void initView() {
        // setHasStableIds throws once the adapter has observers, so it is called only on creation,
        // before setAdapter. onDestroyView detaches the adapter again.
        if (adapter == null) {
            adapter = new DisplacementCreateAdapter(this);
            adapter.setHasStableIds(true);
        }

        rvPositionsPreview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPositionsPreview.setHasFixedSize(true);

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);

        rvPositionsPreview.addItemDecoration(decoration);
        rvPositionsPreview.setAdapter(adapter);

        // Hides the add button while the list scrolls down (dy > 0) and shows it on an upward or
        // zero scroll.
        rvPositionsPreview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    fabAdd.hide();
                } else {
                    fabAdd.show();
                }
            }
        });


        // The rows are rebuilt from the view model every time the view is created, so edits and
        // deletions stored there come back after the view is recreated.
        adapter.setItems(viewModel.getSelectedOptions());
    }

    @Override
    public void onOptionEditClick(DisplacementOptionModel option, int position) {
        DisplacementOptionEditFragment dialog = DisplacementOptionEditFragment.newInstance(option, position);
        dialog.setListener(this);
        // setCancelable(false) stops a back press or an outside touch from dismissing the dialog.
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "displacement_position_edit");
    }

    @Override
    public void onOptionDeleteClick(DisplacementOptionModel option, int position) {
        // On confirm, the cleared select flag is written to the view model so getSelectedOptions
        // and getGoodsSet leave the option out. The row is removed from the adapter as a separate
        // step.
        new AlertDialog.Builder(getContext())
                .setMessage("Вы точно хотите удалить позицию?")
                .setNegativeButton("Нет", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("Да", (dialog, which) -> {
                    option.setSelect(false);
                    viewModel.updateOption(option);
                    adapter.removeItem(position);
                    // With no rows left the screen navigates up instead of staying empty.
                    if (adapter.getItemCount() <= 0) onBackPressed();
                })
                .show()
                .getWindow()
                .setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    @Override
    public void onPositionEdit(DisplacementOptionModel model, Integer position) {
        // This is the adapter position that onOptionEditClick passed to the dialog.
        adapter.updateItem(model, position);
        // Keeps the view model in step with the row, so submit sends the edited count and params.
        viewModel.updateOption(model);
    }

    @OnClick(R.id.btnSubmit)
    void submit() {
        // The result is observed with the view lifecycle owner, so no callback reaches a destroyed
        // view. This fragment is passed as the last argument to createMove.
        showLoading();
        ApiMain.getInstance().createMove(
                viewModel.getStorageToOid(), viewModel.getStorageFromOid(),
                viewModel.getMoveTypeCode(),
                viewModel.getGoodsSet(),
                this).observe(getViewLifecycleOwner(), this::onCreateDisplacement);
    }

    /**
     * Runs for each value the observed result delivers. The response contents are not read.
     */
    private void onCreateDisplacement(EmptyResponse response) {
        Toast.makeText(getContext(), "Перемещение создано", Toast.LENGTH_SHORT).show();
        navigate(DisplacementCreateFragmentDirections.actionDisplacementCreateToWorkSpace());
    }

    @Override
    public void showLoading() {
        // pbLoader is null once the views are unbound, and calls that arrive after that are
        // ignored.
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        // INVISIBLE rather than GONE keeps the loader's space in the layout.
        pbLoader.setVisibility(View.INVISIBLE);
    }

    /**
     * The add button and the back icon both just navigate up.
     */
    @OnClick(R.id.fabAdd)
    void addPositions() {
        onBackPressed();
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns whether navigateUp moved anywhere, and false when there is no controller.
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    private void navigate(NavDirections directions) {
        // Navigates only while this screen is the current destination. A late or second response
        // after leaving would ask for an action the new destination lacks, and NavController
        // throws on that.
        if (navController != null && navController.getCurrentDestination() != null) {
            if (navController.getCurrentDestination().getId() == R.id.displacementCreate) {
                navController.navigate(directions);
            }
        }
    }
}
