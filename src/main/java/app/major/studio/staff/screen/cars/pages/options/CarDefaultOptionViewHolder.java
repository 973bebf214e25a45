/*
 * Renders a standard car option row that shows only its name, inflated from
 * item_car_default_option through create.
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

public class CarDefaultOptionViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvInfo)
    TextView tvInfo;

    private CarDefaultOptionViewHolder(View view) {
        super(view);
    }

    public static CarDefaultOptionViewHolder create(ViewGroup parent) {
        return new CarDefaultOptionViewHolder(generateView(parent, R.layout.item_car_default_option));
    }

    public void bind(CarOptions carOption) {

        // A null option returns early and leaves the title as it was.
        if (carOption == null) {
            return;
        }

        // An empty name clears the title.
        if (!StringUtils.isEmpty(carOption.getName())) {
            // The else branch matters because holders are recycled; without it, a blank-named
            // option would keep the previous item's name.
            tvTitle.setText(carOption.getName());
        } else {
            tvTitle.setText("");
        }
    }
}
