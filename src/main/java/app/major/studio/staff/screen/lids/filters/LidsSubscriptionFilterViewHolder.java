/*
 * Holder for the bell row that toggles subscription filtering in LidsFiltersAdapter. bind shows
 * the selection state only through the bell's tint.
 */
package app.major.studio.staff.screen.lids.filters;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class LidsSubscriptionFilterViewHolder extends BaseViewHolder {

    @BindView(R.id.ivBell)
    ImageView ivBell;

    private LidsSubscriptionFilterViewHolder(View view) {
        super(view);
    }

    public static LidsSubscriptionFilterViewHolder create(ViewGroup viewGroup) {
        return new LidsSubscriptionFilterViewHolder(generateView(viewGroup, R.layout.item_lid_subscription_filter));
    }

    public void bind(boolean selected) {
        // When selected, the tint is removed so the icon keeps its own colours; otherwise it is
        // tinted grayText. Both branches set the tint, so a recycled row cannot keep the old one.
        if (selected) {
            ivBell.setImageTintList(null);
        } else {
            ivBell.setImageTintList(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.grayText)));
        }
    }
}
