/*
 * Shows one settings list row: create inflates the item_settings layout through BaseViewHolder's
 * generateView, and bind fills the row's title and icon from a SettingsItem.
 */
package app.major.studio.staff.screen.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.SettingsItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class SettingsViewHolder extends BaseViewHolder {

  @BindView(R.id.ivIcon)
  ImageView ivIcon;
  @BindView(R.id.tvTitle)
  TextView tvTitle;

  public static SettingsViewHolder create(ViewGroup parent) {
    return new SettingsViewHolder(generateView(parent, R.layout.item_settings));
  }

  public SettingsViewHolder(View itemView) {
    super(itemView);
  }

  public void bind(SettingsItem model) {
    // A title that StringUtils counts as empty shows as a dash, so the row never appears blank;
    // the icon resource id is used as given.
    tvTitle.setText(StringUtils.isEmpty(model.getTitle()) ? "-" : model.getTitle());
    ivIcon.setImageResource(model.getIconRes());
  }
}
