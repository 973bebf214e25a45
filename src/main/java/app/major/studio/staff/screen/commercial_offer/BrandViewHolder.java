/*
 * Row for one brand in the flat brand list. It shows the brand family name and, when a logo URL is
 * present, loads that logo through the authenticated Picasso instance, fitted, center-cropped and
 * rounded.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.BrandFamilyModel;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;

import butterknife.BindView;

public class BrandViewHolder extends BaseViewHolder {

    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.tvBrand) TextView tvBrand;

    private BrandViewHolder(View view) {super(view);}

    public static BrandViewHolder create(ViewGroup parent) {
        return new BrandViewHolder(generateView(parent, R.layout.item_brand));
    }

    public void bind(BrandFamilyModel brandFamilyModel) {
        if (brandFamilyModel.getLogoUrl() != null) {
            PicassoWithAuth.getInstance(getHolderContext())
                    .load(brandFamilyModel.getLogoUrl())
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformation())
                    .into(ivIcon);
        } else {
            // Rows are recycled, so with no URL any pending load for this image view is cancelled
            // and the image is cleared. Without this, an earlier brand's logo could still arrive
            // here or stay visible.
            PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivIcon);
            ivIcon.setImageResource(0);
        }

        tvBrand.setText(brandFamilyModel.getNameBrandFamily());
    }
}
