package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in replacement for the input-mask library's MaskedTextChangedListener (not served): own code, with the
 * members the app calls. A format such as "+7 ([000]) [000]-[00]-[00]" holds literal characters and bracketed
 * digit places ("0" each); the typed digits fill the places, left to right, or right to left (groups of a
 * money amount), and the listener hears whether every place is filled, the digits alone and the shown text.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final String format;
    private final EditText field;
    private final ValueListener listener;
    private boolean rightToLeft;
    private boolean editing;

    public MaskedTextChangedListener(String format, EditText field, ValueListener listener) {
        this.format = format;
        this.field = field;
        this.listener = listener;
    }

    public void setRightToLeft(boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editing) return;
        String typed = editable.toString();
        // A format that starts with a fixed prefix ("+7 (") keeps that prefix out of the typed digits.
        String prefix = format.substring(0, Math.max(0, format.indexOf('[')));
        String digits = (typed.startsWith(prefix) ? typed.substring(prefix.length()) : typed).replaceAll("\\D", "");
        String mask = format.replace("[", "").replace("]", "");
        int places = mask.replaceAll("[^0]", "").length();
        if (digits.length() > places) digits = digits.substring(0, places);

        StringBuilder text = new StringBuilder();
        if (rightToLeft) {
            int d = digits.length() - 1;
            for (int i = mask.length() - 1; i >= 0 && d >= 0; i--) {
                text.insert(0, mask.charAt(i) == '0' ? digits.charAt(d--) : mask.charAt(i));
            }
        } else {
            int d = 0;
            for (int i = 0; i < mask.length() && (d < digits.length() || mask.charAt(i) != '0'); i++) {
                if (d == digits.length() && i >= prefix.length()) break;
                text.append(mask.charAt(i) == '0' ? digits.charAt(d++) : mask.charAt(i));
            }
        }
        String formatted = digits.isEmpty() ? "" : text.toString().trim();
        if (!formatted.equals(typed)) {
            editing = true;
            editable.replace(0, editable.length(), formatted);
            editing = false;
        }
        if (listener != null) listener.onTextChanged(digits.length() == places, digits, formatted);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && field.getText().length() == 0) afterTextChanged(field.getText());
    }
}
