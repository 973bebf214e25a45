/*
 * Binds one event row. It shows the name, or "-" when the name is empty, and an icon glyph drawn
 * in the icon font and tinted with the event's color when one is given.
 */
package app.major.studio.staff.screen.animals.event_for_groups.select_event;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class AnimalsGroupsEventViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvEventIcon) TextView tvEventIcon;

    private ColorStateList defaultIconColors;

    private AnimalsGroupsEventViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static AnimalsGroupsEventViewHolder create(ViewGroup parent) {
        return new AnimalsGroupsEventViewHolder(generateView(parent, R.layout.item_animal_groups_event));
    }

    public void bind(FarmEvent item) {
        tvTitle.setText(StringUtils.isEmpty(item.getName()) ? "-" : item.getName());

        // The layout's original text colors are captured on the first bind, before any event color
        // replaces them. A reused holder can then go back to them for an event without a color.
        if (defaultIconColors == null) {
            defaultIconColors = tvEventIcon.getTextColors();
        }
        if (StringUtils.isNotEmpty(item.getColor())) {
            // getColor must be in a form Color.parseColor accepts, such as #RRGGBB; anything else
            // makes it throw.
            final int color = Color.parseColor(item.getColor());
            tvEventIcon.setTextColor(color);
        } else {
            tvEventIcon.setTextColor(defaultIconColors);
        }

        // The icon code only shows as a glyph once this font asset is set on the view.
        Typeface font = Typeface.createFromAsset(getHolderContext().getAssets(), "fonts/fa-solid-900.ttf");
        tvEventIcon.setTypeface(font);
        tvEventIcon.setText(item.getIconCode());
    }
}
