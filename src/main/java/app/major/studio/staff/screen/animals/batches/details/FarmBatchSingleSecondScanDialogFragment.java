/*
 * Runs a bottom sheet that collects a second scan for an item, shown with its position and
 * barcode. A code can arrive by two paths. One is the camera scanner started from the camera tile,
 * whose result comes back through onActivityResult. The other is a reader broadcast, caught by a
 * receiver registered between onResume and onPause. Both paths meet in onBarcodeScanned, which
 * reports the code to the listener. It then either closes the sheet or, in infinite-scan mode,
 * keeps it open and restyles the cancel button as a finish button so several codes can be taken in
 * a row.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class FarmBatchSingleSecondScanDialogFragment extends CustomBottomSheetDialogFragment {

  private static final String POSITION_ARGUMENTS_KEY = "POSITION_ARGUMENTS_KEY";
  private static final String BARCODE_ARGUMENTS_KEY = "BARCODE_ARGUMENTS_KEY";
  /**
   * Chooses whether a scan closes the sheet or keeps it open for more scans.
   */
  private static final String INFINITE_SCAN_ARGUMENTS_KEY = "INFINITE_SCAN_ARGUMENTS_KEY";

  private ScanListener listener = null;
  /**
   * A new receiver is created on every onResume, so each resume and pause pair registers and
   * unregisters its own instance.
   */
  private ThisBroadcastReceiver broadcastReceiver;

  private String position;
  private String barcode;
  private boolean infiniteScan;

  @BindView(R.id.tvPosition)
  TextView tvPosition;

  @BindView(R.id.tvBarcode)
  TextView tvBarcode;

  @BindView(R.id.btnCancel)
  MaterialButton btnCancel;

  public static FarmBatchSingleSecondScanDialogFragment newInstance(String position, String barcode, boolean infiniteScan) {
    Bundle args = new Bundle();
    args.putString(POSITION_ARGUMENTS_KEY, position);
    args.putString(BARCODE_ARGUMENTS_KEY, barcode);
    args.putBoolean(INFINITE_SCAN_ARGUMENTS_KEY, infiniteScan);

    FarmBatchSingleSecondScanDialogFragment fragment = new FarmBatchSingleSecondScanDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    position = getArguments().getString(POSITION_ARGUMENTS_KEY);
    barcode = getArguments().getString(BARCODE_ARGUMENTS_KEY);
    infiniteScan = getArguments().getBoolean(INFINITE_SCAN_ARGUMENTS_KEY);

    tvPosition.setText(position);
    tvBarcode.setText(barcode);
  }

  @OnClick(R.id.clCamera)
  void onCameraClick() {
    // forSupportFragment routes the scanner result back to this fragment's onActivityResult, not
    // the activity's. The scan is limited to DATA_MATRIX codes.
    IntentIntegrator.forSupportFragment(this)
            .setDesiredBarcodeFormats("DATA_MATRIX")
            .setPrompt("Отсканируйте марку")
            .initiateScan();
  }

  private void onBarcodeScanned(String barcode) {
    if (listener != null) {
      listener.onMarkScanned(barcode);
    }

    // In infinite mode the sheet stays open. The user ends the session with the relabelled cancel
    // button, which still only dismisses.
    if (!infiniteScan) {
      dismiss();
    } else {
      btnCancel.setText("Завершить");
      // The cancel button is recoloured with the primary colour to match its new label.
      btnCancel.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
    // Results that are cancelled, empty or not from the scanner go to the default handling. A
    // cancelled camera scan therefore leaves the sheet open and does not notify the listener.
    if (resultCode == Activity.RESULT_OK && scanResult != null && scanResult.getContents() != null) {
      onBarcodeScanned(scanResult.getContents());
    } else {
      super.onActivityResult(requestCode, resultCode, intent);
    }
  }

  @OnClick(R.id.btnCancel)
  void onCancelClick() {
    dismiss();
  }

  public void setListener(ScanListener listener) {
    this.listener = listener;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_farm_batch_second_scan;
  }

  @Override
  public void onResume() {
    super.onResume();

    // Делаем регистрацию
    IntentFilter filter = new IntentFilter();
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    // The receiver matches only the action named in a string resource, combined with the default
    // category.
    filter.addAction(getResources().getString(R.string.farm_reader_action));
    broadcastReceiver = new ThisBroadcastReceiver();
    // RECEIVER_EXPORTED allows broadcasts from other apps to reach this receiver.
    ContextCompat.registerReceiver(getContext(), broadcastReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
  }

  @Override
  public void onPause() {
    if (broadcastReceiver != null) {
      try {
        // The try covers a receiver that is already unregistered, in which case unregisterReceiver
        // throws IllegalArgumentException.
        getContext().unregisterReceiver(broadcastReceiver);
      } catch (IllegalArgumentException ignored) {
      }
    }
    super.onPause();
  }

  private class ThisBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The scanned text is read from the reader's data-string extra and handed on unchanged to
      // the same path as a camera scan.
      String data = intent.getStringExtra("com.symbol.datawedge.data_string");
      onBarcodeScanned(data);
    }
  }

  public interface ScanListener {
    void onMarkScanned(String mark);
  }
}
