package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in replacement for the input-mask library's MaskedTextChangedListener (not served): own code, with the
 * members the app calls. A format such as "+7 ([000]) [000]-[00]-[00]" holds fixed characters and bracketed
 * digit places ("0" each). The given text (typed or set) is read against the format as the library reads it, left
 * to right, or right to left (groups of a money amount): a character equal to the format's fixed character at that
 * place is that character ("79031112233" is "+7 (903) 111-22-33"), a digit fills the next place, and anything else
 * is dropped. The listener hears whether every place is filled, the digits alone and the shown text.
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
        String mask = format.replace("[", "").replace("]", "");
        int places = mask.replaceAll("[^0]", "").length();
        // The text is read and shown in the filling order: fixed characters it doesn't give are put in, one it gives
        // is taken as that character ("7" typed first is "+7"); a digit fills the place it comes to, any other
        // character is dropped.
        String given = rightToLeft ? new StringBuilder(typed).reverse().toString() : typed;
        String order = rightToLeft ? new StringBuilder(mask).reverse().toString() : mask;
        StringBuilder found = new StringBuilder();
        StringBuilder text = new StringBuilder();
        for (int t = 0, at = 0; t < given.length() && at < order.length(); t++) {
            char c = given.charAt(t);
            while (at < order.length() && order.charAt(at) != '0' && order.charAt(at) != c) text.append(order.charAt(at++));
            if (at < order.length() && (order.charAt(at) != '0' || Character.isDigit(c))) {
                if (order.charAt(at) == '0') found.append(c);
                text.append(c);
                at++;
            }
        }
        String digits = (rightToLeft ? found.reverse() : found).toString();
        if (rightToLeft) text.reverse();
        String formatted = text.toString().trim();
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
