/*
 * Dialog for entering a count with an upper bound, through typing or through minus and plus
 * buttons that repeat while held. newInstance stores the start value, maximum, step, decimal mode
 * and title in the arguments, and onCreateDialog reads them back, binds the views and wires the
 * listeners. The text field is the only store of the count: getCurrentCount parses it into a
 * BigDecimal and setCurrentCount writes it back, dropping the fraction when decimal mode is off. A
 * text watcher disables OK while the typed value exceeds the maximum, and OK reports the parsed
 * value to the listener and closes the dialog.
 */
package app.major.studio.staff.screen.animals;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.atomic.AtomicBoolean;

public class FarmScanCountDialogFragment extends DialogFragment {

    private static final String COUNT_ARGUMENTS_KEY = "COUNT_ARGUMENTS_KEY";
    private static final String MAX_COUNT_ARGUMENTS_KEY = "MAX_COUNT_ARGUMENTS_KEY";
    private static final String STEP_COUNT_ARGUMENTS_KEY = "STEP_COUNT_ARGUMENTS_KEY";
    private static final String IS_DECIMAL_ARGUMENTS_KEY = "IS_DECIMAL_ARGUMENTS_KEY";
    private static final String TITLE_ARGUMENTS_KEY = "TITLE_ARGUMENTS_KEY";
    private final int defaultStep = 1;
    @BindView(R.id.tvSubtitle) TextView tvSubtitle;
    @BindView(R.id.ivMinus) ImageView ivMinus;
    @BindView(R.id.etCount) EditText etCount;
    @BindView(R.id.ivPlus) ImageView ivPlus;
    @BindView(R.id.btnOk) MaterialButton btnOk;
    private OnCountEnteredListener listener;
    /**
     * Overwritten from the arguments in onCreateDialog, and the default there is 1 as well.
     */
    private float currentStep = 1F;
    /**
     * Read by setCurrentCount, so it must be set from the arguments before any value is written to
     * the field.
     */
    private boolean isDecimal = true;

    /**
     * Uses a step of 1.
     */
    public static FarmScanCountDialogFragment newInstance(Double value, double maxCount, boolean isDecimal, String title) {
        return newInstance(value, maxCount, 1F, isDecimal, title);
    }

    /**
     * Always uses decimal mode.
     */
    public static FarmScanCountDialogFragment newInstance(Double value, double maxCount, float step, String title) {
        return newInstance(value, maxCount, step, true, title);
    }

    public static FarmScanCountDialogFragment newInstance(Double value, double maxCount, float step, boolean isDecimal, String title) {
        Bundle args = new Bundle();

        // A null value leaves the key out, so onCreateDialog reads 0 and leaves the field empty.
        if (value != null) {
            args.putDouble(COUNT_ARGUMENTS_KEY, value);
        }

        args.putDouble(MAX_COUNT_ARGUMENTS_KEY, maxCount);
        args.putFloat(STEP_COUNT_ARGUMENTS_KEY, step);
        args.putBoolean(IS_DECIMAL_ARGUMENTS_KEY, isDecimal);
        args.putString(TITLE_ARGUMENTS_KEY, title);

        FarmScanCountDialogFragment fragment = new FarmScanCountDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final double value = getArguments().getDouble(COUNT_ARGUMENTS_KEY, 0);
        final double maxCount = getArguments().getDouble(MAX_COUNT_ARGUMENTS_KEY, 0);
        this.currentStep = getArguments().getFloat(STEP_COUNT_ARGUMENTS_KEY, 1F);
        this.isDecimal = getArguments().getBoolean(IS_DECIMAL_ARGUMENTS_KEY, true);
        // Converting through Double.toString and rounding to two places removes float noise: 0.1F
        // widens to 0.10000000149011612, which becomes 0.10.
        final BigDecimal step = new BigDecimal(Double.toString(this.currentStep)).setScale(2, RoundingMode.HALF_UP);
        final String title = getArguments().getString(TITLE_ARGUMENTS_KEY, "");

        android.app.Dialog dialog;
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_movement_count, null);

        ButterKnife.bind(this, dialogView);

        tvSubtitle.setText(title);

