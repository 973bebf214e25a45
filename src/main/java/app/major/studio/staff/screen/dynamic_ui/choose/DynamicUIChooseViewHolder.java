/*
 * Shows one row of the choose list. The static create method inflates the row layout into a new
 * holder, and bind fills that holder from a DynamicUIItem. The icon is an avatar loaded with
 * authenticated Picasso using the item's value, the title comes from the item's first ext entry,
 * and all other text is blanked.
 */
package app.major.studio.staff.screen.dynamic_ui.choose;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.api.Api;
import app.major.studio.models.DynamicUIItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;

import butterknife.BindView;

public class DynamicUIChooseViewHolder extends BaseViewHolder {

    @BindView(R.id.clItem) ConstraintLayout clItem;
    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.tvGroupName) TextView tvGroupName;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvSubCaption) TextView tvSubCaption;
    @BindView(R.id.tvDate) TextView tvDate;
    @BindView(R.id.tvBadge) TextView tvBadge;

    public static DynamicUIChooseViewHolder create(ViewGroup parent) {
        return new DynamicUIChooseViewHolder(generateView(parent, R.layout.item_dynamic_ui_choose));
    }

    public void bind(DynamicUIItem item) {

        // The item's value is the employee whose photo is shown as the item icon
        String employeeOid = item.getValue();
        // Requires at least one ext entry, because get(0) throws on an empty list; a null content
        // becomes an empty title.
        String formData = item.getExt().get(0).getContent() != null ? item.getExt().get(0).getContent() : "";
        // A null value would be appended as the literal text null.
        String linkedEmployeeImageUrl = Api.AVATAR_URL + employeeOid;
        // The image is scaled to fill the view, cropped from the center and rounded; if loading
        // fails, the placeholder drawable is shown.
        PicassoWithAuth.getInstance(getHolderContext()).load(linkedEmployeeImageUrl).fit().centerCrop().transform(new RoundedTransformation()).error(R.drawable.avatar_placeholder).into(ivIcon);
        Boolean clickable = true;
        Boolean hoverable = false;
        // Every field is reset on each bind, so nothing from an earlier bind of this holder stays
        // visible; INVISIBLE keeps the badge's space in the layout.
        tvSubCaption.setText("");
        tvTitle.setText(formData);
        tvGroupName.setText("");
        tvDate.setText("");
        tvBadge.setVisibility(View.INVISIBLE);

        if (clickable || hoverable) {
            clItem.setClickable(true);
            clItem.setBackgroundResource(R.drawable.bg_default_clickable);
        }
    }

    public DynamicUIChooseViewHolder(View view) {
        super(view);
    }
}
