/*
 * Row view for one orientation category in the grid. bind sets the title to the category name, or
 * "-" when the name is empty. It loads an icon with Picasso when WorkSpaceIcons maps the name to a
 * resource, and hides the icon otherwise. Every row is tinted with the primary color and drawn in
 * white.
 */
package app.major.studio.staff.screen.clients.orientation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.OrientationCategoriesModel;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.screen.work_space.WorkSpaceIcons;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

public class ClientOrientationHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    protected ClientOrientationHolder(View generateView) {
        super(generateView);
    }

    public static ClientOrientationHolder create(ViewGroup parent) {
        return new ClientOrientationHolder(generateView(parent, R.layout.item_client_orientation));
    }

    public void bind(OrientationCategoriesModel category) {
        Context context = getHolderContext();

        // The name doubles as the icon code. For example, an empty name skips the lookup and hides
        // the icon, and a name with no mapped resource hides it too.
        if (!StringUtils.isEmpty(category.getCarSelectionTypeName())
                && WorkSpaceIcons.getResourceByCode(category.getCarSelectionTypeName()) != null) {

            // Visibility is set in both branches because a recycled holder keeps the previous
            // row's state.
            ivIcon.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(WorkSpaceIcons.getResourceByCode(category.getCarSelectionTypeName()))
                    .into(ivIcon);
        } else {
            ivIcon.setVisibility(View.GONE);
        }

        tvTitle.setText(StringUtils.isEmpty(category.getCarSelectionTypeName()) ? "-" : category.getCarSelectionTypeName());

        itemView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
        tvTitle.setTextColor(Color.WHITE);
        ivIcon.setColorFilter(Color.WHITE);
    }
}
