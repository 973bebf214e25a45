/*
 * Shows one dated stock partition of a product as a list row and turns taps, held buttons and
 * typed text into count changes on that partition. In scanner mode a tap on the row toggles one
 * step on or off, and a check icon shows the state. Otherwise a minus/plus counter and a text
 * field edit the count. Typed values pass through a text watcher that strips leading zeros and
 * dots, checks the stock limit and writes the difference into the partition's session count before
 * telling the adapter listener. setCurrentCount and getCurrentCount convert between the field text
 * and numbers, and isDecimal, set in bind, decides whether fractions are kept.
 */
package app.major.studio.staff.screen;

import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.major.studio.models.MovementItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProductCountViewHolder extends BaseViewHolder {
    @BindView(R.id.ivMinus) ImageView ivMinus;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvDescription) TextView tvDescription;
    @BindView(R.id.tvAddedCount) TextView tvAddedCount;
    @BindView(R.id.etCount) EditText etCount;
    @BindView(R.id.ivPlus) ImageView ivPlus;
    @BindView(R.id.ivCheck) ImageView ivCheck;
    @BindView(R.id.ivRemove) ImageView ivRemove;
    @BindView(R.id.ivEdit) ImageView ivEdit;
    @BindView(R.id.clProductCounter) View clProductCounter;
    @BindView(R.id.clMain) View clMain;

    /**
     * The watcher installed by the last bind, kept so the next bind can detach it from the
     * recycled field.
     */
    SimpleTextWatcher changedListener = null;
    /**
     * Partition shown by this row; the listeners read this field when an event fires, so they
     * always act on the partition set by the latest bind.
     */
    MovementItem.ValueStorageOnDate currentItem = null;
    /**
     * True for weighed products; then the field accepts a decimal point and setCurrentCount keeps
     * the fractional part.
     */
    private boolean isDecimal = true;

    /**
     * Amount that each repeat of the plus or minus button moves the field value; BigDecimal keeps
     * that arithmetic exact.
     */
    BigDecimal stepCount = new BigDecimal(Double.toString(1));

    public ProductCountViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates item_product_count inside parent and wraps it in a new holder.
     */
    public static ProductCountViewHolder create(ViewGroup parent) {
        return new ProductCountViewHolder(generateView(parent, R.layout.item_product_count));
    }

    /**
     * Rebinds every view and listener for this row; nothing from a previous bind is kept.
     */
    public void bind(MovementItem.ValueStorageOnDate itemPartition,
                     ProductCountDialogFragment.ProductCountEntity config,
                     int position,
                     ProductCountAdapter.OnItemEventListener listener,
                     boolean isAutoStoreMode) {
        if (changedListener != null) etCount.removeTextChangedListener(changedListener);
        currentItem = itemPartition;

        tvTitle.setText(DateUtils.formatToDate(currentItem.getDate()));
        tvDescription.setText("На складе: " + currentItem.getMaxCount());
        tvAddedCount.setText("Добавлено: " + currentItem.getCurrentCount());
        tvAddedCount.setVisibility(config.isScanner() ? View.VISIBLE : View.GONE);
        // A negative max count hides the stock line entirely.
        tvDescription.setVisibility(currentItem.getMaxCount() >= 0 ? View.VISIBLE : View.GONE);

        double countLimit = 0;
        // The plus button is capped at the stock on hand only outside inventory and only for a
        // partition without a custom date; otherwise the cap is Integer.MAX_VALUE.
        if (!config.isInventory() && !itemPartition.isCustomDate()) countLimit = currentItem.getMaxCount();
        else countLimit = Integer.MAX_VALUE;
        isDecimal = config.isByWeight();

        // With nothing counted in this session, the icon is reset to unchecked explicitly, since a
        // recycled row may still show a checked icon.
        if (currentItem.getCurrentCountInSession() == 0) {
            ivCheck.setImageDrawable(ContextCompat.getDrawable(getHolderContext(), R.drawable.ic_circle_uncheck));
        } else {
            updateCount(currentItem);
        }

        // The date edit and remove buttons appear only for custom-date partitions, and only when
        // the config allows new production dates.
        boolean isEditabled = config.isAllowNewProductionDate() && currentItem.isCustomDate();

        ivEdit.setVisibility(isEditabled ? View.VISIBLE : View.GONE);
        ivRemove.setVisibility(isEditabled ? View.VISIBLE : View.GONE);
        ivEdit.setOnClickListener(v -> {
            // The callback stores the returned count as the session count, then refreshes the
            // field from the partition's total.
            listener.onItemChangeDateClick(currentItem, position, count -> {
                currentItem.setCurrentCountInSession(count);
                setCurrentCount(currentItem.getTotalCurrentCount());
            });
        });

        ivRemove.setOnClickListener(v -> {
            listener.onItemRemoveDateClick(currentItem, position);
        });

        clProductCounter.setVisibility(config.isScanner() ? View.GONE : View.VISIBLE);
        ivCheck.setVisibility(config.isScanner() ? View.VISIBLE : View.GONE);

        if (config.isScanner()) {
            clMain.setOnClickListener(v -> {
                // Inventory mode skips the scan-limit check. A tap toggles: if anything is counted
                // in this session one step is removed, otherwise one step is added, then the icon
                // and the listener are updated.
                if (config.isInventory() || !currentItem.isMaxScanCount(getHolderContext(), config.getStepValue())) {
                    if (currentItem.getCurrentCountInSession() > 0) {
                        currentItem.removeCount(config.getStepValue());
                    } else {
                        currentItem.addCount(config.getStepValue());
                    }
                    updateCount(currentItem);
                    listener.onItemChangeClick(currentItem, position);
                }
            });
        } else {
            // This runs before the new watcher is attached further down, so seeding the field does
            // not fire it.
            setCurrentCount(currentItem.getTotalCurrentCount());
        }
        // Clearing the transformation method for whole numbers keeps typed digits shown as plain
        // text despite the password variation.
        etCount.setRawInputType(isDecimal ? InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        if (isDecimal) etCount.setKeyListener(DigitsKeyListener.getInstance(false, true));
        else etCount.setTransformationMethod(null);

        // Each flag makes the other button ignore touches while one is held, so minus and plus
        // never repeat at the same time.
        AtomicBoolean isMinusHolding = new AtomicBoolean(false);
        AtomicBoolean isPlusHolding = new AtomicBoolean(false);

        final double finalCountLimit = countLimit;
        Handler minusHandler = new Handler();
        Handler plusHandler = new Handler();
        final Runnable minusRunnable = new Runnable() {
            @Override public void run() {
                // Subtracts one step and clamps at zero (0.5 becomes 0, not -0.5), then reposts
                // itself every 300 ms until the touch ends.
                double value = getCurrentCount().subtract(stepCount).doubleValue();
                double currentCount = value < 0 ? 0 : value;
                setCurrentCount(currentCount);
                minusHandler.postDelayed(this, 300);
            }
        };
        final Runnable plusRunnable = new Runnable() {
            @Override public void run() {
                // Adds one step and clamps to the limit: with stock 3 and field 3, min(4, 3)
                // writes 3 again. If the result is not above zero, as with a limit of 0, nothing
                // is written and the repeat stops.
                double currentCount = Math.min(getCurrentCount().add(stepCount).doubleValue(), finalCountLimit);
                if (currentCount > 0) {
                    setCurrentCount(currentCount);
                    plusHandler.postDelayed(this, 300);
                }
            }
        };
        // The previous bind's watcher is removed at the top of bind, so each rebind adds exactly
        // one watcher for its own position and config.
        if (!config.isScanner()) {
            changedListener = new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty text zeroes the session count and marks the slot unavailable without
                    // notifying the listener.
                    if (editable != null && !StringUtils.isEmpty(editable.toString())) {

                        String stringValue = editable.toString();
                        // A leading zero before another digit is dropped ("05" becomes "5");
                        // setText re-enters this watcher, which then parses the new text. "0.5"
                        // and "0,5" are kept.
                        if (stringValue.startsWith("0") && stringValue.length() > 1 && !stringValue.startsWith("0.") && !stringValue.startsWith("0,")) {
                            etCount.setText(stringValue.substring(1));
                            etCount.setSelection(etCount.length());
                        } else {
                            // A leading dot gets a zero in front (".5" becomes "0.5"), again
                            // handled on re-entry.
                            if (stringValue.startsWith(".")) {
                                etCount.setText("0" + editable);
                                etCount.setSelection(etCount.length());
                            } else {
                                try {
                                    // Double.parseDouble rejects a comma, so "1,5" ends in the
                                    // catch and counts as zero.
                                    double changedValue = Double.parseDouble(editable.toString());
                                    // The session count becomes the typed value minus the item's
                                    // current count, e.g. 5 typed over 2 gives 3.
                                    double previousValue = currentItem.getCurrentCount();
                                    // Values above stock are rejected only outside inventory and
                                    // for partitions without a custom date: a toast, a zero
                                    // session count and an unavailable slot.
                                    if (changedValue > currentItem.getMaxCount() && !config.isInventory() && !currentItem.isCustomDate()) {
                                        Toast.makeText(getHolderContext(), "Количество превышает остаток на складе", Toast.LENGTH_SHORT).show();
                                        currentItem.setCurrentCountInSession(0);
                                        currentItem.setAvailableSlot(false);
                                    } else {
                                        currentItem.setAvailableSlot(true);
                                        currentItem.setCurrentCountInSession(changedValue - previousValue);
                                    }
                                } catch (NumberFormatException e) {
                                    currentItem.setCurrentCountInSession(0);
                                    currentItem.setAvailableSlot(false);
                                }
                                // Reached for every parsed or failed value; the two rewrites above
                                // notify only on their re-entry.
                                listener.onItemChangeClick(currentItem, position);
                            }
                        }

                    } else {
                        currentItem.setCurrentCountInSession(0);
                        currentItem.setAvailableSlot(false);
                    }
                }
            };
            etCount.addTextChangedListener(changedListener);
            etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        String value = etCount.getText().toString();
                        // A zero value is fully selected so the first keystroke replaces it;
                        // posting runs the selection after the focus change finishes.
                        if (value.equals("0") || value.equals("0.0")) {
                            etCount.post(() -> etCount.selectAll());
                        }
                    }
                }
            });
        }

        // Returning false while plus is held leaves this touch unconsumed.
        ivMinus.setOnTouchListener((v, event) -> {
            if (isPlusHolding.get()) {
                return false;
            }
            // DOWN runs the first step immediately and starts the repeat; UP or CANCEL removes the
            // pending callback and clears the flag.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isMinusHolding.set(true);
                minusHandler.post(minusRunnable);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                minusHandler.removeCallbacks(minusRunnable);
                isMinusHolding.set(false);
                return true;
            }
            return false;
        });

        ivPlus.setOnTouchListener((v, event) -> {
            if (isMinusHolding.get()) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isPlusHolding.set(true);
                plusHandler.post(plusRunnable);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                plusHandler.removeCallbacks(plusRunnable);
                isPlusHolding.set(false);
                return true;
            }
            return false;
        });

        if (isAutoStoreMode) KeyboardUtils.showKeyboardViewHolder(getHolderContext(), etCount);
    }

    private void updateCount(MovementItem.ValueStorageOnDate currentItem) {
        // Checked whenever the session count is above zero, unchecked otherwise.
        ivCheck.setImageDrawable(ContextCompat.getDrawable(getHolderContext(), currentItem.getCurrentCountInSession() > 0 ? R.drawable.ic_circle_check : R.drawable.ic_circle_uncheck));
    }

    /**
     * For whole numbers everything after the separator is cut, not rounded: 3.0 gives "3" and 2.7
     * gives "2". Decimal mode writes "3.0" as is.
     */
    private void setCurrentCount(double count) {
        String value = String.valueOf(count);
        if (!isDecimal) {
            try {
                if (value.contains(".")) {
                    value = value.split("\\.")[0];
                } else if (value.contains(",")) {
                    value = value.split(",")[0];
                }
            } catch (IndexOutOfBoundsException e) {

            }
        }
        etCount.setText(value);
    }

    /**
     * Empty text reads as 0. A trailing ".0" or ",0" is stripped ("3.0" becomes "3"), and commas
     * become dots before parsing, so "1,5" gives 1.5; anything that still fails to parse gives 0.
     */
    private BigDecimal getCurrentCount() {
        BigDecimal value = new BigDecimal(0);
        if (etCount.getText().length() > 0) {
            String s = etCount.getText().toString().trim();
            if (s.endsWith(".0")) {
                s = s.replace(".0", "");
            } else if (s.endsWith(",0")) {
                s = s.replace(",0", "");
            }
            try {
                value = new BigDecimal(s.replace(",", "."));
            } catch (NumberFormatException e) {
                try {
                    value = new BigDecimal(s.replace(".", ","));
                } catch (NumberFormatException e1) {
                    value = new BigDecimal(0);
                }
            }

        }
        return value;
    }

}
