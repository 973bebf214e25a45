/*
 * Shows one stock combination in a list row: its name, an optional discount chip and a discounted
 * price computed as price minus discount. The @BindView fields are filled from the item_car_stocks
 * layout that create inflates. bind sets the visibility of every optional part it manages on each
 * call, so a recycled row does not keep the state of the item it showed before.
 */
package app.major.studio.staff.screen.cars.stock_details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.major.studio.api.response.CarStocksResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class CarStockCombinationViewHolder extends BaseViewHolder {

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvCostWithStock)
    TextView tvCostWithStock;

    @BindView(R.id.chipCost)
    Chip chipCost;

    @BindView(R.id.chipGroup)
    ChipGroup chipGroup;

    @BindView(R.id.rlStockDays)
    RelativeLayout rlStockDays;

    private CarStockCombinationViewHolder(final View convertView) {
        super(convertView);
    }

    public static CarStockCombinationViewHolder create(final ViewGroup parent) {
        return new CarStockCombinationViewHolder(generateView(parent, R.layout.item_car_stocks));
    }

    public void bind(final CarStocksResponse.StockCombination combination) {
        // A missing or empty name shows as a dash.
        tvName.setText(StringUtils.isEmpty(combination.getName()) ? "-" : combination.getName());
        // The stock-days block is always hidden in list rows.
        this.rlStockDays.setVisibility(View.GONE);
        // The chip's color is left as laid out, unlike the detail screen, which tints it with the
        // stock's color.
        if(combination.getDiscount() != null){
            chipCost.setText(String.format("Скидка %s", StringUtils.getCurrency(combination.getDiscount())));
            chipGroup.setVisibility(View.VISIBLE);
        } else {
            chipGroup.setVisibility(View.GONE);
        }
        // Both values are needed: a price of 1,000,000 with a discount of 50,000 shows 950,000
        // through getCurrency, and if either is null the line is hidden.
        if(combination.getPrice() != null && combination.getDiscount() != null){
            tvCostWithStock.setText(String.format("Цена со скидкой %s", StringUtils.getCurrency(Double.valueOf(combination.getPrice().doubleValue() - combination.getDiscount().doubleValue()))));
            tvCostWithStock.setVisibility(View.VISIBLE);
        } else {
            tvCostWithStock.setVisibility(View.GONE);
        }
    }
}