        // The ternary binds looser than the bitwise or, so decimal mode gets only the decimal flag
        // and integer mode gets the number class with the password variation.
        etCount.setRawInputType(isDecimal ? InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        if (isDecimal) {
            // No sign is allowed and a decimal point is, so a minus cannot be typed.
            etCount.setKeyListener(DigitsKeyListener.getInstance(false, true));
        } else {
            etCount.setTransformationMethod(null);
        }

        // A start value of 0 also leaves the field empty instead of showing 0.
        if (value != 0) {
            setCurrentCount(value);
        }


        // Posting delays the keyboard request until the field has been laid out.
        etCount.post(() -> KeyboardUtils.showKeyboard(getContext(), etCount));

        // These flags let only one button repeat at a time, because each touch listener ignores
        // touches while the other button is held.
        final AtomicBoolean minusPressed = new AtomicBoolean(false);
        final AtomicBoolean plusPressed = new AtomicBoolean(false);

        final Handler minusHandler = new Handler();
        final Handler plusHandler = new Handler();

        // Repeats while the minus button is held
        final Runnable minusRunnable = new Runnable() {
            @Override
            public void run() {
                double newValue = getCurrentCount().subtract(step).doubleValue();

                // Clamped at zero, so 0.5 with a step of 1 gives -0.5, which becomes 0.
                if (newValue < 0) {
                    newValue = 0;
                }

                setCurrentCount(newValue);
                // Repeats every 300 ms until ACTION_UP or ACTION_CANCEL removes the callback.
                minusHandler.postDelayed(this, 300);
            }
        };

        // Repeats while the plus button is held
        final Runnable plusRunnable = new Runnable() {
            @Override
            public void run() {
                double newValue = getCurrentCount().add(step).doubleValue();

                // Clamped at maxCount, so 9.5 plus a step of 1 with a maximum of 10 gives 10.
                setCurrentCount(Math.min(newValue, maxCount));
                plusHandler.postDelayed(this, 300);
            }
        };

        etCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || StringUtils.isEmpty(s.toString())) {
                    // An empty field leaves OK enabled, and submitting then reports 0.
                    btnOk.setEnabled(true);
                } else {
                    try {
                        // A comma is accepted as the decimal separator, so "3,5" is checked as
                        // 3.5. Text that cannot be parsed leaves the button state unchanged.
                        double currentInputValue = Double.parseDouble(s.toString().replace(",", "."));
                        btnOk.setEnabled(currentInputValue <= maxCount);
                    } catch (NumberFormatException e) {
                    }
                }
            }
        });

        ivMinus.setOnTouchListener((View v, MotionEvent event) -> {
            if (plusPressed.get()) return false;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                minusPressed.set(true);
                // The first step happens at once on press, and the runnable then schedules the
                // repeats.
                minusHandler.post(minusRunnable);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                minusHandler.removeCallbacks(minusRunnable);
                minusPressed.set(false);
                return true;
            }

            return false;
        });

        ivPlus.setOnTouchListener((View v, MotionEvent event) -> {
            // Returning false while minus is held stops a second finger from starting a competing
            // repeat.
            if (minusPressed.get()) return false;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                plusPressed.set(true);
                plusHandler.post(plusRunnable);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                plusHandler.removeCallbacks(plusRunnable);
                plusPressed.set(false);
                return true;
            }

            return false;
        });


        dialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .create();

        return dialog;
    }

    @OnClick(R.id.btnOk)
    void submit() {
        // Without a listener, OK just closes the dialog.
        if (listener != null)
            listener.onCountEntered(getCurrentCount().doubleValue());
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Applied in onStart because the dialog window exists by then.
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }

    public void setListener(OnCountEnteredListener listener) {
        this.listener = listener;
    }

    private void setCurrentCount(double count) {
        // String.valueOf always writes a double with a dot, so 3.0 becomes "3.0", and in integer
        // mode the split below leaves "3".
        String text = String.valueOf(count);

        if (!isDecimal) {
            try {
                if (text.contains(".")) {
                    text = text.split("\\.")[0];
                } else if (text.contains(",")) {
                    text = text.split(",")[0];
                }
            } catch (IndexOutOfBoundsException e) {
            }
        }

        etCount.setText(text);
    }

    private BigDecimal getCurrentCount() {
        BigDecimal value = new BigDecimal(0);

        if (etCount.getText().length() > 0) {
            String text = etCount.getText().toString().trim();
            // Removes a trailing ".0", so "3.0" is parsed as 3.
            if (text.endsWith(".0")) {
                text = text.replace(".0", "");
            } else if (text.endsWith(",0")) {
                text = text.replace(",0", "");
            }

            try {
                // Commas are turned into dots first, so "2,5" parses as 2.5. Text that fails both
                // attempts makes the count 0.
                value = new BigDecimal(text.replace(",", "."));
            } catch (NumberFormatException e) {
                try {
                    value = new BigDecimal(text.replace(".", ","));
                } catch (NumberFormatException e1) {
                    return new BigDecimal(0);
                }
            }
        }

        return value;
    }

    /**
     * Receives the confirmed count as a double when OK is pressed.
     */
    public interface OnCountEnteredListener {

        void onCountEntered(double count);
    }
}
