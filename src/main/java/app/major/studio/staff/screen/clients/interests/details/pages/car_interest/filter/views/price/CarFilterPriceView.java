/*
 * Price filter field that holds the allowed bounds from a PriceFilter and the range last chosen.
 * Clicking it opens CarFilterPriceDialogFragment with both. As the dialog's listener, it stores
 * the returned range and shows it as text. getValue turns that range into a PriceFilter JSON tree
 * keyed by the filter code, or returns null until a range has been chosen.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.price;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.fragment.app.FragmentManager;

import app.major.studio.api.response.InterestCarFilters;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.CarFilterPriceListener;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.CarFilterView;
import app.major.studio.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Locale;

public class CarFilterPriceView extends CarFilterView implements CarFilterPriceListener {

    /**
     * Boxed so that null means "not chosen". The selected values stay null until onPriceSelected
     * runs.
     */
    private Integer minPrice = null;
    private Integer maxPrice = null;
    private Integer minSelectedPrice = null;
    private Integer maxSelectedPrice = null;

    /**
     * The only way to create this view from outside, since every constructor is private.
     */
    public static CarFilterPriceView newInstance(Context context, String code, InterestCarFilters.PriceFilter priceFilter, FragmentManager fragmentManager) {
        return new CarFilterPriceView(context, code, priceFilter, fragmentManager);
    }

    private CarFilterPriceView(Context context, String code, InterestCarFilters.PriceFilter priceFilter, FragmentManager fragmentManager) {
        super(context, code, fragmentManager);
        init(priceFilter);
    }

    private CarFilterPriceView(Context context, AttributeSet attrs, String code, InterestCarFilters.PriceFilter priceFilter, FragmentManager fragmentManager) {
        super(context, attrs, code, fragmentManager);
        init(priceFilter);
    }

    private CarFilterPriceView(Context context, AttributeSet attrs, int defStyleAttr, String code, InterestCarFilters.PriceFilter priceFilter, FragmentManager fragmentManager) {
        super(context, attrs, defStyleAttr, code, fragmentManager);
        init(priceFilter);
    }

    private CarFilterPriceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, String code, InterestCarFilters.PriceFilter priceFilter, FragmentManager fragmentManager) {
        super(context, attrs, defStyleAttr, defStyleRes, code, fragmentManager);
        init(priceFilter);
    }

    private void init(InterestCarFilters.PriceFilter priceFilter) {
        // intValue drops any fractional part, so a minimum of 1999.99 becomes 1999.
        minPrice = priceFilter.getMin().intValue();
        maxPrice = priceFilter.getMax().intValue();
    }

    @Override
    public void openSelection() {
        // minPrice and maxPrice are unboxed to int here. The selected values go through as Integer
        // and may be null, so on first open the dialog shows the full range.
        CarFilterPriceDialogFragment carFilterPriceDialogFragment = CarFilterPriceDialogFragment.newInstance(
                title,
                minPrice,
                minSelectedPrice,
                maxPrice,
                maxSelectedPrice
        );
        // This view receives the result, which is how onPriceSelected gets called.
        carFilterPriceDialogFragment.setOnPriceSelectedListener(this);
        carFilterPriceDialogFragment.show(fragmentManager, "price");
    }

    @Override
    public void onPriceSelected(int minSelectedPrice, int maxSelectedPrice) {
        this.minSelectedPrice = minSelectedPrice;
        this.maxSelectedPrice = maxSelectedPrice;
        // The field reads "От <min> до <max>", with each bound formatted by
        // StringUtils.formatPrice.
        setText(String.format(Locale.getDefault(), "От %s до %s",
                StringUtils.formatPrice(minSelectedPrice),
                StringUtils.formatPrice(maxSelectedPrice)));
    }

    @Override
    public Pair<String, JsonElement> getValue() {
        // onPriceSelected always sets both values together, so they are either both null or both
        // set.
        if (minSelectedPrice != null && maxSelectedPrice != null) {
            InterestCarFilters.PriceFilter priceFilter = new InterestCarFilters.PriceFilter(
                    minSelectedPrice.floatValue(),
                    maxSelectedPrice.floatValue()
            );
            // The range is converted back to floats inside a PriceFilter, so the JSON has the same
            // shape as the filter the bounds came from.
            JsonElement element = new Gson().toJsonTree(priceFilter, InterestCarFilters.PriceFilter.class);
            return new Pair<>(code, element);
        } else {
            return null;
        }
    }
}
