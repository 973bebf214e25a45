/*
 * Asks for a budget in an alert dialog, reformats the typed amount as currency while the user
 * edits, and passes the text to a BudgetEnteredListener. newInstance stores an optional starting
 * amount, and onCreateDialog binds the views, prefills that amount and attaches a text watcher.
 * The watcher turns Ok on only after the text parses as a number. setListener must be called
 * before the user confirms, because the Ok button and the keyboard action both call the listener
 * directly.
 */
package app.major.studio.staff.screen.clients.wants.creation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

public class SelectBudgetDialogFragment extends DialogFragment {

    private static final String BUDGET_ARGUMENT_KEY = "BUDGET_ARGUMENT_KEY";

    @BindView(R.id.tilBudget)
    TextInputLayout tilBudget;

    @BindView(R.id.etBudget)
    EditText etBudget;

    private BudgetEnteredListener listener;
    private Double budget;

    /**
     * Holds the last text the watcher wrote, or the starting amount. The watcher treats text equal
     * to it as already formatted and only turns Ok off for it.
     */
    private String budgetValue = "";

    public static SelectBudgetDialogFragment newInstance(String budget) {
        Bundle args = new Bundle();
        args.putString(BUDGET_ARGUMENT_KEY, budget);

        SelectBudgetDialogFragment fragment = new SelectBudgetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_budget, null);
        ButterKnife.bind(this, view);

        budgetValue = getArguments().getString(BUDGET_ARGUMENT_KEY);
        if (StringUtils.isNotEmpty(budgetValue)) {
            etBudget.setText(budgetValue);
            etBudget.setSelection(budgetValue.length());
            // Whitespace is removed and a comma becomes a dot before parsing, so "1 234,5" parses
            // as 1234.5.
            budget = Double.parseDouble(budgetValue.trim().replace(",", ".").replaceAll("\\s", ""));
        }

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
            .setView(view)
            .setNegativeButton("Пропустить", (d, w) -> {
                d.dismiss();
            })
            .setPositiveButton("Ок", (d, w) -> {
                // AlertDialog closes itself after this handler returns, so no dismiss call is
                // needed here.
                listener.onBudgetEntered(etBudget.getText().toString());
            })
            .create();

        // Posted because AlertDialog.getButton returns null until the dialog has been shown. Ok
        // therefore starts off, even with a prefilled amount, until an edit parses.
        view.post(() -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false));
        // Posted so the keyboard request runs once the field is attached to a window.
        etBudget.post(() -> KeyboardUtils.showKeyboard(getActivity(), etBudget));

        etBudget.setOnEditorActionListener((tv, actionId, event) -> {
            // Text that is not a number yet is not handed on, as Ok is disabled for it.
            if (etBudget.getText() != null && (etBudget.getText().length() == 0
                    || dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled())) {
                listener.onBudgetEntered(etBudget.getText().toString());
                // True marks the editor action as handled; false leaves it to the default
                // handling.
                return true;
            }
            return false;
        });
        // Reformats the entered amount as currency and restores the cursor position
        etBudget.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotEmpty(s.toString()) && !s.toString().equals(budgetValue)) {
                    // The watcher is detached while it rewrites the text, otherwise setText would
                    // call afterTextChanged again from inside itself.
                    etBudget.removeTextChangedListener(this);

                    int cursorPosition = etBudget.getSelectionEnd();
                    int offset = etBudget.getText().toString().lastIndexOf(",");
                    // The cursor stays where it is when it sits after the last comma. With no
                    // comma, lastIndexOf gives -1, so any cursor except 0 stays. For example,
                    // "1,5" with the cursor at 3 keeps 3.
                    boolean needShiftCursor = cursorPosition > offset && cursorPosition != 0;

                    String currency;
                    try {
                        currency = StringUtils.getCurrencyWithoutSymbol(Double.parseDouble(s.toString().replaceAll("\\s", "").replaceAll(",", ".")));
                    } catch (NumberFormatException e) {
                        // Text that is not a number yet stays as typed, and Ok stays disabled.
                        etBudget.addTextChangedListener(this);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                        return;
                    }
                    if (StringUtils.isNotEmpty(currency)) {
                        // The last character of the formatted string is removed before it is
                        // shown.
                        currency = currency.substring(0, currency.length() - 1);
                    }
                    budgetValue = currency;
                    etBudget.setText(budgetValue);
                    if (!needShiftCursor) {
                        // Otherwise the cursor moves to three characters before the end, so a
                        // 10-character result puts it at 7.
                        cursorPosition = currency.length() - 3;
                    }
                    // Clamped because the kept position was measured on the typed text, which can
                    // be longer than the formatted result.
                    if (cursorPosition > budgetValue.length()) {
                        cursorPosition = budgetValue.length();
                    }
                    etBudget.setSelection(cursorPosition);
                    // The watcher is attached again only after setText and setSelection, so
                    // neither of them triggers a second reformat.
                    etBudget.addTextChangedListener(this);
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                } else {
                    // Empty text, or text equal to budgetValue, turns Ok off.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                }
            }

        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

    public void setListener(BudgetEnteredListener listener) {
        this.listener = listener;
    }

    public interface BudgetEnteredListener {

        /**
         * Receives the field text exactly as shown, with its formatting, or an empty string when
         * the keyboard action confirms an empty field.
         */
        void onBudgetEntered(String budget);

    }

}
