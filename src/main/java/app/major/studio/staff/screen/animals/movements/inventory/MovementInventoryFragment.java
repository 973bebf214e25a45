/*
 * Lists inventory groups of categories for one source storage and colours each category by the
 * scans stored for it. onViewCreated takes the activity-scoped view model and registers a list
 * callback, so every change to its group list runs through showGroups. showGroups restores
 * category statuses from UserRepository, fills the adapter and updates the submit button. Tapping
 * a category opens the scan screen, and submit passes every non-empty category on to the result
 * screen. Reset drops the stored scans and inventory time for this storage and reloads the groups;
 * onResume triggers that reset itself once the stored time is more than a day old.
 */
package app.major.studio.staff.screen.animals.movements.inventory;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.MovementInventoryGroup;
import app.major.studio.models.MovementInventoryItem;
import app.major.studio.models.MovementInventoryResultCategory;
import app.major.studio.models.MovementInventoryStatus;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MovementInventoryFragment extends BaseFragment implements MovementInventoryGroupsAdapter.OnCategoryClickListener {

    /**
     * Shared by all instances. In this class it is only used by initDateTime, which runs from
     * onResume.
     */
    private static final SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());

    private MovementInventoryViewModel viewModel;
    /**
     * Kept across view recreation, so onBackPressed and onDestroyView remove the same object that
     * was registered.
     */
    private ObservableList.OnListChangedCallback<ObservableList<MovementInventoryGroup>> onListChangedCallback;
    /**
     * Outlives the view along with the fragment instance. initViews reuses it, so the groups it
     * already holds reappear at once when the view is recreated.
     */
    private MovementInventoryGroupsAdapter adapter;

    /**
     * The last list passed to showGroups. updateSubmitButton reads it to decide whether there is
     * anything to submit at all.
     */
    private List<MovementInventoryGroup> groups;
    /**
     * Key into both the stored scan map and the stored inventory time. It is read again from the
     * navigation arguments on each onViewCreated.
     */
    private long storageFromOID;

    @BindView(R.id.rvGroups)
    RecyclerView rvGroups;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_movement_inventory;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the group list outlives this fragment's view.
        viewModel = new ViewModelProvider(getActivity()).get(MovementInventoryViewModel.class);
        // fromBundle throws unless both storageFromOID and date are present in the arguments, even
        // though only storageFromOID is read here.
        storageFromOID = MovementInventoryFragmentArgs.fromBundle(getArguments()).getStorageFromOID();

        // Built only once per fragment instance, so add and remove calls always refer to the same
        // callback object.
        if (onListChangedCallback == null) {
            onListChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<MovementInventoryGroup>>() {
                // Every kind of change reloads the whole list through showGroups, whatever range
                // it reports.
                @Override
                public void onChanged(ObservableList<MovementInventoryGroup> sender) {
                    showGroups(sender);
                }

                @Override
                public void onItemRangeChanged(ObservableList<MovementInventoryGroup> sender, int positionStart, int itemCount) {
                    showGroups(sender);
                }

                @Override
                public void onItemRangeInserted(ObservableList<MovementInventoryGroup> sender, int positionStart, int itemCount) {
                    showGroups(sender);
                }

                @Override
                public void onItemRangeMoved(ObservableList<MovementInventoryGroup> sender, int fromPosition, int toPosition, int itemCount) {
                    showGroups(sender);
                }

                @Override
                public void onItemRangeRemoved(ObservableList<MovementInventoryGroup> sender, int positionStart, int itemCount) {
                    showGroups(sender);
                }
            };
        }

        // The loader stays up until showGroups runs, unless initViews hides it at once because an
        // adapter already exists from an earlier view.
        showLoading();
        initViews();
        // Registered only after the views are set up, because the callback writes to rvGroups,
        // tvEmpty and the loader.
        viewModel
            .getGroups(this)
            .addOnListChangedCallback(onListChangedCallback);
    }

    private void initViews() {
        // A new adapter starts empty and waits for data. A retained one still holds groups, so the
        // loader is hidden right away.
        if (adapter == null) {
            adapter = new MovementInventoryGroupsAdapter(this);
        } else {
            hideLoading();
        }
        // Reattaches the adapter only when the RecyclerView does not already hold it, for example
        // after onDestroyView has set it to null.
        if (rvGroups.getAdapter() == null || !rvGroups.getAdapter().equals(adapter)) {
            rvGroups.setAdapter(adapter);
        }
        rvGroups.setHasFixedSize(true);

        // On first creation groups is still null here, so the submit button starts hidden.
        updateSubmitButton();
    }

    private void initDateTime() {
        // The time is stored per storage, keyed by the oid as text.
        String dateTimeStr = UserRepository.getInventoryTime(String.valueOf(storageFromOID));
        try {
            Date dateTime = dateTimeFormatter.parse(dateTimeStr);
            // 1 day in ms
            int interval = 86_400_000;
            // The saved progress expires exactly one day after the stored time. At 25 hours past
            // the stored time the end lies 1 hour back and a reset follows; at 23 hours nothing
            // happens.
            Date intervalEndDateTime = new Date(dateTime.getTime() + interval);
            Date currentDateTime = new Date();

            if (currentDateTime.getTime() > intervalEndDateTime.getTime()) {
                onResetClick();
            }
        } catch (ParseException e) {
            // Empty date-time string.
        }
    }

    private void showGroups(List<MovementInventoryGroup> groups) {
        // Stored even when empty, so a later updateSubmitButton call sees there is nothing to
        // submit.
        this.groups = groups;

        // A null or empty list swaps the RecyclerView for the empty-state text and stops the
        // loader, without touching the adapter.
        if (CollectionUtils.isEmpty(groups)) {
            rvGroups.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            hideLoading();
            return;
        }

        // Statuses are set on the group objects before the adapter gets them, so rows are drawn in
        // their final colours.
        restoreScannedValuesIfNeeded(groups);
        adapter.setGroups(groups);
        updateSubmitButton();
        tvEmpty.setVisibility(View.GONE);
        rvGroups.setVisibility(View.VISIBLE);
        hideLoading();
    }

    /**
     * Overlays stored scans on category statuses, looked up by storage oid and then category oid.
     * Categories with no stored list keep whatever status they already had.
     */
    private void restoreScannedValuesIfNeeded(@NonNull List<MovementInventoryGroup> groups) {
        if (CollectionUtils.isEmpty(groups)) {
            return;
        }

        HashMap<Long, ArrayList<MovementInventoryItem>> scannedItems;
        // A NullPointerException while reading the stored inventories is treated the same as
        // having no stored scans, and every status is left unchanged.
        try {
            scannedItems = UserRepository
                .getMovementInventories()
                .get(storageFromOID);
            if (scannedItems == null) {
                return;
            }
        } catch (NullPointerException ex) {
            return;
        }

        for (MovementInventoryGroup group : groups) {
            if (CollectionUtils.isEmpty(group.getItems())) {
                continue;
            }
            for (MovementInventoryGroup.Category category : group.getItems()) {
                ArrayList<MovementInventoryItem> scannedCategoryItems = scannedItems.get(category.getOid());
                if (scannedCategoryItems == null) {
                    continue;
                }

                // The three flags summarise one category's stored items. From them the loop below
                // derives a single status.
                boolean hasInProgress = false;
                boolean hasFilled = false;
                boolean hasEmpty = false;

                // The loop stops as soon as the outcome is fixed: at the first IN_PROGRESS item,
                // or once both an empty and a filled item have been seen. An item with a null
                // status counts as empty.
                for (MovementInventoryItem scannedItem : scannedCategoryItems) {
                    if (scannedItem.status == MovementInventoryStatus.IN_PROGRESS) {
                        hasInProgress = true;
                        break;
                    } else if (scannedItem.status == MovementInventoryStatus.EMPTY || scannedItem.status == null) {
                        hasEmpty = true;
                        if (hasFilled) {
                            break;
                        }
                    } else if (scannedItem.status == MovementInventoryStatus.FILLED) {
                        hasFilled = true;
                        if (hasEmpty) {
                            break;
                        }
                    }
                }

                // For example, items FILLED and EMPTY give IN_PROGRESS, two FILLED items give
                // FILLED, and an empty stored list gives EMPTY.
                if (hasInProgress || (hasEmpty && hasFilled)) {
                    category.status = MovementInventoryStatus.IN_PROGRESS;
                } else {
                    if (hasFilled) {
                        category.status = MovementInventoryStatus.FILLED;
                    } else {
                        category.status = MovementInventoryStatus.EMPTY;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-applies the stored scans to the groups the adapter already holds, so changes made
        // while this screen was hidden show up on return.
        if (!CollectionUtils.isEmpty(adapter.getItems())) {
            restoreScannedValuesIfNeeded(adapter.getItems());
            adapter.setGroups(adapter.getItems());
            updateSubmitButton();
        }

        // Checked on every resume, so an inventory older than one day is reset as soon as the
        // screen comes back into view.
        initDateTime();
    }

    @Override
    public void onCategoryClick(MovementInventoryGroup.Category category) {
        // The scan screen receives both the storage oid and the oid of the tapped category.
        navController.navigate(
            MovementInventoryFragmentDirections
                .actionMovementInventoryToMovementInventoryScan(
                    storageFromOID,
                    category.getOid()));
    }

    private void updateSubmitButton() {
        // With no groups there is nothing to submit. Otherwise the button shows only when some
        // scans are stored for this storage.
        if (CollectionUtils.isEmpty(groups)) {
            btnSubmit.setVisibility(View.GONE);
            return;
        }

        HashMap<Long, ArrayList<MovementInventoryItem>> scannedItems = UserRepository
                .getMovementInventories()
                .get(storageFromOID);
        boolean shouldHideButton = scannedItems == null || scannedItems.isEmpty();
        if (btnSubmit != null) {
            btnSubmit.setVisibility(shouldHideButton ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        submit();
    }

    private void submit() {
        // Every category whose status is not EMPTY goes into the result, including IN_PROGRESS
        // ones and any still without a status. For example, statuses FILLED, EMPTY and IN_PROGRESS
        // yield two result categories.
        final ArrayList<MovementInventoryResultCategory> categories = new ArrayList<>();
        for (MovementInventoryGroup group : adapter.getItems()) {
            if (CollectionUtils.isEmpty(group.getItems())) {
                continue;
            }
            for (MovementInventoryGroup.Category category : group.getItems()) {
                if (category.status == MovementInventoryStatus.EMPTY) {
                    continue;
                }
                categories.add(new MovementInventoryResultCategory(category.getOid(), category.getName()));
            }
        }
        navController.navigate(
            MovementInventoryFragmentDirections
                .actionMovementInventoryToMovementInventoryResult(
                    storageFromOID,
                    categories.toArray(new MovementInventoryResultCategory[0])));
    }

    @OnClick(R.id.ivReset)
    void onResetClick() {
        // A reload later passes through showGroups, and that hides the loader again.
        showLoading();

        // The repository read and write run off the main thread. Adapter and view-model changes
        // are posted back to it, unless the screen has been left by then.
        AsyncTask.execute(() -> {
            HashMap<Long, HashMap<Long, ArrayList<MovementInventoryItem>>> inventories = UserRepository.getMovementInventories();
            // Only this storage's entry is removed; scans stored for other storages stay as they
            // are.
            inventories.remove(storageFromOID);
            UserRepository.setMovementInventories(inventories);
            // Blanking the stored time leaves initDateTime nothing to parse, so no further reset
            // follows.
            UserRepository.setInventoryTime(String.valueOf(storageFromOID), "");
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                // The adapter and list are emptied and then reloaded.
                adapter.setGroups(null);
                viewModel.groups.clear();
                viewModel.updateGroups(this);
                viewModel.date = "";
            });
        });
    }

    @Override
    public void showLoading() {
        // Does nothing while the loader view is not bound, since reset and list callbacks can call
        // this at such times.
        if (pbLoader == null) {
            return;
        }
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // The same guard as in showLoading applies here.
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
        // Detaching and emptying the shared list makes the next visit load fresh groups instead of
        // showing the old ones. Without a navController, false is returned so the back press is
        // not consumed.
        viewModel.groups.removeOnListChangedCallback(onListChangedCallback);
        viewModel.groups.clear();
        if (navController != null) {
            return navController.navigateUp();
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        // Setting the adapter to null unhooks the retained adapter from this RecyclerView.
        // Removing the callback stops list changes from reaching views of a destroyed layout.
        rvGroups.setAdapter(null);
        viewModel.groups.removeOnListChangedCallback(onListChangedCallback);
        super.onDestroyView();
    }
}
