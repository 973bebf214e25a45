/*
 * Shows one plain lid option as a row of text with an icon. The title fills the text view, and the
 * option's type picks the icon: four types each map to their own drawable.
 */
package app.major.studio.staff.screen.lids.details.options;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.LidOption;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class LidOptionViewHolder extends BaseViewHolder {

    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.tvText) TextView tvText;

    public LidOptionViewHolder(View itemView) {
        super(itemView);
    }

    public static LidOptionViewHolder create(ViewGroup parent) {
        return new LidOptionViewHolder(generateView(parent, R.layout.item_lid_option));
    }

    public void bind(final LidOption option) {
        tvText.setText(option.getTitle());
        // Only EDIT, SHARE, SUBSCRIPTION and RESPONSIBLES set an image. No drawable is reset
        // first, so the icon depends entirely on which case matches.
        switch (option.getType()) {
            case LidOption.Type.EDIT:
                ivIcon.setImageResource(R.drawable.ic_edit);
                break;
            case LidOption.Type.SHARE:
                ivIcon.setImageResource(R.drawable.ic_share);
                break;
            case LidOption.Type.SUBSCRIPTION:
                ivIcon.setImageResource(R.drawable.ic_settings_basic);
                break;
            case LidOption.Type.RESPONSIBLES:
                ivIcon.setImageResource(R.drawable.ic_clients);
                break;
            // Any other type leaves the image view untouched. A recycled row therefore keeps the
            // icon from the option it showed before.
            default:
                break;
        }
    }
}
