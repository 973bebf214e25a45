/*
 * Fills one brand row of the redeem car list from a RedeemCarBrand: the logo loads into the icon
 * through Picasso, the name goes into the title, and car count and total price go into a subtitle.
 * create inflates the row layout, and bind runs again each time the row is reused.
 */
package app.major.studio.staff.screen.redeem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.RedeemCarBrand;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

public class RedeemCarBrandViewHolder extends BaseViewHolder {

    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.tvBrand) TextView tvBrand;
    @BindView(R.id.tvSubtitle) TextView tvSubtitle;

    public RedeemCarBrandViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static RedeemCarBrandViewHolder create(ViewGroup parent) {
        return new RedeemCarBrandViewHolder(generateView(parent, R.layout.item_redeem_car_brand));
    }

    public void bind(RedeemCarBrand item) {
        // A null item returns early and leaves the row showing whatever it held before.
        if(item == null) {
            return;
        }

        if(!StringUtils.isEmpty(item.getLogo())) {
            Picasso.get().load(item.getLogo()).into(ivIcon);
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so brand names stay aligned whether or not a logo
            // exists.
            ivIcon.setVisibility(View.INVISIBLE);
        }

        if(!StringUtils.isEmpty(item.getName())) {
            tvBrand.setText(item.getName());
        } else {
            tvBrand.setText("-");
        }

        // Only non-empty parts are joined. Both parts give "count | price", a count alone still
        // ends in " | ", and a price alone stands by itself.
        StringBuilder sbSubtitle = new StringBuilder();
        if(!StringUtils.isEmpty(item.getCarCountBrand())) {
            sbSubtitle.append(item.getCarCountBrand());
            sbSubtitle.append(" | ");
        }
        if(!StringUtils.isEmpty(item.getTotalPrice())) {
            sbSubtitle.append(item.getTotalPrice());
        }

        if(sbSubtitle.length() > 0) {
            tvSubtitle.setText(sbSubtitle.toString());
            tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            tvSubtitle.setVisibility(View.GONE);
        }
    }

}
