/*
 * Shows the inventory result for one source storage, grouped by category, and lets staff record
 * counted amounts by tapping items, scanning barcodes or typing them in. On creation it reads the
 * storage oid and the categories from the navigation arguments and shares the inventory date
 * through an activity-scoped view model. Once configs load, it sets up the list and requests each
 * category's items, tracking every request with the loading counter, and it merges counts already
 * saved for this storage into the loaded items. Submitting sends one row per item and clears the
 * saved progress. Going back stores the current items per category so they can be restored later.
 */
package app.major.studio.staff.screen.animals.movements.inventory.result;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.api.request.MovementSubmitionRequest;
import app.major.studio.models.MovementInventoryItem;
import app.major.studio.models.MovementInventoryResultCategory;
import app.major.studio.models.MovementInventoryStatus;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.TypeInputBarcode;
import app.major.studio.staff.screen.animals.movements.BaseMovementScanFragment;
import app.major.studio.staff.screen.animals.movements.inventory.MovementInventoryViewModel;
import app.major.studio.staff.support.GalleryDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MovementInventoryResultFragment extends BaseMovementScanFragment
        implements InventoryResultClickListener {

    /**
     * Shared with the adapter by reference. Item lists are filled into these same category objects
     * as loads finish, so adapter notifications are enough to refresh the rows.
     */
    private ArrayList<MovementInventoryResultCategory> categories = new ArrayList<>();
    private long storageFromOID;
    private MovementInventoryViewModel viewModel;
    private MovementInventoryResultCategoriesAdapter adapter;
    @BindView(R.id.rvCategories)
    RecyclerView rvCategories;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MovementInventoryResultFragmentArgs args = MovementInventoryResultFragmentArgs
                .fromBundle(getArguments());
        storageFromOID = args.getStorageFromOID();
        // Copied into a mutable list, because Arrays.asList on its own gives a fixed-size list.
        categories = new ArrayList<>(Arrays.asList(args.getCategories()));
        // Scoped to the activity, so its date and groups outlive this fragment and are shared with
        // anything else that gets the view model from the same activity.
        viewModel = new ViewModelProvider(requireActivity())
                .get(MovementInventoryViewModel.class);
        initDateTime();
    }

    private void initDateTime() {
        // A date already set in the view model is kept. Only an unset or empty date is filled from
        // the time saved for this storage.
        if (viewModel.date == null || viewModel.date.isEmpty())
            viewModel.date = UserRepository.getInventoryTime(String.valueOf(storageFromOID));
    }

    @Override
    protected void onConfigsLoaded() {
        // List setup has to come before loading, because onItemsLoaded calls
        // adapter.notifyItemChanged.
        init();
        loadItems();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_movement_inventory_result;
    }

    private void init() {
        adapter = new MovementInventoryResultCategoriesAdapter(categories, this);
        rvCategories.setHasFixedSize(true);
        rvCategories.setAdapter(adapter);
    }

    private void loadItems() {
        // Starts one request per category and raises the loading counter for each. The index is
        // copied to a local so that each callback updates its own row, whatever order the
        // responses arrive in.
        for (int i = 0; i < categories.size(); i++) {
            MovementInventoryResultCategory item = categories.get(i);
            increaseLoadingCounter();
            int categoryIndex = i;
            ApiMain.getInstance().getMovementInventoryCategory(storageFromOID, item.getOid(),
                    this).observe(this, items -> onItemsLoaded(items, categoryIndex));
        }
    }

    private void onItemsLoaded(ArrayList<MovementInventoryItem> items, int categoryIndex) {
        // A null or empty result is reported with a toast, and the category stays without items,
        // so it shows as an empty row. The counter is lowered in both branches.
        if (CollectionUtils.isEmpty(items)) {
            Toast.makeText(getContext(), "Не удалось загрузить предметы для категории" +
                    categories.get(categoryIndex).getName(), Toast.LENGTH_LONG).show();
        } else {
            MovementInventoryResultCategory category = categories.get(categoryIndex);
            // Tags each item with its category oid, which notifyUpdateItem later uses to find the
            // row to refresh.
            for (MovementInventoryItem item : items)
                item.categoryOid = category.getOid();
            category.setItems(items);
            // Must run after setItems, because it reads the items back from the category.
            restoreScannedValuesIfNeeded(category);
            adapter.notifyItemChanged(categoryIndex);
        }
        decreaseLoadingCounter();
    }

    private void restoreScannedValuesIfNeeded(MovementInventoryResultCategory category) {
        ArrayList<MovementInventoryItem> scannedItems;
        // If nothing was saved for this storage, requireNonNull throws, and a null from the outer
        // call would throw as well. Both cases are caught here and return without changes.
        try {
            scannedItems = Objects.requireNonNull(UserRepository.getMovementInventories()
                    .get(storageFromOID)).get(category.getOid());
        } catch (NullPointerException ex) {
            return;
        }

        ArrayList<MovementInventoryItem> items = category.getItems();
        if (CollectionUtils.isEmpty(scannedItems) || CollectionUtils.isEmpty(items))
            return;
        // retainAll and indexOf depend on MovementInventoryItem.equals. retainAll also drops the
        // unmatched saved entries from the list obtained above.
        scannedItems.retainAll(items);
        for (MovementInventoryItem item : scannedItems) {
            int index = items.indexOf(item);
            if (index >= 0) {
                MovementInventoryItem foundItem = items.get(index);
                // Only matched loaded items are updated; saved entries are never added as new
                // rows.
                foundItem.restoreScannedCountAndValue(item);
            }
        }
    }

    @Override
    public void onItemClick(MovementInventoryItem item) {
        // Searches all categories in display order, so items.get(index) in the callback is the
        // first item equal to the tapped one.
        List<MovementInventoryItem> items = getItems();
        int index = items.indexOf(item);
        if (item.isNeedProductionDate()) {
            showProductsInventoryCountDialog(item, selectedItem -> {
                updateInventoryMoveItem(items.get(index), selectedItem, true);
                notifyUpdateItem(item);
            }, null, null);
        } else {
            // Items that need no production date get a plain count dialog with no upper bound
            // (positive infinity). It starts from the current scanned value and is given the
            // item's by-weight flag.
            showCountDialog(item.getScannedValue(), Double.POSITIVE_INFINITY, item.isByWeight(), item.getName(), newValue -> {
                item.setScannedValue(newValue, true);
                notifyUpdateItem(item);
            });
        }
    }

    private void notifyUpdateItem(MovementInventoryItem item) {
        for (int i = 0; i < categories.size(); i++) {
            // Refreshes only the first category whose oid matches the item's categoryOid. That
            // field is set for loaded items in onItemsLoaded, and longValue() would throw if it
            // were null.
            if (categories.get(i).getOid() == item.categoryOid.longValue()) {
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onAttachmentClick(MovementInventoryItem item) {
        ArrayList<String> attachmentsURLs = new ArrayList<>();
        for (MovementInventoryItem.File file : item.getFiles()) {
            // Each URL is Api.FILE_URL followed by the file oid; for example, a file with oid 42
            // gives FILE_URL + "42".
            String url = Api.FILE_URL + file.oid;
            attachmentsURLs.add(url);
        }
        GalleryDialogFragment.newInstance(attachmentsURLs).show(getChildFragmentManager(), null);
    }

    @OnClick(R.id.fabAdd)
    void onAddClick() {
        addbarcodeManually(barcode -> onBarcodeEntered(barcode, TypeInputBarcode.MANUAL));
    }

    @OnClick(R.id.fabScan)
    void onScanClick() {
        scanWithCamera();
    }

    @Override
    protected void onAddedNewItemForOutOfMove(String barcode) {

    }

    @Override
    protected void onBarcodeEntered(String barcode, TypeInputBarcode typeInputBarcode) {
        // Empty input is ignored with no error shown.
        if(StringUtils.isEmpty(barcode))
            return;
        List<MovementInventoryItem> items = getItems();
        // Searches the flattened items of all categories; a negative found position means no match
        // and leads to the error below.
        ItemSearchResult result = findItemByBarcode(items, barcode, true);
        int index = result.getFoundPosition();
        if (index >= 0) {
            MovementInventoryItem selectedItem = items.get(index);
            // Only items that need a production date open a dialog; for any other item, this
            // method only refreshes its row.
            if (items.get(index).isNeedProductionDate()) {
                showProductsInventoryCountDialog(selectedItem, selectedValue -> {
                    updateInventoryMoveItem(selectedItem, selectedValue, false);
                    notifyUpdateItem(selectedItem);
                }, barcode, result.getFoundBarcode());
            } else {
                notifyUpdateItem(selectedItem);
            }
        } else {
            onError("Данный товар не найден в списке");
        }
    }

    private List<MovementInventoryItem> getItems() {
        // Builds a new flat list on each call and skips categories whose items have not loaded.
        // The item objects are shared, so edits made through this list reach the categories.
        List<MovementInventoryItem> items = new ArrayList<>();
        for (MovementInventoryResultCategory category : categories) {
            if (category.getItems() != null)
                items.addAll(category.getItems());
        }
        return items;
    }


    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        // Raised before validation, so the early return below must lower it again.
        increaseLoadingCounter();
        List<MovementSubmitionRequest.Row> rows = new ArrayList<>();
        for (MovementInventoryResultCategory category : adapter.getItems()) {
            if (category.getItems() == null)
                continue;
            for (MovementInventoryItem item : category.getItems()) {
                // An item still EMPTY blocks the whole submission unless a zero was entered
                // manually; no request is sent, and the rows built so far are discarded.
                if (item.status == MovementInventoryStatus.EMPTY && !item.isManualZeroValue()) {
                    onError("Вы не можете завершить инвентаризацию!\nУкажите кол-во у всех позиций");
                    decreaseLoadingCounter();
                    return;
                }
                // Selected storage-on-date values are sent only if the item has such values at
                // all; otherwise the field is null.
                rows.add(new MovementSubmitionRequest.Row(
                        item.getOid(),
                        item.getScannedValue(),
                        false,
                        null,
                        item.getScannedCount(),
                        item.getValuesStorageOnDate() != null ? item.getSelectedValuesStorageOnDate() : null,
                        null));
            }
        }
        MovementSubmitionRequest request = new MovementSubmitionRequest(
                UserRepository.getSettingsDarkMode(),
                null,
                storageFromOID,
                null,
                null,
                false,
                true,
                false,
                viewModel.date,
                null,
                null,
                rows,
                null);
        ApiMain.getInstance().submitMovement(request, this).observe(this, submit -> {
            // Saved progress for this storage is removed and the view model groups are cleared on
            // a background thread, so the success dialog does not wait for that work.
            AsyncTask.execute(() -> {
                HashMap<Long, HashMap<Long, ArrayList<MovementInventoryItem>>> allScannedItems
                        = UserRepository.getMovementInventories();
                allScannedItems.remove(storageFromOID);
                UserRepository.setMovementInventories(allScannedItems);
                viewModel.groups.clear();
            });
            // Ends the loading state and re-enables submit before the success dialog opens.
            hideLoading();
            new AlertDialog.Builder(getContext())
                    .setMessage("Инвентаризация успешно создана")
                    .setPositiveButton("Ок", (dialog, which) -> dialog.dismiss())
                    .setOnDismissListener(dialog -> navController.navigate(MovementInventoryResultFragmentDirections
                            .actionMovementInventoryToMovements()))
                    .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
            // Clears the saved time for this storage, so initDateTime finds an empty value on the
            // next inventory of it.
            UserRepository.setInventoryTime(String.valueOf(storageFromOID), "");
        });
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Submit stays disabled for as long as loading is shown.
        btnSubmit.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        btnSubmit.setEnabled(true);
    }

    @Override
    public boolean onBackPressed() {
        increaseLoadingCounter();
        HashMap<Long, HashMap<Long, ArrayList<MovementInventoryItem>>> allScannedItems
                = UserRepository.getMovementInventories();
        HashMap<Long, ArrayList<MovementInventoryItem>> groupScannedItems
                = allScannedItems.get(storageFromOID);
        if (groupScannedItems == null)
            groupScannedItems = new HashMap<>();
        // Stores each category's current item list, including null for a category that never
        // loaded, under its oid. Entries already saved for other categories of this storage are
        // kept.
        for (MovementInventoryResultCategory category : categories) {
            groupScannedItems.put(category.getOid(), category.getItems());
        }
        // Saved per source storage, so restoreScannedValuesIfNeeded finds these items when this
        // storage is opened again.
        allScannedItems.put(storageFromOID, groupScannedItems);
        UserRepository.setMovementInventories(allScannedItems);
        return super.onBackPressed();
    }
}
