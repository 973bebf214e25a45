/*
 * Displays one icon code per row. It looks up the code's drawable and color, shows the drawable
 * tinted with that color, and shows the code itself as text.
 */
package app.major.studio.staff.screen.work_space.icons_control;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.screen.clients.contacts.ContactIcons;
import app.major.studio.staff.screen.clients.contacts.ContactIconsColor;

import butterknife.BindView;

public class IconsControlViewHolder extends BaseViewHolder {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvColor)
    TextView tvColor;


    /**
     * The constructor is private, so rows are made only through create, which inflates
     * item_icon_control for the given parent.
     */
    private IconsControlViewHolder(View itemView) {
        super(itemView);
    }

    static IconsControlViewHolder create(ViewGroup parent) {
        return new IconsControlViewHolder(generateView(parent, R.layout.item_icon_control));
    }

    public void bind(String name) {
        // Both lookups return Integer, so a null for an unknown code would throw
        // NullPointerException when it is unboxed below.
        Integer resourceByCode = ContactIcons.getResourceByCode(name);
        Integer colorByCode = ContactIconsColor.getColorByCode(name);

        ivIcon.setImageResource(resourceByCode);
        // SRC_IN keeps the drawable's shape and paints its visible pixels in the color. The color
        // is a resource ID, resolved against the holder's context.
        ivIcon.setColorFilter(ContextCompat.getColor(getHolderContext(), colorByCode), android.graphics.PorterDuff.Mode.SRC_IN);
        tvName.setText(name);
    }


}
