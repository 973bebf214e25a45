/*
 * Shows one farm batch's rows and records scans against them, then sends the result to the server.
 * After the view is created it reads the batch OID and waits for the scanner configuration check;
 * only then does it load the batch. A scan comes from the camera activity or from the hardware
 * scanner's broadcast. It is matched to the first row whose barcode matches, may ask for a second
 * mark scan or a count, and is then added to that row's scanned items. Save and Close run a server
 * check and then save, and Close also closes the batch; the check or the close may ask for a delta
 * reason and retry with it.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.request.FarmBatchError;
import app.major.studio.api.request.FarmBatchSaveRequest;
import app.major.studio.api.response.FarmBatchDetails;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.animals.FarmScanCountDialogFragment;
import app.major.studio.staff.screen.animals.batches.FarmBatchesViewModel;
import app.major.studio.staff.screen.animals.movements.ZebraSettingsManager;
import app.major.studio.utils.FarmUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.button.MaterialButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FarmBatchDetailsFragment extends BaseFragment implements FarmBatchItemsAdapter.OnItemRemoveListener {

    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateParser = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    /**
     * Length of the weight digits in a by-weight barcode, counted from the first "X" of the row's
     * barcode template. The last WEIGHT_BARCODE_FRACTIONAL_LEN digits are the fraction, so "01250"
     * reads as 1250 / 1000 = 1.25.
     */
    private static final int WEIGHT_BARCODE_LEN = 5;
    private static final int WEIGHT_BARCODE_FRACTIONAL_LEN = 3;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.btnClose)
    MaterialButton btnClose;
    @BindView(R.id.btnSave)
    MaterialButton btnSave;//Сохранить

    /**
     * Last loaded batch. It is null until loading finishes or when the server returns none, and
     * the scan handlers check it before use.
     */
    private FarmBatchDetails batch;
    /**
     * Read from the navigation arguments in onViewCreated and sent with every server call.
     */
    private long oid;//batch OID
    /**
     * Scoped to the activity, so setting its update flag before navigating up reaches other
     * fragments of the same activity that share it.
     */
    private FarmBatchesViewModel viewModel;
    /**
     * Created with the fragment and kept across view recreation; onDestroyView detaches it from
     * the RecyclerView.
     */
    private FarmBatchItemsGroupsAdapter adapter = new FarmBatchItemsGroupsAdapter(this);
    /**
     * Null until the first onResume; each registration replaces it with a new receiver.
     */
    private ThisBroadcastReceiver broadcastReceiver;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws when the "oid" argument is absent, so the screen cannot open without
        // one.
        oid = FarmBatchDetailsFragmentArgs.fromBundle(getArguments()).getOid();
        init();
        // The batch loads only after the configuration check reports ready; a false result leaves
        // the screen instead.
        updateZebraConfigs().observe(getViewLifecycleOwner(), ready -> {
            if (ready)
                loadBatchDetails();
            else
                onBackPressed();
        });
    }

    private void init() {
        viewModel = new ViewModelProvider(getActivity()).get(FarmBatchesViewModel.class);
        rvItems.setHasFixedSize(true);
        rvItems.setAdapter(adapter);
    }

    private LiveData<Boolean> updateZebraConfigs() {
        ZebraSettingsManager manager = new ZebraSettingsManager(getContext(), this, this);
        return manager.checkAndDownloadUpdates();
    }

    private void loadBatchDetails() {
        showLoading();
        // The result is observed on the view's lifecycle, so it is dropped once the view is
        // destroyed.
        ApiMain.getInstance().getFarmBatchDetails(oid, this).observe(getViewLifecycleOwner(), this::showDetails);
    }

    private void showDetails(FarmBatchDetails batch) {
        this.batch = batch;
        // A null batch or one without rows shows only the error text.
        if (batch == null || CollectionUtils.isEmpty(batch.getRows())) {
            rvItems.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            hideLoading();
        } else {
            // An empty caption leaves the title unchanged, while an empty subcaption hides the
            // subtitle line.
            if (!StringUtils.isEmpty(batch.getCaption()))
                tvTitle.setText(batch.getCaption());
            if (!StringUtils.isEmpty(batch.getSubcaption())) {
                tvSubtitle.setText(batch.getSubcaption());
                tvSubtitle.setVisibility(View.VISIBLE);
            } else {
                tvSubtitle.setVisibility(View.GONE);
            }
            adapter.setItems(batch.getRows());
            rvItems.setVisibility(View.VISIBLE);
            tvError.setVisibility(View.GONE);
            hideLoading();
        }
    }

    @OnClick(R.id.ivScan)
    void onScanClick() {
        // Opens the camera scan activity limited to EAN-13; its result comes back through
        // onActivityResult.
        IntentIntegrator.forSupportFragment(this)
                .setDesiredBarcodeFormats("EAN_13")
                .initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one without contents, goes to the parent handler unchanged.
        if (resultCode == Activity.RESULT_OK && scanResult != null && scanResult.getContents() != null) {
            onFirstBarcodeEntered(scanResult.getContents());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Matches a scanned code against each row's barcode list in order. index counts the rows
     * passed before the match, so it is the row's position in the list given to the adapter.
     */
    private void onFirstBarcodeEntered(String resultBarCode) {
        if (!StringUtils.isEmpty(resultBarCode) && batch != null && !CollectionUtils.isEmpty(batch.getRows())) {
            boolean found = false;
            int index = 0;
            for (FarmBatchDetails.Row row : batch.getRows()) {
                // A row with no barcode list is iterated as empty and never matches.
                for (String barcode : row.getBarCodeList() == null ? new ArrayList<String>() : row.getBarCodeList()) {
                    if (FarmUtils.compareBarCodes(barcode, resultBarCode, row.isByWeight())) {
                        if (row.isMarkable()) {//Если товар маркированный
                            // The hardware scanner is switched off while the second-scan dialog is
                            // open, so that a new scan cannot start another match. The dialog's
                            // closing switches it back on (a piece row's dialog takes several marks).
                            destroyScannerReceiver();
                            FarmBatchSingleSecondScanDialogFragment fragment = FarmBatchSingleSecondScanDialogFragment.newInstance(row.getArticleOIDName(), row.getBarCodeString(), !row.isByWeight());
                            // Copied into a final local because the lambda cannot capture the
                            // changing index.
                            int finalIndex = index;
                            fragment.setListener(secondScanText -> {
                                onSecondBarcodeEntered(row, barcode, resultBarCode, secondScanText, finalIndex);
                            });
                            fragment.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                                if (event == Lifecycle.Event.ON_PAUSE) registerScannerReceiver();
                            });
                            fragment.show(getChildFragmentManager(), null);
                        } else {
                            // Unmarked rows skip the second scan and pass a null mark.
                            onSecondBarcodeEntered(row, barcode, resultBarCode, null, index);
                        }
                        found = true;
                        // This break leaves the barcode loop of the current row, and the row loop
                        // stops below, so only the first matching row takes the scan.
                        break;
                    }
                }
                if (found)
                    break;
                index++;
            }
            // Reached when no row matched; the else branch below covers an empty code or a batch
            // that has not loaded or has no rows.
            if (!found)
                Toast.makeText(getContext(), "Данный товар не найден в партии", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "Данный товар не найден в партии", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds one scanned item to the row and refreshes that row's adapter position. Each added item
     * enables Save and Close, and removing items does not disable them again.
     */
    private void onSecondBarcodeEntered(FarmBatchDetails.Row row, String rowBarcode, String resultBarCode, String secondScanText, int index) {
        // A repeated mark is rejected. With a null secondScanText no stored barcode equals it, so
        // scans without a mark are never treated as repeats.
        for (FarmBatchDetails.Row.ScannedItem item : row.getScannedItems()) {
            if (item.getBarcode() != null && item.getBarcode().equals(secondScanText)) {
                Toast.makeText(getContext(), "Эта марка уже добавлена", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (row.isByWeight()) {//Эта позиция весовая
            // the weight digits sit where the row's barcode template has "X"
            int weightStart = rowBarcode.indexOf("X");
            // Without an "X" in the template the weight stays 1. Example: the template
            // "2012345XXXXX0" gives weightStart 7, and the scan "2012345012500" yields "01250", so
            // the count is 1250 / 1000 = 1.25.
            float count = 1;
            if (weightStart >= 0) {
                count = Float.parseFloat(resultBarCode.substring(weightStart, weightStart + WEIGHT_BARCODE_LEN))/(int)Math.pow(10, WEIGHT_BARCODE_FRACTIONAL_LEN);
            }
            row.addScannedItem(new FarmBatchDetails.Row.ScannedItem(count, secondScanText, row.getArticleOIDMeasureUnitOIDCode()));
            adapter.notifyItemChanged(index);
            btnClose.setEnabled(true);
            btnSave.setEnabled(true);
        } else {//НЕ весовой товар
            if (secondScanText == null) {//Если немаркированный
                // Unmarked piece goods ask for a count first; the item is added only from the
                // dialog's listener, with that count and no barcode.
                FarmScanCountDialogFragment fragment = FarmScanCountDialogFragment.newInstance(1d, row.getPlanValue().intValue(), row.isByWeight(), row.getArticleOIDName());
                fragment.setListener(count -> {
                    row.addScannedItem(new FarmBatchDetails.Row.ScannedItem(count, secondScanText, row.getArticleOIDMeasureUnitOIDCode()));
                    adapter.notifyItemChanged(index);
                    btnClose.setEnabled(true);
                    btnSave.setEnabled(true);
                });
                fragment.show(getChildFragmentManager(), null);
            } else {//Если маркированный
                // A marked piece always counts as one unit and carries its mark as the barcode.
                row.addScannedItem(new FarmBatchDetails.Row.ScannedItem(1d, secondScanText, row.getArticleOIDMeasureUnitOIDCode()));
                adapter.notifyItemChanged(index);
                btnClose.setEnabled(true);
                btnSave.setEnabled(true);
            }
        }
    }

    @OnClick(R.id.btnClose)
    void onCloseClick() {
        // Both buttons ask for confirmation first; Close passes true so the chain ends by closing
        // the batch, while Save passes false.
        new AlertDialog.Builder(getActivity())
                .setMessage("Вы уверены?")
                .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Да", (dialog, which) -> checkBeforeSave(null, true))
                .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    @OnClick(R.id.btnSave)
    void onSaveClick() {
        new AlertDialog.Builder(getActivity())
                .setMessage("Вы уверены?")
                .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Да", (dialog, which) -> checkBeforeSave(null, false))
                .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    private void checkBeforeSave(@Nullable String deltaReason, boolean close) {
        showLoading();
        // Runs the server check with the current scanned rows. If any error needs a delta reason,
        // the reason dialog opens and the check repeats with the entered reason and the same close
        // flag. Otherwise each error message is shown and nothing is saved. With no errors, save
        // runs with the reason that was used.
        ApiMain.getInstance().checkBeforeSaveFarmBatch(oid, getScannedRows(), deltaReason, this).observe(this, errors -> {
            hideLoading();
            if (!CollectionUtils.isEmpty(errors)) {
                boolean needDeltaReason = false;
                for (FarmBatchError error : errors) {
                    if (error.isNeedReasonDelta()) {
                        needDeltaReason = error.isNeedReasonDelta();
                        break;
                    }
                }
                if (needDeltaReason) {
                    FarmReasonDeltaDialogFragment dialogFragment = FarmReasonDeltaDialogFragment.newInstance();
                    dialogFragment.setListener(reason -> checkBeforeSave(reason, close));
                    dialogFragment.show(getChildFragmentManager(), null);
                } else {
                    for (FarmBatchError error : errors) {
                        onError(error.getMessage());
                    }
                }
            } else {
                save(close, deltaReason);
            }
        });
    }

    private void save(boolean close, @Nullable String deltaReason) {
        showLoading();
        // Once the save call answers, Close goes on to closeBatch with the same reason; Save sets
        // the update flag and navigates up.
        ApiMain.getInstance().saveFarmBatch(oid, getScannedRows(), this).observe(this, response -> {
            hideLoading();
            if (close) {
                closeBatch(deltaReason);
            } else {
                viewModel.setUpdateBatches(true);
                onBackPressed();
            }
        });
    }

    private void closeBatch(@Nullable String deltaReason) {
        showLoading();
        // Handles a reason request the same way as checkBeforeSave, except that the reason dialog
        // here calls closeBatch directly, with no new check or save. With no errors the update
        // flag is set and the screen leaves.
        ApiMain.getInstance().closeFarmBatch(oid, getScannedRows(), deltaReason, this).observe(this, errors -> {
            hideLoading();
            if (!CollectionUtils.isEmpty(errors)) {
                boolean needDeltaReason = false;
                for (FarmBatchError error : errors) {
                    if (error.isNeedReasonDelta()) {
                        needDeltaReason = error.isNeedReasonDelta();
                        break;
                    }
                }
                if (needDeltaReason) {
                    FarmReasonDeltaDialogFragment dialogFragment = FarmReasonDeltaDialogFragment.newInstance();
                    dialogFragment.setListener(this::closeBatch);
                    dialogFragment.show(getChildFragmentManager(), null);
                } else {
                    for (FarmBatchError error : errors) {
                        onError(error.getMessage());
                    }
                }
            } else {
                viewModel.setUpdateBatches(true);
                onBackPressed();
            }
        });
    }

    /**
     * Builds the request body from each row with at least one scanned item, one value per item
     * with its barcode and count; the barcode is null for unmarked scans. Rows without scans are
     * left out, and batch must already be loaded.
     */
    private List<FarmBatchSaveRequest.Row> getScannedRows() {
        List<FarmBatchSaveRequest.Row> rows = new ArrayList<>();
        for (FarmBatchDetails.Row row : batch.getRows()) {
            if (CollectionUtils.isEmpty(row.getScannedItems()))
                continue;
            List<FarmBatchSaveRequest.Row.Value> values = new ArrayList<>();
            for (FarmBatchDetails.Row.ScannedItem item : row.getScannedItems()) {
                values.add(new FarmBatchSaveRequest.Row.Value(item.getBarcode(), item.getCount()));
            }
            rows.add(new FarmBatchSaveRequest.Row(row.getArticleOID().longValue(), values));
        }
        return rows;
    }

    @Override
    public void showLoading() {
        // pbLoader becomes null when the bindings are cleared. The save chain observes the
        // fragment rather than its view, so its callbacks can arrive after that.
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null)
            return;
        pbLoader.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // navController comes from the base fragment; without one nothing happens and false is
        // returned.
        if (navController != null)
            return navController.navigateUp();
        return false;
    }

    @Override
    public void onItemRemoveClick(FarmBatchDetails.Row row, int position) {
        // After confirmation, removes the scanned item at the position the item view reported,
        // then refreshes the row at its index in the rows list.
        FarmBatchRemoveDialogFragment fragment = FarmBatchRemoveDialogFragment.newInstance(row.getArticleOIDName(), row.getBarCodeString());
        fragment.setListener(() -> {
            row.getScannedItems().remove(position);
            adapter.notifyItemChanged(batch.getRows().indexOf(row));
        });
        fragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is active only while the fragment is resumed; onPause removes it.
        registerScannerReceiver();
    }

    @Override
    public void onPause() {
        destroyScannerReceiver();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The adapter field outlives the view, so it is detached here to let the RecyclerView be
        // released.
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    private void registerScannerReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Listens for the action named in resources, with the default category.
        filter.addAction(getResources().getString(R.string.farm_reader_action));
        // Each registration removes the previous receiver, then creates a new one.
        destroyScannerReceiver();
        broadcastReceiver = new ThisBroadcastReceiver();
        // Registered as exported so that broadcasts sent from another app's process can reach it.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    private void destroyScannerReceiver() {
        // The field is not cleared after unregistering, so a later call unregisters again and
        // lands in the catch; without a context nothing is done.
        if (broadcastReceiver != null && getContext() != null) {
            try {
                getActivity().unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException e) {
                // the receiver is already unregistered
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_farm_batch_details;
    }

    /**
     * Receives hardware scans on the activity and passes the code string from the intent into the
     * same matching path as a camera scan.
     */
    private class ThisBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String barcode = intent.getStringExtra("com.symbol.datawedge.data_string");
            onFirstBarcodeEntered(barcode);
        }
    }
}
