/*
 * Shows a bottom-sheet confirmation for removing a scanned item, with the position and barcode
 * passed through newInstance. Remove calls the listener, if one was set, and then closes the
 * sheet, while Cancel only closes it. The listener is held in a plain field, not in the arguments,
 * so it must be set again on each new instance.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

public class FarmBatchRemoveDialogFragment extends CustomBottomSheetDialogFragment {

  private RemoveListener listener = null;

  private static final String POSITION_ARGUMENTS_KEY = "POSITION_ARGUMENTS_KEY";
  private static final String BARCODE_ARGUMENTS_KEY = "BARCODE_ARGUMENTS_KEY";

  private String position;
  private String barcode;

  @BindView(R.id.tvPosition)
  TextView tvPosition;

  @BindView(R.id.tvBarcode)
  TextView tvBarcode;

  /**
   * Both strings travel in the arguments bundle, which the fragment keeps across re-creation. The
   * listener does not travel with them.
   */
  public static FarmBatchRemoveDialogFragment newInstance(String position, String barcode) {
    Bundle args = new Bundle();
    args.putString(POSITION_ARGUMENTS_KEY, position);
    args.putString(BARCODE_ARGUMENTS_KEY, barcode);

    FarmBatchRemoveDialogFragment fragment = new FarmBatchRemoveDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The arguments are read after the views are bound, so they can be written straight into the
    // two text views.
    position = getArguments().getString(POSITION_ARGUMENTS_KEY);
    barcode = getArguments().getString(BARCODE_ARGUMENTS_KEY);

    tvPosition.setText(position);
    tvBarcode.setText(barcode);
  }

  @OnClick(R.id.btnRemove)
  void onRemoveClick() {
    // Without a listener, the click only dismisses the sheet.
    if (listener != null) {
      listener.onRemoveSubmitted();
    }

    dismiss();
  }

  @OnClick(R.id.btnCancel)
  void onCancelClick() {
    dismiss();
  }

  public void setListener(RemoveListener listener) {
    this.listener = listener;
  }

  @Override
  protected int getLayoutId() {
    // This layout must contain tvPosition, tvBarcode, btnRemove and btnCancel, because the
    // ButterKnife binding requires each of them.
    return R.layout.dialog_farm_batch_remove;
  }

  public interface RemoveListener {
    void onRemoveSubmitted();
  }
}
