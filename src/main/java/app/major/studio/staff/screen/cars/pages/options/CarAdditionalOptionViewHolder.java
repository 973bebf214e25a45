/*
 * Renders one additional car option as a row with its name and formatted price, inflated from
 * item_car_additional_option through the static create factory.
 */
package app.major.studio.staff.screen.cars.pages.options;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.CarOptions;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class CarAdditionalOptionViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvInfo)
    TextView tvInfo;


    private CarAdditionalOptionViewHolder(View view) {
        super(view);
    }

    /**
     * The constructor is private, so this factory is the only way to build a row.
     */
    public static CarAdditionalOptionViewHolder create(ViewGroup parent) {
        return new CarAdditionalOptionViewHolder(generateView(parent, R.layout.item_car_additional_option));
    }

    public void bind(CarOptions carOptions) {
        // A null option returns early and leaves the row's views as they were.
        if (carOptions == null) {
            return;
        }

        // A missing name or a null price clears that text view.
        if (!StringUtils.isEmpty(carOptions.getName())) {
            tvTitle.setText(carOptions.getName());
        } else {
            tvTitle.setText("");
        }

        if (carOptions.getPrice() != null) {
            // Any non-null price goes to StringUtils.getCurrency, zero included; only null blanks
            // the cost.
            tvCost.setText(StringUtils.getCurrency(carOptions.getPrice()));
        } else {
            tvCost.setText("");
        }
    }
}
