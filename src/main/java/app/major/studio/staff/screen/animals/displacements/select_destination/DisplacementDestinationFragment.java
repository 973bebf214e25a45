/*
 * Lets the user pick the source and destination storages for a milk displacement, then moves on to
 * option selection. The move type comes from the required navigation argument and decides which
 * dropdowns appear: SMPLIN shows only the destination, CHILD shows only the source, and any other
 * type shows both. Storage lists come from ApiMain as LiveData observed against the view
 * lifecycle. The chosen oids are kept in the activity-scoped DisplacementViewModel, which the
 * following screens share. Picking a source clears the destination and reloads it for that source,
 * so the destination list always matches the current source.
 */
package app.major.studio.staff.screen.animals.displacements.select_destination;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;

import app.major.studio.api.ApiMain;
import app.major.studio.models.Storage;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.animals.displacements.Displacement;
import app.major.studio.staff.screen.animals.displacements.DisplacementViewModel;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DisplacementDestinationFragment extends BaseFragment {

    public static final String PATH_TRANSFER = "milk/TRANSFER";
    public static final String PATH_SMPLIN = "milk/SMPLIN";
    public static final String PATH_CHILD = "milk/CHILD";


    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.dropdownFrom)
    DropdownView dropdownFrom;
    @BindView(R.id.dropdownTo)
    DropdownView dropdownTo;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    /**
     * Shared with the other fragments of the same activity; holds the move type and the chosen
     * source and destination oids.
     */
    private DisplacementViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(DisplacementViewModel.class);
        // Runs only when the fragment instance is created, not when its view is rebuilt after
        // returning from the next screen. Stored oids therefore survive back navigation and are
        // used below to restore the selections.
        viewModel.clearData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only a null or empty bundle is caught here; a non-empty bundle without the displacement
        // key still makes fromBundle throw IllegalArgumentException.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка при открытии перемещения", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }
        dropdownTo.setEditId(dropdownTo.getEditId() + 1);

        viewModel.setMoveTypeCode(DisplacementDestinationFragmentArgs.fromBundle(getArguments()).getDisplacement());
        if (viewModel.getMoveTypeCode().equals(Displacement.SMPLIN)) {
            dropdownFrom.setVisibility(View.GONE);
            loadStorageTo();

        } else if (viewModel.getMoveTypeCode().equals(Displacement.CHILD)) {
            dropdownTo.setVisibility(View.GONE);
            loadStorageFrom();
        } else {
            loadStorageFrom();
        }
    }

    /**
     * Requests source storages with no flag and no source oid; each emission of the returned
     * LiveData goes to setStorageFrom while the view is alive.
     */
    private void loadStorageFrom() {
        showLoading();

        ApiMain.getInstance()
                .readStorageForMove(viewModel.getMoveTypeCode(), null, null, this)
                .observe(getViewLifecycleOwner(), this::setStorageFrom);
    }

    /**
     * Fills the source dropdown, restores the stored source oid if the list contains it, and
     * enables the form.
     */
    private void setStorageFrom(List<Storage> data) {
        // A null or empty list resets the view model and disables both dropdowns and submit, so
        // the user cannot continue without a source.
        if (CollectionUtils.isEmpty(data)) {
            viewModel.clearData();
            dropdownFrom.setText("Нет доступных складов");
            dropdownFrom.setEnabled(false);
            dropdownTo.setEnabled(false);
            btnSubmit.setEnabled(false);
            hideLoading();
            return;
        }

        List<DropdownView.DropdownItem> dropDownData = new ArrayList<>();
        DropdownView.DropdownItem selectedItem = null;

        for (Storage storage : data) {
            DropdownView.DropdownItem dropDownValue = new DropdownView.DropdownItem(storage.getOid(), storage.getName());
            dropDownData.add(dropDownValue);

            // Example: with a stored oid of 5 and storages 3 and 5, the item for 5 becomes
            // selectedItem.
            if (viewModel.getStorageFromOid() != null && storage.getOid().equals(viewModel.getStorageFromOid())) {
                selectedItem = dropDownValue;
            }
        }

        dropdownFrom.setItems(dropDownData);

        if (selectedItem != null) {
            dropdownFrom.selectItem(selectedItem);
            // The selection listener is attached only below, so the destination reload for a
            // restored source is started here. It is skipped for CHILD, whose destination dropdown
            // is hidden.
            if (dropdownTo.getVisibility() == View.VISIBLE)
                loadStorageTo();
        }

        dropdownFrom.setOnItemSelectedListener((item, userChange) -> {
            // A new source invalidates the destination, so its selection and oid are cleared
            // before the list is reloaded for the new source.
            dropdownTo.clearSelection();
            viewModel.setStorageToOid(null);
            viewModel.setStorageFromOid((Long) item.getId());
            dropdownFrom.setError(null);
            dropdownFrom.setErrorEnabled(false);
            if (dropdownTo.getVisibility() == View.VISIBLE)
                loadStorageTo();
        });

        dropdownFrom.setErrorEnabled(false);
        dropdownFrom.setEnabled(true);
        // When nothing is selected, the text is cleared, which also removes a no-storages message
        // left by an earlier empty load.
        if (!dropdownFrom.isSelected()) {
            dropdownFrom.setText(null);
        }
        // Re-enables controls that an earlier empty load may have disabled.
        dropdownTo.setEnabled(true);
        btnSubmit.setEnabled(true);

        hideLoading();
    }

    /**
     * Requests destination storages for the current move type and source oid. For SMPLIN the
     * source dropdown is hidden, so this screen sets no source oid.
     */
    private void loadStorageTo() {
        showLoading();

        ApiMain.getInstance()
                .readStorageForMove(viewModel.getMoveTypeCode(), true, viewModel.getStorageFromOid(), this)
                .observe(getViewLifecycleOwner(), this::setStorageTo);
    }

    private void setStorageTo(List<Storage> data) {
        // An empty or null list disables only the destination dropdown and submit; the source
        // dropdown stays usable so another source can be tried.
        if (CollectionUtils.isEmpty(data)) {
            viewModel.clearData();

            dropdownTo.setText("Нет доступных складов");
            dropdownTo.setEnabled(false);
            btnSubmit.setEnabled(false);

            hideLoading();
            return;
        }

        List<DropdownView.DropdownItem> dropDownData = new ArrayList<>();
        DropdownView.DropdownItem selectedItem = null;

        for (Storage storage : data) {
            DropdownView.DropdownItem dropDownValue = new DropdownView.DropdownItem(storage.getOid(), storage.getName());
            dropDownData.add(dropDownValue);

            // Restores the stored destination oid when the freshly loaded list for this source
            // still contains it.
            if (viewModel.getStorageToOid() != null && storage.getOid().equals(viewModel.getStorageToOid())) {
                selectedItem = dropDownValue;
            }
        }

        dropdownTo.setItems(dropDownData);
        dropdownTo.setOnItemSelectedListener((item, userChange) -> {
            viewModel.setStorageToOid((Long) item.getId());
            dropdownTo.setError(null);
            dropdownTo.setErrorEnabled(false);
        });

        if (selectedItem != null) {
            dropdownTo.selectItem(selectedItem);
        }

        dropdownTo.setEnabled(true);
        btnSubmit.setEnabled(true);

        hideLoading();
    }

    /**
     * Navigates to option selection only when checkFillFields passes.
     */
    @OnClick(R.id.btnSubmit)
    void submit() {
        if (checkFillFields()) {
            navigate(DisplacementDestinationFragmentDirections.actionDisplacementDestinationToDisplacementSelectOptions());
        }
    }

    /**
     * Marks every missing required dropdown before returning, rather than stopping at the first.
     * The source is required unless the type is SMPLIN, and the destination unless it is CHILD.
     * For example, a transfer with only a source gives one error and returns false.
     */
    private boolean checkFillFields() {
        int errorsCount = 0;

        if (viewModel.getStorageFromOid() == null && !viewModel.getMoveTypeCode().equals(Displacement.SMPLIN)) {
            dropdownFrom.setErrorEnabled(true);
            dropdownFrom.setError("Выберите склад");
            errorsCount++;
        }
        if (viewModel.getStorageToOid() == null && !viewModel.getMoveTypeCode().equals(Displacement.CHILD)) {
            dropdownTo.setErrorEnabled(true);
            dropdownTo.setError("Выберите склад");
            errorsCount++;
        }

        return errorsCount <= 0;
    }


    /**
     * pbLoader becomes null once the view binding is released, so late calls from observers do
     * nothing.
     */
    @Override
    public void showLoading() {
        if (pbLoader == null)
            return;

        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null)
            return;

        // INVISIBLE keeps the loader's layout space, so the form does not shift.
        pbLoader.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_displacement_destination;
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * Navigates up through the NavController and returns false when no controller is set.
     */
    @Override
    public boolean onBackPressed() {
        if (navController != null)
            return navController.navigateUp();

        return false;
    }

    /**
     * Navigates only while this screen is the current destination. Without this check, a second
     * submit after leaving would try to run an action the new destination lacks, and the
     * Navigation library rejects that with an exception.
     */
    private void navigate(NavDirections toDestination) {
        if (navController == null || navController.getCurrentDestination() == null ||
                navController.getCurrentDestination().getId() != R.id.displacementDestination)
            return;

        navController.navigate(toDestination);
    }
}
