/*
 * Asks the user to type a VIN in an AlertDialog and passes the text to VinEnteredListener when OK
 * is pressed. A text watcher keeps the OK button disabled until the field holds at least five
 * characters. The keyboard opens by itself, and onStart restyles the window background.
 */
package app.major.studio.staff.screen.keys;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.utils.KeyboardUtils;

public class KeysEnterVINDialogFragment extends DialogFragment {

    private VinEnteredListener vinEnteredListener;

    public static KeysEnterVINDialogFragment newInstance() {
        Bundle args = new Bundle();
        KeysEnterVINDialogFragment fragment = new KeysEnterVINDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_keys_enter_vin, null);
        TextView tvTitle = dialogLayout.findViewById(R.id.tvTitle);
        EditText etVin = dialogLayout.findViewById(R.id.etVin);

        // AlertDialog dismisses itself after either button's callback runs. The text is passed
        // exactly as typed, without trimming, so five spaces count as five characters.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(dialogLayout)
                .setNegativeButton("Отмена", (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton("Ок", (dialogInterface, i) -> {
                    if (vinEnteredListener != null)
                        vinEnteredListener.onVinEntered(etVin.getText().toString());
                })
                .create();
        // getButton returns null until the dialog is shown, so disabling OK is posted to run after
        // the layout has been attached to the shown dialog.
        dialogLayout.post(() -> alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false));

        Spannable spannable = new SpannableString("Введите VIN-номер\nmin 5 знаков");
        // Index 18 is the start of the second line. "Введите" (7), a space (1) and "VIN-номер" (9)
        // make 17 characters, the newline sits at 17, so only the minimum-length hint is styled.
        spannable.setSpan(new AbsoluteSizeSpan(12, true), 18, spannable.length(), 0);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 18, spannable.length(), 0);
        tvTitle.setText(spannable);
        // Posting waits until the field is attached, so the keyboard request has a focusable view
        // to target.
        etVin.post(() -> KeyboardUtils.showKeyboard(getActivity(), etVin));

        etVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is re-evaluated after every edit. For example, 4 characters leave it
                // disabled, 5 enable it, and deleting back to 4 disables it again.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setEnabled(editable.length() >= 5);
            }
        });

        return alertDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    public void setVinEnteredListener(VinEnteredListener vinEnteredListener) {
        this.vinEnteredListener = vinEnteredListener;
    }

    public interface VinEnteredListener {
        void onVinEntered(String vin);
    }
}
