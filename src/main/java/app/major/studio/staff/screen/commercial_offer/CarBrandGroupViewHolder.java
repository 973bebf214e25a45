/*
 * Header row of the expandable brand list that shows a brand group's title in its single text
 * view. BrandGroupsAdapter builds it through create and fills it through bind.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseGroupViewHolder;

import butterknife.BindView;

public class CarBrandGroupViewHolder extends BaseGroupViewHolder {

    @BindView(R.id.tvBrand) TextView tvBrand;

    private CarBrandGroupViewHolder(View view) {
        super(view);
    }

    public static CarBrandGroupViewHolder create(ViewGroup parent) {
        return new CarBrandGroupViewHolder(generateView(parent, R.layout.item_car_brand_group));
    }

    public void bind(String title) {
        tvBrand.setText(title);
    }
}
