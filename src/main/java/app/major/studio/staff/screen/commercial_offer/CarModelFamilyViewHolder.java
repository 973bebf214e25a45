/*
 * Child row of the expandable brand list that shows one model family's name. BrandGroupsAdapter
 * builds it through create, binds it for each child and sets the click handler on its itemView.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.BrandFamilyResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseChildViewHolder;

import butterknife.BindView;

public class CarModelFamilyViewHolder extends BaseChildViewHolder {

    @BindView(R.id.tvTitle) TextView tvTitle;

    private CarModelFamilyViewHolder(View view) {
        super(view);
    }

    public static CarModelFamilyViewHolder create(ViewGroup parent) {
        return new CarModelFamilyViewHolder(generateView(parent, R.layout.item_car_model_family));
    }

    public void bind(BrandFamilyResponse.Family family) {
        tvTitle.setText(family.getFamilyName());
    }
}
