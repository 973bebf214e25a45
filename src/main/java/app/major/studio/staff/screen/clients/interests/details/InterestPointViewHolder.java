/*
 * Binds one interest point to a row that holds a single image. The point's icon code is looked up
 * in InterestPointIcons, the drawable is set, and the color code picks a tint for both the image
 * and its background. When the code is missing or unknown, the image and both tints are cleared.
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.major.studio.models.InterestPoint;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class InterestPointViewHolder extends BaseViewHolder {

    @BindView(R.id.ivPoint)
    ImageView ivPoint;

    public InterestPointViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static InterestPointViewHolder create(ViewGroup parent) {
        // Inflates item_interest_point through generateView, and the layout must contain the
        // ivPoint view that the binding looks up.
        return new InterestPointViewHolder(generateView(parent, R.layout.item_interest_point));
    }

    /**
     * Clears the view and returns early when the point has no icon or the icon code is
     * empty.
     */
    public void bind(InterestPoint point) {
        // Recycled holders keep the previous row's image and tints, so each branch that shows no
        // icon clears all three, not only the drawable.
        if (point.getIcon() == null || StringUtils.isEmpty(point.getIcon().getCode())) {
            ivPoint.setImageDrawable(null);
            ivPoint.setColorFilter(null);
            ivPoint.setBackgroundTintList(null);
            return;
        }

        InterestPointIcon interestPointIcon = InterestPointIcons.getInterestPointByCode(point.getIcon().getCode());
        if (interestPointIcon != null) {
            ivPoint.setImageResource(interestPointIcon.getIcon());
            // Example: the code Offer_Red yields ic_offer with color 4, so both the image filter
            // and the background tint become R.color.red.
            Resources resources = getHolderContext().getResources();
            // Color codes: 0 default, 1 grey, 2 green, 3 yellow, 4 red
            switch (interestPointIcon.getColor()) {
                // Case 0 applies the primary color instead of clearing the tint, so default icons
                // are still colored.
                case 0:
                    ivPoint.setColorFilter(resources.getColor(R.color.colorPrimary));
                    ivPoint.setBackgroundTintList(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.colorPrimary)));
                    break;
                case 2:
                    ivPoint.setColorFilter(resources.getColor(R.color.green));
                    ivPoint.setBackgroundTintList(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.green)));
                    break;
                case 1:
                    ivPoint.setColorFilter(resources.getColor(R.color.grayText));
                    ivPoint.setBackgroundTintList(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.grayText)));
                    break;
                case 3:
                    ivPoint.setColorFilter(resources.getColor(R.color.yellow));
                    ivPoint.setBackgroundTintList(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.yellow)));
                    break;
                case 4:
                    ivPoint.setColorFilter(resources.getColor(R.color.red));
                    ivPoint.setBackgroundTintList(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.red)));
                    break;
                // A color code outside 0 to 4 keeps the drawable set above but removes both tints.
                default:
                    ivPoint.setColorFilter(null);
                    ivPoint.setBackgroundTintList(null);
                    break;
            }
        } else {
            // A non-empty code with no map entry ends here.
            ivPoint.setImageDrawable(null);
            ivPoint.setColorFilter(null);
            ivPoint.setBackgroundTintList(null);
        }
    }
}
