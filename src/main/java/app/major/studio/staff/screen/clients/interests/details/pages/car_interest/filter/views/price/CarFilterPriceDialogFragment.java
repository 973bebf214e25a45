/*
 * Price-range dialog that keeps two masked text fields and a two-thumb slider in step, then
 * reports the chosen range. newInstance stores the bounds and an optional current selection in the
 * arguments. init, called by the base class after binding, reads those values and sets up the
 * slider and field lengths. It then attaches mask listeners that validate typed values and move
 * the thumbs, and a slider listener that writes thumb values back into the fields. Two LiveData
 * error flags decide whether submit is enabled; submit passes the last accepted range to the
 * listener and dismisses.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.price;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.CarFilterDialogFragment;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.CarFilterPriceListener;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import io.apptik.widget.MultiSlider;

import java.util.Locale;

public class CarFilterPriceDialogFragment extends CarFilterDialogFragment {

    private static final String MIN_PRICE_ARGUMENTS_KEY = "MIN_PRICE_ARGUMENTS_KEY";
    private static final String MAX_PRICE_ARGUMENTS_KEY = "MAX_PRICE_ARGUMENTS_KEY";
    private static final String MIN_SELECTED_PRICE_ARGUMENTS_KEY = "MIN_SELECTED_PRICE_ARGUMENTS_KEY";
    private static final String MAX_SELECTED_PRICE_ARGUMENTS_KEY = "MAX_SELECTED_PRICE_ARGUMENTS_KEY";

    @BindView(R.id.tilPriceFrom)
    TextInputLayout tilPriceFrom;
    @BindView(R.id.etPriceFrom)
    EditText etPriceFrom;
    @BindView(R.id.tilPriceTo)
    TextInputLayout tilPriceTo;
    @BindView(R.id.etPriceTo)
    EditText etPriceTo;
    @BindView(R.id.rangebar)
    MultiSlider rangebar;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    /**
     * minPrice and maxPrice are the allowed bounds. The selected fields hold the current range,
     * which changes only when a field value passes validation.
     */
    private int minPrice;
    private int maxPrice;
    private int minSelectedPrice;
    private int maxSelectedPrice;

    private CarFilterPriceListener onPriceSelectedListener;

    /**
     * One error flag per field; the submit button is enabled only while both flags hold false.
     */
    private MutableLiveData<Boolean> priceFromErrorLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> priceToErrorLiveData = new MutableLiveData<>();


    /**
     * A null selected price is left out of the bundle, so init falls back to the matching bound
     * and the dialog starts at the full range.
     */
    public static CarFilterPriceDialogFragment newInstance(String title, int minPrice, Integer minSelectedPrice, int maxPrice, Integer maxSelectedPrice) {
        CarFilterPriceDialogFragment fragment = new CarFilterPriceDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_ARGUMENTS_KEY, title);
        args.putInt(MIN_PRICE_ARGUMENTS_KEY, minPrice);
        args.putInt(MAX_PRICE_ARGUMENTS_KEY, maxPrice);
        if (minSelectedPrice != null)
            args.putInt(MIN_SELECTED_PRICE_ARGUMENTS_KEY, minSelectedPrice);
        if (maxSelectedPrice != null)
            args.putInt(MAX_SELECTED_PRICE_ARGUMENTS_KEY, maxSelectedPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFilterLayout() {
        return R.layout.dialog_car_filter_price;
    }

    @Override
    public void init() {
        // Both flags start at false so each observer finds a non-null value for the other flag;
        // otherwise submit would stay disabled.
        priceFromErrorLiveData.setValue(false);
        priceToErrorLiveData.setValue(false);

        minPrice = getArguments().getInt(MIN_PRICE_ARGUMENTS_KEY, 0);
        maxPrice = getArguments().getInt(MAX_PRICE_ARGUMENTS_KEY, 0);
        // When no selection was passed in, the selection defaults to the full range.
        minSelectedPrice = getArguments().getInt(MIN_SELECTED_PRICE_ARGUMENTS_KEY, minPrice);
        maxSelectedPrice = getArguments().getInt(MAX_SELECTED_PRICE_ARGUMENTS_KEY, maxPrice);
        rangebar.setMax(maxPrice);
        // Example: maxPrice 5000000 has 7 digits, and 7/3 = 2, so the limit is 9 characters, which
        // fits "5 000 000".
        int maxPriceDigits = String.valueOf(maxPrice).length();
        // leaves room for the spaces the mask inserts between digit groups
        etPriceTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxPriceDigits + maxPriceDigits / 3)});
        etPriceFrom.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxPriceDigits + maxPriceDigits / 3)});
        rangebar.setMin(minPrice);
        rangebar.getThumb(1).setValue(maxSelectedPrice);
        rangebar.getThumb(0).setValue(minSelectedPrice);

        // The mask takes up to five groups of three digits. extractedValue is the plain digits
        // without spaces.
        MaskedTextChangedListener maskedTextChangedListenerFrom = new MaskedTextChangedListener(
                "[000] [000] [000] [000] [000]",
                etPriceFrom,
                (maskFilled, extractedValue, formattedValue) -> {
                    // An empty field counts as 0, so clearing it shows the minimum error whenever
                    // minPrice is above 0.
                    int val = StringUtils.isEmpty(extractedValue) ? 0 : Integer.parseInt(extractedValue);
                    // This field is checked only against minPrice. A rejected value sets the error
                    // and leaves minSelectedPrice at its last accepted value.
                    if (val < minPrice) {
                        tilPriceFrom.setError(String.format(Locale.getDefault(),
                                "Минимум %s", StringUtils.formatPrice(minPrice)));
                        priceFromErrorLiveData.setValue(true);
                    } else {
                        priceFromErrorLiveData.setValue(false);
                        tilPriceFrom.setError(null);
                        minSelectedPrice = val;
                        rangebar.getThumb(0).setValue(minSelectedPrice);
                    }
                });
        // With right-to-left filling, digit groups form from the right, so 1500000 shows as "1 500
        // 000" rather than "150 000 0".
        maskedTextChangedListenerFrom.setRightToLeft(true);
        etPriceFrom.addTextChangedListener(maskedTextChangedListenerFrom);
        etPriceFrom.setOnFocusChangeListener(maskedTextChangedListenerFrom);
        // Setting the text runs the mask listener once, which formats the starting value and
        // validates it. The slider listener is not attached yet, so nothing echoes back.
        etPriceFrom.setText(String.valueOf(minSelectedPrice));

        MaskedTextChangedListener maskedTextChangedListenerTo = new MaskedTextChangedListener(
                "[000] [000] [000] [000] [000]",
                etPriceTo,
                (maskFilled, extractedValue, formattedValue) -> {
                    int val = StringUtils.isEmpty(extractedValue) ? 0 : Integer.parseInt(extractedValue);
                    // Both bounds are checked here. Example with min 100000 and max 5000000:
                    // 6000000 shows the maximum error, 50000 the minimum error, and 300000 is
                    // accepted and moves thumb 1.
                    if (val < minPrice) {
                        tilPriceTo.setError(String.format(Locale.getDefault(),
                                "Минимум %s", StringUtils.formatPrice(minPrice)));
                        priceToErrorLiveData.setValue(true);
                    } else if (val > maxPrice) {
                        tilPriceTo.setError(String.format(Locale.getDefault(),
                                "Максимум %s", StringUtils.formatPrice(maxPrice)));
                        priceToErrorLiveData.setValue(true);
                    } else {
                        tilPriceTo.setError(null);
                        priceToErrorLiveData.setValue(false);
                        maxSelectedPrice = val;
                        rangebar.getThumb(1).setValue(maxSelectedPrice);
                    }
                });
        maskedTextChangedListenerTo.setRightToLeft(true);
        etPriceTo.addTextChangedListener(maskedTextChangedListenerTo);
        etPriceTo.setOnFocusChangeListener(maskedTextChangedListenerTo);
        etPriceTo.setText(String.valueOf(maxSelectedPrice));

        // Dragging a thumb writes its value into the matching field. The field's mask listener
        // then updates the selected price and the error state.
        rangebar.setOnThumbValueChangeListener(new MultiSlider.OnThumbValueChangeListener() {
            @Override
            public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int index, int value) {
                // detached while the fields are updated so the text listeners don't loop back into the slider
                rangebar.setOnThumbValueChangeListener(null);
                // Index 0 is the lower thumb and index 1 the upper, matching the thumbs set from
                // the two fields.
                if (index == 0) etPriceFrom.setText(String.valueOf(value));
                if (index == 1) etPriceTo.setText(String.valueOf(value));
                rangebar.setOnThumbValueChangeListener(this);
            }
        });


        // Submit is enabled only when this flag is false and the other flag is non-null and false.
        // For example, from=false and to=true keeps it disabled.
        priceFromErrorLiveData.observe(this, hasError -> btnSubmit.setEnabled(!hasError
                && priceToErrorLiveData.getValue() != null && !priceToErrorLiveData.getValue()));

        priceToErrorLiveData.observe(this, hasError -> btnSubmit.setEnabled(!hasError
                && priceFromErrorLiveData.getValue() != null && !priceFromErrorLiveData.getValue()));
    }


    /**
     * May stay unset; onSubmitClick checks for null before calling it.
     */
    public void setOnPriceSelectedListener(CarFilterPriceListener onPriceSelectedListener) {
        this.onPriceSelectedListener = onPriceSelectedListener;
    }

    /**
     * The binding attaches this handler to ivClose as well; either way, the dialog is dismissed.
     */
    @OnClick(R.id.ivClose)
    void onCloseClick() {
        dismiss();
    }

    /**
     * Reports the last accepted values. While either field shows an error the button is disabled,
     * so this click cannot happen.
     */
    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        if (onPriceSelectedListener != null)
            onPriceSelectedListener.onPriceSelected(minSelectedPrice, maxSelectedPrice);
        dismiss();
    }
}
