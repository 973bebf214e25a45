/*
 * Lets a user collect scanned marks, check each one with the server and submit the valid ones. A
 * mark arrives either from a camera scan result in onActivityResult or from a scanner broadcast
 * caught by ThisBroadcastReceiver. Both paths feed onMarkScanned, which adds the mark to the marks
 * list shown by the adapter and sets its status when the check answers. The loadingCounter
 * LiveData counts pending work, and its observer shows the loader and disables submit while the
 * count is above zero. Submitting sends only VALID marks and then navigates up.
 */
package app.major.studio.staff.screen.animals.bad_marks;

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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.api.response.FarmBadMarkChecked;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.models.FarmBadMark;
import app.major.studio.staff.screen.animals.movements.ZebraSettingsManager;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

public class FarmBadMarksFragment extends BaseFragment {

    public static final String PATH = "farm/DefectiveStamps";

    @BindView(R.id.pbLoader)
    ProgressBar pbLoader;
    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.tvPlaceholder)
    TextView tvPlaceholder;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    /**
     * Backing list for the adapter. It is a fragment field, so it outlives the view, and each
     * entry's position is the adapter position used in the notifyItem calls.
     */
    private final ArrayList<FarmBadMark> marks = new ArrayList<>();
    private final FarmBadMarksAdapter adapter = new FarmBadMarksAdapter(marks);
    /**
     * Number of operations in progress; the helpers below read null as zero.
     */
    private final MutableLiveData<Integer> loadingCounter = new MutableLiveData<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_farm_bad_marks;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // If the settings check reports false, the screen is left at once.
        updateZebraConfigs().observe(getViewLifecycleOwner(), result -> {
            if (!result) {
                onBackPressed();
            }
        });
    }

    private void init() {
        this.rvItems.setHasFixedSize(true);
        this.rvItems.setAdapter(adapter);
        // Any value above zero means work is pending. For example, two scans awaiting checks give
        // 2; the first answer drops it to 1 and keeps the loader up, and the second brings it to 0
        // and hides it.
        this.loadingCounter.observe(getViewLifecycleOwner(), integer -> {
            if (integer != null && integer > 0) {
                showLoading();
            } else {
                hideLoading();
            }
        });
    }

    private LiveData<Boolean> updateZebraConfigs() {
        return new ZebraSettingsManager(getContext(), this, this)
                .checkAndDownloadUpdates();
    }

    @OnClick(R.id.ivScan)
    void onScanClick() {
        // Starts a camera scan limited to DATA_MATRIX codes; the result comes back through
        // onActivityResult.
        IntentIntegrator.forSupportFragment(this).setDesiredBarcodeFormats("DATA_MATRIX")
                .setPrompt("Отсканируйте марку").initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // Only a successful scan with content is handled here; cancelled scans and other request
        // codes go to the superclass.
        if(resultCode == Activity.RESULT_OK && result != null && result.getContents() != null) {
            onMarkScanned(result.getContents());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onMarkScanned(String mark) {
        if (StringUtils.isEmpty(mark)) return;
        // The counter is raised before the duplicate check, so the duplicate branch must lower it
        // again before returning.
        increaseLoadingCounter();
        // The duplicate lookup and the later indexOf calls build a fresh FarmBadMark from the
        // string, so they rest on how FarmBadMark compares instances.
        if (marks.contains(new FarmBadMark(mark))) {
            Toast.makeText(getContext(), "Эта марка уже отсканирована", Toast.LENGTH_LONG).show();
            decreaseLoadingCounter();
            return;
        }
        marks.add(new FarmBadMark(mark));
        adapter.notifyItemInserted(marks.size()-1);
        tvPlaceholder.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
        ApiMain.getInstance().checkFarmBadMark(mark, new OnApiErrorListener() {
            @Override
            public void onError(String error) {
                // On a failed check the mark is flagged NON_VALID so submit skips it, and the
                // counter is lowered so the loader can hide.
                int index = marks.indexOf(new FarmBadMark(mark));
                marks.get(index).setStatus(BadMarkStatus.NON_VALID);
                adapter.notifyItemChanged(index);
                decreaseLoadingCounter();
                FarmBadMarksFragment.super.onError(error);
            }

            @Override
            public void onApiError(String errorText, String requestKey) {
                int index = marks.indexOf(new FarmBadMark(mark));
                marks.get(index).setStatus(BadMarkStatus.NON_VALID);
                adapter.notifyItemChanged(index);
                decreaseLoadingCounter();
                FarmBadMarksFragment.super.onApiError(errorText, requestKey);
            }

            @Override
            public void onUnauthorized() {
                FarmBadMarksFragment.super.onUnauthorized();
            }
        }).observe(this, checkedMarks -> {
            // The response may carry several entries; each is matched back to its row by barcode
            // and set VALID or NON_VALID.
            for (FarmBadMarkChecked checkedMark : checkedMarks) {
                int index = marks.indexOf(new FarmBadMark(checkedMark.getBarcode()));
                marks.get(index).setStatus(checkedMark.isValid() ? BadMarkStatus.VALID : BadMarkStatus.NON_VALID);
                adapter.notifyItemChanged(index);
            }
            decreaseLoadingCounter();
        });
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        // Any NON_VALID mark triggers a confirmation dialog; its positive button calls submit, and
        // its negative button only closes the dialog.
        boolean hasInvalidMarks = false;
        for (FarmBadMark mark : marks) {
            if (mark.getStatus() == BadMarkStatus.NON_VALID) {
                hasInvalidMarks = true;
                break;
            }
        }
        if (hasInvalidMarks) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("Некоторые из отсканированных марок не могут быть использованы повторно. Продолжить используя только подходящие марки?")
                    .setNegativeButton("Отмена", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("Да", (dialog, which) -> submit())
                    .show().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
            return;
        }
        submit();
    }

    private void submit() {
        increaseLoadingCounter();
        // Only VALID marks are sent; NON_VALID marks and marks with no answer yet are left out.
        ArrayList<String> marksList = new ArrayList<>();
        for (FarmBadMark mark : marks) {
            if (mark.getStatus() == BadMarkStatus.VALID) {
                marksList.add((mark.getMark()));
            }
        }
        ApiMain.getInstance().submitFarmBadMarks(marksList, this)
                .observe(this, response -> {
                    Toast.makeText(getContext(), "Марки отправлены", Toast.LENGTH_LONG).show();
                    decreaseLoadingCounter();
                    onBackPressed();
                });
    }

    private void increaseLoadingCounter() {
        // A null value counts as zero, so the first call stores 1.
        this.loadingCounter.setValue(this.loadingCounter.getValue() != null
                ? this.loadingCounter.getValue() + 1 : 1);
    }

    private void decreaseLoadingCounter() {
        this.loadingCounter.setValue(this.loadingCounter.getValue() == null
                ? 0 : this.loadingCounter.getValue() - 1);
    }

    @Override
    public void showLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.VISIBLE);
        btnSubmit.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) return;
        pbLoader.setVisibility(View.GONE);
        // Submit is enabled only if at least one mark is VALID; otherwise its enabled state is
        // left unchanged.
        boolean hasAnyValidMarks = false;
        for (FarmBadMark mark : marks) {
            if (mark.getStatus() == BadMarkStatus.VALID) {
                hasAnyValidMarks = true;
                break;
            }
        }
        if (hasAnyValidMarks) {
            btnSubmit.setEnabled(true);
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no nav controller or nothing to navigate up to.
        return navController != null && navController.navigateUp();
    }

    private ThisBroadcastReceiver broadcastReceiver;

    private class ThisBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the scanned text from the DataWedge extra; onMarkScanned drops empty values.
            String scannedData = intent.getStringExtra("com.symbol.datawedge.data_string");
            onMarkScanned(scannedData);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Broadcast scans are received only between onResume and onPause.
        registerScannerReceiver();
    }

    @Override
    public void onPause() {
        destroyScannerReceiver();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter unregisters the RecyclerView from it, since the adapter is a
        // fragment field that lives on after the view.
        rvItems.setAdapter(null);
        super.onDestroyView();
    }

    private void registerScannerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The action the scanner broadcasts is read from a string resource, and the receiver is
        // registered with RECEIVER_EXPORTED so broadcasts from another app can reach it.
        filter.addAction(getResources().getString(R.string.farm_reader_action));
        broadcastReceiver = new ThisBroadcastReceiver();
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    private void destroyScannerReceiver() {
        // Skips unregistering when no receiver was created or the fragment is detached.
        if (broadcastReceiver != null && getContext() != null) {
            try {
                getActivity().unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException ignored) {
                // receiver was not registered
            }
        }
    }
}
