/*
 * Shows one brand row in the interest picker: the brand's logo, loaded into the icon by Picasso,
 * and its name in the label.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.Dictionaries;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

public class InterestBrandViewHolder extends BaseViewHolder {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    @BindView(R.id.tvBrand)
    TextView tvBrand;

    public InterestBrandViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Inflates item_interest_brand under parent through the base class helper and wraps the view
     * in a new holder.
     */
    public static InterestBrandViewHolder create(@NonNull ViewGroup parent) {

        return new InterestBrandViewHolder(
                generateView(parent, R.layout.item_interest_brand));
    }

    public void bind(Dictionaries.Brand brand) {

        // fit() sizes the image to the ImageView's measured bounds and centerCrop() fills them,
        // cropping whatever overflows.
        Picasso.get().load(brand.getUrlLogotip()).fit().centerCrop().into(ivIcon);

        // A brand with no name still shows a dash, so the row is never blank.
        if (StringUtils.isEmpty(brand.getName())) {
            tvBrand.setText("-");
        } else {
            tvBrand.setText(brand.getName());
        }
    }
}
