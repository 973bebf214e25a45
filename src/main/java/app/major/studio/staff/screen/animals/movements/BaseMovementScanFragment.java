/*
 * Base screen for scanning goods into a movement. It gathers barcodes from three sources and hands
 * each to the subclass through onBarcodeEntered: READER for the broadcast receiver registered in
 * onResume and removed in onPause, and CAMERA for both the scan activity result and the ZXing
 * result path. On view creation it raises a LiveData loading counter, whose observer shows the
 * progress bar while the count is above zero, and then runs the scanner config check. Only a true
 * result calls onConfigsLoaded and lowers the counter; false navigates up. Subclasses then use the
 * shared helpers to find a row by one of its comma-separated barcodes, raise its scanned value
 * within stock, or open count dialogs whose results updateMoveItem writes back onto the row.
 */
package app.major.studio.staff.screen.animals.movements;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.major.studio.models.BaseMovementItem;
import app.major.studio.models.ItemsForScan;
import app.major.studio.models.MovementInventoryItem;
import app.major.studio.models.MovementItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.base.TypeInputBarcode;
import app.major.studio.staff.screen.ProductCountDialogFragment;
import app.major.studio.staff.screen.animals.FarmScanCountDialogFragment;
import app.major.studio.staff.screen.animals.movements.scan.MovementBarcodeDialogFragment;
import app.major.studio.utils.FarmUtils;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.ScannerBroadcastReceiver;
import app.major.studio.utils.ScannerUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hyatta.hdms.scanner.ScanManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import ru.belmeno.barcodeScanner.BarcodeScanActivity;

/**
 * Abstract: subclasses decide what a barcode does, what happens when a position is added outside
 * the movement, and what to start once configs are loaded.
 */
public abstract class BaseMovementScanFragment extends BaseFragment {

    /**
     * Bound by ButterKnife, so it is null before binding and after unbind; showLoading and
     * hideLoading check it for that reason.
     */
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;

    /**
     * Called from the camera result with a null barcode when the scan activity returned no barcode
     * but set its ADD_POSITION_OUT_OF_MOVE flag.
     */
    protected abstract void onAddedNewItemForOutOfMove(String barcode);

    /**
     * Receives each barcode from the broadcast receiver (READER) and from both camera result paths
     * (CAMERA).
     */
    protected abstract void onBarcodeEntered(String barcode, TypeInputBarcode typeInput);
    /**
     * Called once the config LiveData emits true; the loading counter is lowered right after it
     * returns.
     */
    protected abstract void onConfigsLoaded();

    /**
     * Kept from onResume to onPause so the same instance can be unregistered; the previous value
     * is handed back to createAndRegisterIntentFilter on each resume.
     */
    private ScannerBroadcastReceiver broadcastReceiver = null;

    /**
     * Number of loads in progress, starting as null; increase treats null as zero and sets 1,
     * decrease sets 0 from null. LiveData.setValue must run on the main thread, so both helpers
     * must too.
     */
    private final MutableLiveData<Integer> loadingCounter = new MutableLiveData<>();

    /**
     * Rows of the current movement; when non-empty they are serialized to JSON and sent to the
     * camera scanner as ITEMS_FOR_SEARCH.
     */
    protected ArrayList<BaseMovementItem> baseMovementItems = new ArrayList<>();

    /**
     * Set only on devices ScannerUtils recognises and null elsewhere, so both uses below check for
     * null first.
     */
    private ScanManager mScanManager;

