/*
 * Renders one specification row with the entry's name in tvText and its value in tvNote. Rows are
 * built only through create, which inflates item_car_specification.
 */
package app.major.studio.staff.screen.cars.pages.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.CarDetailsResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class CarSpecificationsViewHolder extends BaseViewHolder {

    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.tvNote)
    TextView tvNote;

    private CarSpecificationsViewHolder(View view) {
        super(view);
    }

    public static CarSpecificationsViewHolder create(ViewGroup parent) {
        return new CarSpecificationsViewHolder(generateView(parent, R.layout.item_car_specification));
    }

    public void bind(CarDetailsResponse.TTX.TTXItem item) {
        // Either field that StringUtils reports empty shows a dash instead, so a name with no
        // value appears as the name beside "-".
        tvText.setText(StringUtils.isEmpty(item.getName()) ? "-" : item.getName());
        tvNote.setText(!StringUtils.isEmpty(item.getValue()) ? item.getValue() : "-");
    }

}
