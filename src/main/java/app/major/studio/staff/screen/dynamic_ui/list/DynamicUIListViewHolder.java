/*
 * Shows one dynamic UI item as a list row. create inflates the row layout. bind takes the title
 * from the item's first ext entry, loads a rounded avatar image through an authenticated image
 * loader, blanks the other texts and makes the row clickable.
 */
package app.major.studio.staff.screen.dynamic_ui.list;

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

public class DynamicUIListViewHolder extends BaseViewHolder {

  @BindView(R.id.clItem) ConstraintLayout clItem;
  @BindView(R.id.ivIcon) ImageView ivIcon;
  @BindView(R.id.tvGroupName) TextView tvGroupName;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.tvSubCaption) TextView tvSubCaption;
  @BindView(R.id.tvDate) TextView tvDate;
  @BindView(R.id.tvBadge) TextView tvBadge;

  public DynamicUIListViewHolder(View itemView) {
    super(itemView);
  }

  public static DynamicUIListViewHolder create(ViewGroup parent) {
    // Inflates item_dynamic_ui_list into a view for parent through the base class helper, then
    // wraps it.
    View view = generateView(parent, R.layout.item_dynamic_ui_list);
    return new DynamicUIListViewHolder(view);
  }

  public void bind(DynamicUIItem item) {
    Long employeeOid = 281646779120023l;
    String title;

    Boolean isClickable = true;
    Boolean isDisabled = false;

    // Reads only the first ext entry. Null content becomes an empty string, so setText never
    // receives null.
    title = item.getExt().get(0).getContent() != null ? item.getExt().get(0).getContent() : "";
    // The URL is AVATAR_URL followed by the fixed employeeOid as decimal text, so every row
    // requests the same image. fit waits for the view's size, centerCrop fills it, and the
    // placeholder is shown if loading fails.
    String png = Api.AVATAR_URL + employeeOid;
    PicassoWithAuth.getInstance(getHolderContext())
            .load(png).fit().centerCrop().transform(new RoundedTransformation())
            .error(R.drawable.avatar_placeholder)
            .into(ivIcon);

    // Each other field is reset on every bind because rows are reused, so text from an earlier
    // item would otherwise stay. INVISIBLE keeps the badge's space in the layout.
    tvSubCaption.setText("");
    tvTitle.setText(title);
    tvGroupName.setText("");
    tvDate.setText("");
    tvBadge.setVisibility(View.INVISIBLE);

    // isClickable is set true above, so this block always runs and gives the row the clickable
    // background.
    if (isClickable || isDisabled) {
      clItem.setClickable(true);
      clItem.setBackgroundResource(R.drawable.bg_default_clickable);
    }
  }
}
