/*
 * Shows a dialog with a single barcode field. Pressing OK hands the typed text to the optional
 * listener and closes the dialog. The caller must set the listener with setListener, because the
 * arguments bundle does not carry it.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.utils.KeyboardUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class MovementBarcodeDialogFragment extends DialogFragment {
    @BindView(R.id.etBarcode)
    EditText etBarcode;
    private MovementBarcodeDialogFragment.OnBarcodeEnteredListener listener;

    public static MovementBarcodeDialogFragment newInstance() {
        Bundle args = new Bundle();

        MovementBarcodeDialogFragment fragment = new MovementBarcodeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_movement_barcode, null);
        ButterKnife.bind(this, v);

        // Posting delays the keyboard request until after this method returns and the field has
        // been attached.
        etBarcode.post(() -> {
            KeyboardUtils.showKeyboard(getContext(), etBarcode);
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        return builder.setView(v).create();
    }

    @OnClick(R.id.btnOk)
    void submit() {
        // The text is passed untrimmed and may be empty. With no listener the value is dropped,
        // but the dialog is dismissed either way.
        if (listener != null)
            listener.onBarcodeEntered(etBarcode.getText().toString());
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The background is set here, once the dialog window exists. The null checks skip the
        // styling when there is no dialog or no window.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    public void setListener(MovementBarcodeDialogFragment.OnBarcodeEnteredListener listener) {
        this.listener = listener;
    }

    public interface OnBarcodeEnteredListener {
        void onBarcodeEntered(String barcode);
    }
}