    protected boolean isWaitScanMark = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle, so the observer ends with the view; null, zero or a
        // negative count hides the loader.
        loadingCounter.observe(getViewLifecycleOwner(), counter -> {
            if (counter != null && counter > 0) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        // Raised before the config check so the loader shows while it runs; a true result lowers
        // it again.
        increaseLoadingCounter();

        // On false the counter is not lowered and the screen navigates up instead of reaching
        // onConfigsLoaded.
        updateZebraConfigs().observe(getViewLifecycleOwner(), result -> {
            if(result){
                onConfigsLoaded();
                decreaseLoadingCounter();
            }
            else{
                //ошибка загрузки
                onBackPressed();
            }
        });

        // Only devices ScannerUtils recognises get a ScanManager; on others it stays null.
        if (ScannerUtils.isHuaweiScanner()) mScanManager = ScannerUtils.setupAndGetScanManager();
    }

    /**
     * Registers the receiver before super.onResume, so scans can arrive as soon as the screen is
     * resumed.
     */
    @Override
    public void onResume() {
        // создаем broadcast приемник для считывания Zebra
        broadcastReceiver = ScannerBroadcastReceiver.Companion.createAndRegisterIntentFilter(requireContext(), broadcastReceiver, barcode -> {
            // Halts decoding on the device scan manager, when there is one, before the barcode is
            // passed on.
            if (mScanManager != null) mScanManager.stopDecode();
            onBarcodeEntered(barcode, TypeInputBarcode.READER);
        });
        super.onResume();
    }

    /**
     * Opens the count dialog as a child fragment; the entered value reaches the caller only
     * through countEnteredListener.
     */
    protected void showCountDialog(Double value, double maxCount, boolean isDecimal, String title, FarmScanCountDialogFragment.OnCountEnteredListener countEnteredListener) {

        FarmScanCountDialogFragment countDialogFragment = FarmScanCountDialogFragment.newInstance(value, maxCount, isDecimal, title);

        countDialogFragment.setListener(countEnteredListener);

        countDialogFragment.show(getChildFragmentManager(), null);
    }

    protected void showProductsCountDialog(
            MovementItem movementItem,
            ProductCountDialogFragment.OnCountEnteredListener listener
    ) {
        // Shorthand with no barcode context: both barcodes are passed as null.
        showProductsCountDialog(movementItem, listener, null, null);
    }

    protected void showProductsCountDialog(
            MovementItem movementItem,
            ProductCountDialogFragment.OnCountEnteredListener listener,
            String barcode,
            String foundBarcode
    ) {
        // Always a non-inventory call, so the one-row shortcut in the full overload can apply.
        showProductsCountDialog(movementItem.getGoodsName(), movementItem, listener, barcode, foundBarcode, false);
    }

    protected void showProductsInventoryCountDialog(MovementInventoryItem inventoryItem, ProductCountDialogFragment.OnCountEnteredListener listener, String barcode, String foundBarcode) {
        // isInventory is true here, so the dialog is always shown and the shortcut never runs.
        showProductsCountDialog(inventoryItem.getName(), inventoryItem, listener, barcode, foundBarcode, true);
    }

    protected void showProductsCountDialog(
            String goodsName,
            BaseMovementItem movementItem,
            ProductCountDialogFragment.OnCountEnteredListener listener,
            String barcode,
            String foundBarcode,
            Boolean isInventory
    ) {
        // Hides the soft keyboard before either branch below.
        KeyboardUtils.hideKeyboard(getContext(), getView());

        ProductCountDialogFragment.ProductCountEntity productCountEntity = new ProductCountDialogFragment.ProductCountEntity(
                goodsName,
                movementItem,
                barcode,
                foundBarcode, isInventory
        );

        // Shortcut for non-inventory scanner input with exactly one row in the per-date list: that
        // row gets one step added and the listener receives the entity at once, with no dialog. If
        // the row is already at its maximum nothing happens at all: no count, no listener call, no
        // dialog. isInventory is unboxed here; both callers above pass a literal.
        if(!isInventory && productCountEntity.isScanner() && productCountEntity.getValuesStorageOnDate().size() == 1) {
            // если всего одна строка в ГПД, не показываем диалог ввода значения. Сразу добавляем значение в таблицу.
            MovementItem.ValueStorageOnDate valueStorageOnDate = productCountEntity.getValuesStorageOnDate().get(0);

            if(!valueStorageOnDate.isMaxScanCount(getContext(), productCountEntity.getStepValue())) {
                valueStorageOnDate.addCount(productCountEntity.getStepValue());
                // Runs after addCount so the total the listener sees includes the step just added.
                valueStorageOnDate.calculateAndUpdateTotalCurrentCount();

                listener.onCountEntered(productCountEntity);
            }
        }
        else {

            // Otherwise the dialog works on the same entity and returns the result through
            // listener.
            ProductCountDialogFragment countDialogFragment = ProductCountDialogFragment.newInstance(productCountEntity);

            countDialogFragment.setListener(listener);

            countDialogFragment.show(getChildFragmentManager(), null);
        }
    }

    /**
     * Manual barcode entry; the typed code goes only to listener, not to onBarcodeEntered.
     */
    protected void addbarcodeManually(MovementBarcodeDialogFragment.OnBarcodeEnteredListener listener) {
        MovementBarcodeDialogFragment movementBarcodeDialogFragment = MovementBarcodeDialogFragment.newInstance();
        movementBarcodeDialogFragment.setListener(listener);
        movementBarcodeDialogFragment.show(getChildFragmentManager(), null);
    }

    protected void scanWithCamera() {
        // Defaults to not allowing a position outside the movement.
        scanWithCamera(false);
    }

    protected void scanWithCamera(Boolean isInventory) {
        Intent intent = new Intent(getContext(), BarcodeScanActivity.class);
        intent.putExtra("MESSAGE", "Отсканируйте штрихкод товара");

        // The list is attached only when it has rows; otherwise the extra is left out.
        if (baseMovementItems != null && baseMovementItems.size() > 0) {
            intent.putExtra("ITEMS_FOR_SEARCH", new Gson().toJson(new ItemsForScan(baseMovementItems)));
        }

        // разрешено ли добавлять позицию вне перемещения
        intent.putExtra("IS_CAN_GET_POSITION_OUT_OF_MOVE", isInventory);
        // The result comes back to scannerLauncher, not to onActivityResult.
        scannerLauncher.launch(intent);
    }

    /**
     * Builds a new settings manager on each call, passing this fragment twice, and returns its
     * checkAndDownloadUpdates LiveData; onViewCreated treats true as success and false as failure.
     */
    protected LiveData<Boolean> updateZebraConfigs() {
        ZebraSettingsManager zebraSettingsManager = new ZebraSettingsManager(
                getContext(),
                this,
                this
        );
        return zebraSettingsManager.checkAndDownloadUpdates();
    }

    /**
     * Finds the first row whose comma-separated barcode list matches barcode, compared with the
     * row's by-weight flag. Unless that row needs a production date, it then adds the scan to the
     * row's scanned value in place. Camera scans skip the stock limit because it stays at positive
     * infinity.
     */
    protected ItemSearchResult findItemByBarcode(List<? extends BaseMovementItem> movementItems, String barcode, boolean isByCamera) {

        // поиск в таблице позиции по штрихкоду, сканируем товары
        BaseMovementItem foundedItem = null;
        // Position -1 with a null item and barcode means no match, also for a null or empty list.
        int foundedItemPosition = -1;
        String foundBarcode = null;
        if (CollectionUtils.isEmpty(movementItems)) {
        } else {
            // The labelled break leaves both loops at the first match, so an earlier row wins over
            // a later row with the same code.
            search:
            for (int i = 0; i < movementItems.size(); i++) {
                BaseMovementItem item = movementItems.get(i);
                if (!StringUtils.isEmpty(item.getBarCodeSetList())) {
                    String[] barCodesArray = item.getBarCodeSetList().split(",");
                    for (String tempBarCode : barCodesArray) {
                        // foundBarcode keeps the stored list entry, not the scanned code; for
                        // weighed goods both are passed on to read the weight.
                        if (FarmUtils.compareBarCodes(tempBarCode, barcode, item.isByWeight())) {
                            foundedItem = item;
                            foundedItemPosition = i;
                            foundBarcode = tempBarCode;
                            break search;
                        }
                    }
                }
            }
        }

        if (foundedItem != null) {
            // Infinity makes every limit check below pass, for camera scans or rows with no stock
            // value.
            double valueOnStorage = Double.POSITIVE_INFINITY;

            if (!isByCamera && foundedItem.getValueOnStorage() != null) {
                valueOnStorage = foundedItem.getValueOnStorage();
            }

            boolean isEnoughOnStorage = false;
            // Rows that need a production date are returned with their scanned value unchanged.
            if(!foundedItem.isNeedProductionDate()) {
                double currentItemValue = foundedItem.getScannedValue() == null ? 0 : foundedItem.getScannedValue();

                // Weighed example: scanned 1.2, barcode weight 0.8, stock 5 gives 2.0 stored; with
                // stock 1.5 the value stays 1.2 and the toast shows.
                if (foundedItem.isByWeight() && FarmUtils.isContainsWeight(foundBarcode)) {
                    double weight = FarmUtils.getWeightFromBarcode(barcode, foundBarcode);
                    double nextItemCount = currentItemValue + weight;
                    if (nextItemCount <= valueOnStorage) {
                        foundedItem.setScannedValue(nextItemCount);
                    } else {
                        isEnoughOnStorage = true;
                    }
                } else {
                    // Piece example: stock 3 and scanned 3 gives 4 > 3, so the value is kept. A
                    // by-weight row whose stored code holds no weight also ends up here and rises
                    // by 1 with no stock check.
                    if (!foundedItem.isByWeight() && currentItemValue + 1 > valueOnStorage) {
                        isEnoughOnStorage = true;
                    } else {
                        foundedItem.setScannedValue(currentItemValue + 1);
                    }
                }

                // The flag is set only when the stock limit was hit, and only then is the toast
                // shown.
                if (isEnoughOnStorage) {
                    Toast.makeText(getContext(), "Недостаточно товара на складе", Toast.LENGTH_LONG).show();
                }
            }
        }

        // Built even when nothing matched, so callers test getFoundItem for null.
        ItemSearchResult itemSearchResult = new ItemSearchResult(foundedItem, foundBarcode, foundedItemPosition);

        return itemSearchResult;
    }

    /**
     * Same search as findItemByBarcode but leaves every row unchanged; setValueForFoundItem does
     * the counting as a separate step.
     */
    protected ItemSearchResult getItemByBarcode(List<? extends BaseMovementItem> movementItems, String barcode) {

        // поиск в таблице позиции по штрихкоду, сканируем товары
        BaseMovementItem foundedItem = null;
        int foundedItemPosition = -1;
        String foundBarcode = null;
        if (CollectionUtils.isEmpty(movementItems)) {
        } else {
            search:
            for (int i = 0; i < movementItems.size(); i++) {
                BaseMovementItem item = movementItems.get(i);
                if (!StringUtils.isEmpty(item.getBarCodeSetList())) {
                    String[] barCodesArray = item.getBarCodeSetList().split(",");
                    for (String tempBarCode : barCodesArray) {
                        if (FarmUtils.compareBarCodes(tempBarCode, barcode, item.isByWeight())) {
                            foundedItem = item;
                            foundedItemPosition = i;
                            foundBarcode = tempBarCode;
                            break search;
                        }
                    }
                }
            }
        }

        ItemSearchResult itemSearchResult = new ItemSearchResult(foundedItem, foundBarcode, foundedItemPosition);

        return itemSearchResult;
    }

    /**
     * Counting step without the production-date check: it raises the scanned value by one piece or
     * by the barcode's weight. It returns how much was added, or -1 with a toast when stock would
     * be exceeded. foundedItem must be non-null, since it is dereferenced at once.
     */
    protected double setValueForFoundItem(BaseMovementItem foundedItem, String barcode, String foundBarcode, boolean isByCamera) {
        double valueOnStorage = Double.POSITIVE_INFINITY;

        if (!isByCamera && foundedItem.getValueOnStorage() != null) {
            valueOnStorage = foundedItem.getValueOnStorage();
        }

        double currentItemValue = foundedItem.getScannedValue() == null ? 0 : foundedItem.getScannedValue();

        double newItemCount = currentItemValue;
        boolean isEnoughOnStorage = false;
        if (foundedItem.isByWeight() && FarmUtils.isContainsWeight(foundBarcode)) {
            double weight = FarmUtils.getWeightFromBarcode(barcode, foundBarcode);
            newItemCount = weight + currentItemValue;
            if (newItemCount <= valueOnStorage) {
                foundedItem.setScannedValue(newItemCount);
            } else {
                isEnoughOnStorage = true;
            }
        } else {
            if (!foundedItem.isByWeight() && currentItemValue + 1 > valueOnStorage) {
                isEnoughOnStorage = true;
            } else {
                newItemCount = currentItemValue + 1;
                foundedItem.setScannedValue(newItemCount);
            }
        }

        if (isEnoughOnStorage) {
            Toast.makeText(getContext(), "Недостаточно товара на складе", Toast.LENGTH_LONG).show();
            // -1 marks a refused scan; callers tell it apart from an accepted amount.
            return -1;
        }
        else {
            // позиция существует и есть свободное место - возвращаем разницу между текущим количеством и новым
            return newItemCount - currentItemValue;
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; results other than RESULT_OK are ignored.
     */
    protected final ActivityResultLauncher<Intent> scannerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // RESULT holds the scanned code; an empty value means the activity closed without one.
            String barcode = intent.getStringExtra("RESULT");

            if (!StringUtils.isEmpty(barcode)) {
                // сканировали товар
                onBarcodeEntered(barcode, TypeInputBarcode.CAMERA);
            }
            else {
                // The flag is only read when no barcode came back; it defaults to false.
                boolean isCanGetPositionOutOfMove = intent.getBooleanExtra("ADD_POSITION_OUT_OF_MOVE", false);

                if (isCanGetPositionOutOfMove) {
                    onAddedNewItemForOutOfMove(null);
                }
            }
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the ZXing flow: parseActivityResult returns null for other request codes,
        // which go to super, as do cancelled or empty results.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && result != null && result.getContents() != null) {
            onBarcodeEntered(result.getContents(), TypeInputBarcode.CAMERA);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void increaseLoadingCounter() {
        // A null value counts as zero, so the first call sets 1.
        loadingCounter.setValue((loadingCounter.getValue() != null ? loadingCounter.getValue() + 1 : 1));
    }

    protected void decreaseLoadingCounter() {
        // From null this sets 0; there is no floor at zero, and the observer treats any value
        // below one as idle.
        loadingCounter.setValue((loadingCounter.getValue() == null ? 0 : loadingCounter.getValue() - 1));
    }

    @Override
    public void showLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        // Back arrow click, bound through the view binding, takes the same path as the back
        // handler.
        onBackPressed();
    }

    @Override
    public void onError(@Nullable String error) {
        // Lowers the loading counter after the base handling, so a failed load does not leave the
        // loader visible.
        super.onError(error);
        decreaseLoadingCounter();
    }

    @Override
    public boolean onBackPressed() {
        // Returns the navigateUp result, or false when there is no nav controller.
        if (navController != null) {
            return navController.navigateUp();
        }
        return false;
    }

    /**
     * Undoes the registration made in onResume. Context.unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, and that is ignored here.
     * The field is kept so the next onResume receives it back.
     */
    @Override
    public void onPause() {
        // отключаем broadcast ресивер
        if (broadcastReceiver != null) {
            try {
                getContext().unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException e) {
                // Receiver was not registered
            }
        }

        super.onPause();
    }

    /**
     * Applies the dialog result as updateMoveItem does, then marks the row as a manual zero when
     * the difference is exactly 0 or the switch is on; for example, a count left unchanged gives 0
     * and sets the flag.
     */
    protected void updateInventoryMoveItem(MovementInventoryItem movementItem, ProductCountDialogFragment.ProductCountEntity productCountEntity, boolean isBarcodeScanned) {
        // возвращаемая разница между старым количеством и новым
        double difference = updateMoveItem(
                movementItem,
                productCountEntity,
                isBarcodeScanned
        );

        movementItem.setManualZeroValue((difference == 0D) || productCountEntity.isSwitchChecked());
    }

    /**
     * Writes a confirmed count entity back onto the row: the per-date rows to keep, the amount to
     * add and the switch state. It returns the difference that was added.
     */
    protected double updateMoveItem(BaseMovementItem movementItem, ProductCountDialogFragment.ProductCountEntity productCountEntity, boolean isBarcodeScanned) {

        // With the switch on, every per-date row is kept, even at zero; with it off, only rows
        // counting above 0 are kept, so counts 2, 0, 1 keep two rows.
        List<MovementItem.ValueStorageOnDate> finalItemList = productCountEntity.isSwitchChecked() ?
                productCountEntity.getValuesStorageOnDate() :
                productCountEntity.getValuesStorageOnDate().stream().filter(item -> item.getCurrentCount() > 0).collect(Collectors.toList());

        movementItem.setSelectedValuesStorageOnDate(finalItemList);

        // возвращаемая разница между старым количеством и новым
        double difference = productCountEntity.getDifference();

        // isBarcodeScanned is passed straight through; its effect is decided in addScannedValue.
        movementItem.addScannedValue(
                difference,
                isBarcodeScanned
        );

        // сохраняем значение переключателя в основной список data
        movementItem.setSwitchIsChecked(productCountEntity.isSwitchChecked());

        return difference;
    }

    @Override
    public void onDestroy() {
        // Stops decoding on the device scan manager, when one was set up, before the fragment is
        // destroyed.
        if (mScanManager != null) {
            mScanManager.stopDecode();
        }
        super.onDestroy();
    }

    /**
     * Non-static inner class, so each result holds a reference to the fragment. No match means a
     * null item and barcode with position -1.
     */
    public class ItemSearchResult {
        BaseMovementItem foundItem;
        String foundBarcode;
        int foundPosition;

        public ItemSearchResult(BaseMovementItem foundItem, String foundBarcode, int foundPosition) {
            this.foundItem = foundItem;
            this.foundBarcode = foundBarcode;
            this.foundPosition = foundPosition;
        }

        public BaseMovementItem getFoundItem() {
            return this.foundItem;
        }

        public String getFoundBarcode() {
            return this.foundBarcode;
        }

        public int getFoundPosition() {
            return this.foundPosition;
        }
    }
}
