/*
 * Shows a two-choice dialog for adding a key: scan a barcode or type a VIN. Each choice calls the
 * matching OnAddKeyOptionSelectedListener method and then closes the dialog. The listener is
 * supplied through setOnAddKeyOptionSelectedListener, and onStart restyles the window background
 * once the dialog exists.
 */
package app.major.studio.staff.screen.keys;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;

public class AddKeyOptionsDialogFragment extends DialogFragment {

    private OnAddKeyOptionSelectedListener onAddKeyOptionSelectedListener;

    public static AddKeyOptionsDialogFragment newInstance() {
        Bundle args = new Bundle();
        AddKeyOptionsDialogFragment fragment = new AddKeyOptionsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog places the view itself through
        // setView.
        View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_add_keys_options, null);

        TextView scanButton = dialogLayout.findViewById(R.id.tvScan);
        scanButton.setOnClickListener((view) -> {
            if (onAddKeyOptionSelectedListener != null) {
                onAddKeyOptionSelectedListener.onScanBarcode();
                dismiss();
            }
        });

        TextView enterButton = dialogLayout.findViewById(R.id.tvEnterVin);
        Spannable spannable = new SpannableString("Ввести VIN-номер\nmin 5 знаков");
        // Index 17 is the start of the second line. "Ввести" (6), a space (1) and "VIN-номер" (9)
        // make 16 characters, the newline sits at 16, so only the minimum-length hint gets the
        // 12dp size and the primary colour.
        spannable.setSpan(new AbsoluteSizeSpan(12, true), 17, spannable.length(), 0);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 17, spannable.length(), 0);
        enterButton.setText(spannable);
        enterButton.setOnClickListener((view) -> {
            if (onAddKeyOptionSelectedListener != null) {
                onAddKeyOptionSelectedListener.onEnterVin();
                dismiss();
            }
        });

        return new AlertDialog.Builder(getActivity())
                .setView(dialogLayout)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only after the dialog has been created, so the background is set here,
        // behind null checks.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    public void setOnAddKeyOptionSelectedListener(OnAddKeyOptionSelectedListener onAddKeyOptionSelectedListener) {
        this.onAddKeyOptionSelectedListener = onAddKeyOptionSelectedListener;
    }

    public interface OnAddKeyOptionSelectedListener {
        void onScanBarcode();

        void onEnterVin();
    }
}
