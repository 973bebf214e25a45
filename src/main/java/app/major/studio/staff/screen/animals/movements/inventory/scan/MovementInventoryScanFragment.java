/*
 * Counts one category's items in one storage, with both ids read from the navigation arguments in
 * onCreate. Once the view exists, it attaches the list and fixes the inventory time shown in a
 * notice. When the base class reports its configs loaded, the items are fetched, scans saved
 * earlier for the same storage and category are copied onto them, and the list is shown. A count
 * comes from tapping a row or from a scanned or typed barcode; either one refreshes and centers
 * that row and recounts the subtitle. Submitting saves the list under both ids and leaves the
 * screen.
 */
package app.major.studio.staff.screen.animals.movements.inventory.scan;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.Api;
import app.major.studio.api.ApiMain;
import app.major.studio.models.MovementInventoryItem;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MovementInventoryScanFragment
        extends BaseMovementScanFragment
        implements MovementInventoryItemsAdapter.OnItemClickListener {
    /**
     * The same pattern formats the current time and parses the stored one in initDateTime, so
     * values written through setInventoryTime must keep this layout to be compared.
     */
    private static final SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.coordinatorRoot)
    CoordinatorLayout coordinatorRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * After loading, this is the very list handed to the adapter, so changing an item here and
     * calling notifyItemChanged is enough to redraw it.
     */
    protected ArrayList<MovementInventoryItem> items = new ArrayList<>();
    private MovementInventoryItemsAdapter adapter;
    private MovementInventoryViewModel viewModel;
    private RecyclerView.SmoothScroller smoothScroller;
    private long storageFromOID;
    private long categoryOID;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MovementInventoryScanFragmentArgs args = MovementInventoryScanFragmentArgs.fromBundle(getArguments());
        storageFromOID = args.getStorageFromOID();
        categoryOID = args.getCategoryOID();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initDateTime();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the list view go, while the adapter field outlives it and is
        // reused by init on the next view.
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    protected void onConfigsLoaded() {
        loadItems();
    }

    private void init() {
        if (adapter == null) {
            adapter = new MovementInventoryItemsAdapter(this);
        }
        rvItems.setHasFixedSize(true);
        rvItems.setAdapter(adapter);
        // Scoped to the activity, so the inventory time in viewModel.date is shared with other
        // fragments of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MovementInventoryViewModel.class);
        smoothScroller = new LinearSmoothScroller(getActivity()) {
            // Scrolls so that the target item ends up centered in the list
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Example: a list box from 0 to 1000 and an item from 100 to 200 give 500 minus
                // 150, a shift of 350 that puts the item's middle at 500.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
    }

    private void initDateTime() {
        viewModel.date = dateTimeFormatter.format(new Date());
        String previousDate = UserRepository.getInventoryTime(String.valueOf(storageFromOID));
        if (previousDate.isEmpty()) {
            UserRepository.setInventoryTime(String.valueOf(storageFromOID), viewModel.date);
        } else {
            // The stored inventory time is kept unless it is more than a day old
            try {
                // One day is 86,400,000 milliseconds, which still fits in an int. A stored time 25
                // hours old is replaced by now, while one 23 hours old is kept.
                long dateLimit = 1000 * 60 * 60 * 24;
                if (dateTimeFormatter.parse(viewModel.date).getTime() > dateTimeFormatter.parse(previousDate).getTime() + dateLimit) {
                    UserRepository.setInventoryTime(String.valueOf(storageFromOID), viewModel.date);
                } else {
                    viewModel.date = previousDate;
                }
            } catch (ParseException ignore) {
                UserRepository.setInventoryTime(String.valueOf(storageFromOID), viewModel.date);
            }
        }
        new AlertDialog.Builder(requireContext())
                .setTitle("Оповещение")
                .setMessage("Информация по инвентаризации актуальна на " + viewModel.date)
                .setPositiveButton("ОК", null)
                .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    private void loadItems() {
        increaseLoadingCounter();
        ApiMain.getInstance().getMovementInventoryCategory(storageFromOID, categoryOID, this)
                .observe(getViewLifecycleOwner(), this::onItemsLoaded);
    }

    private void onItemsLoaded(ArrayList<MovementInventoryItem> items) {
        // A null or empty result ends the screen with a message instead of showing an empty list.
        if (CollectionUtils.isEmpty(items)) {
            Toast.makeText(getContext(), "Не удалось загрузить предметы для движения", Toast.LENGTH_LONG).show();
            onBackPressed();
            return;
        }
        // A new list over the same item objects: changes to an item show through both, while the
        // lists themselves are separate.
        baseMovementItems = new ArrayList<>(items);
        this.items = items;
        // Restoring before setItems means the first drawing already shows the saved scans.
        restoreScannedValuesIfNeeded(items);
        adapter.setItems(items);
        updateSubtitle();
        decreaseLoadingCounter();
    }

    /**
     * Saved data is a map from storage id to a map from category id to items. If either level is
     * missing, the exception from requireNonNull or the null check ends the method with nothing
     * restored.
     */
    private void restoreScannedValuesIfNeeded(List<MovementInventoryItem> newItems) {
        ArrayList<MovementInventoryItem> oldItems;
        try {
            @SuppressLint("UseSparseArrays")
            HashMap<Long, ArrayList<MovementInventoryItem>> inventoryItems = Objects.requireNonNull((HashMap) UserRepository.getMovementInventories().get(storageFromOID));
            oldItems = inventoryItems.get(categoryOID);
            if (oldItems == null) {
                return;
            }
        } catch (NullPointerException ignore) {
            return;
        }
        // Only saved items that equal some loaded item are kept. Each one hands its scanned count
        // and value to the first equal item in the new list.
        oldItems.retainAll(newItems);
        for (MovementInventoryItem item : oldItems) {
            int index = newItems.indexOf(item);
            if (index >= 0) {
                newItems.get(index).restoreScannedCountAndValue(item);
            }
        }
    }

    @Override
    public void onItemClick(MovementInventoryItem item) {
        // The position is taken before the dialog opens and reused by the callbacks to refresh and
        // scroll to that row.
        final int itemPosition = items.indexOf(item);
        if (item.isNeedProductionDate()) {
            showProductsInventoryCountDialog(item, i -> {
                updateInventoryMoveItem(items.get(itemPosition), i, true);
                notifyAndScrollItem(itemPosition);
                updateSubtitle();
            }, null, null);
        } else {
            showCountDialog(item.getScannedValue(), Double.POSITIVE_INFINITY, item.isByWeight(), item.getName(), count -> {
                item.setScannedValue(count, true);
                // A count of zero entered by hand is flagged, so the row is painted yellow instead
                // of the default background.
                item.setManualZeroValue(count == 0);
                notifyAndScrollItem(itemPosition);
                updateSubtitle();
            });
        }
    }

    @Override
    public void onAttachmentClick(MovementInventoryItem item) {
        ArrayList<String> files = new ArrayList<>();
        for (MovementInventoryItem.File file : item.getFiles()) {
            files.add(Api.FILE_URL + file.oid);
        }
        GalleryDialogFragment.newInstance(files).show(getChildFragmentManager(), null);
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
    protected void onBarcodeEntered(String barcode, TypeInputBarcode type) {
        if (StringUtils.isEmpty(barcode)) {
            return;
        }
        ItemSearchResult searchResult = findItemByBarcode(items, barcode, true);

        int itemPosition = searchResult.getFoundPosition();
        if (searchResult.getFoundItem() == null
                || searchResult.getFoundPosition() < 0) {
            onError("Данный товар не найден в списке");
        } else {
            if (items.get(itemPosition).isNeedProductionDate()) {
                MovementInventoryItem item = items.get(itemPosition);
                showProductsInventoryCountDialog(item, i -> {
                    // Here updateInventoryMoveItem gets false, while a row tap in onItemClick
                    // passes true for the same kind of item.
                    updateInventoryMoveItem(item, i, false);
                    notifyAndScrollItem(itemPosition);
                    updateSubtitle();
                }, barcode, searchResult.getFoundBarcode());
            } else {
                // For items without a production date, findItemByBarcode has already counted the
                // scan, so only the row and the subtitle are refreshed.
                notifyAndScrollItem(itemPosition);
                updateSubtitle();
            }
        }
    }

    private void notifyAndScrollItem(int itemPosition) {
        adapter.notifyItemChanged(itemPosition);
        smoothScroller.setTargetPosition(itemPosition);
        rvItems.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    protected void onAddedNewItemForOutOfMove(String barcode) {
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        // Saved under the same storage and category ids that restoreScannedValuesIfNeeded reads,
        // so reopening this category can restore the counts.
        UserRepository.setMovementInventoryItems(items, storageFromOID, categoryOID);
        onBackPressed();
    }

    private void updateSubtitle() {
        // Only FILLED items count as done, so 3 filled items out of 10 read Отработано 3 из 10,
        // and IN_PROGRESS ones are left out.
        int finishedItemsCount = 0;
        for (MovementInventoryItem item : items) {
            if (item.status == MovementInventoryStatus.FILLED) finishedItemsCount++;
        }
        tvSubtitle.setText(String.format("Отработано %d из %d", finishedItemsCount, items.size()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_movement_inventory_scan;
    }
}
