/*
 * Shows one event row. The event's name goes into tvEventName, and its icon code goes into
 * tvEventIcon, drawn with a font from the assets and tinted with the event's color. create
 * inflates item_animals_event through generateView, and the adapter calls bind for each row it
 * shows.
 */
package app.major.studio.staff.screen.animals.details;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class AnimalEventsDialogViewHolder extends BaseViewHolder {

    @BindView(R.id.tvEventIcon) TextView tvEventIcon;
    @BindView(R.id.tvEventName) TextView tvEventName;

    /**
     * Read in the constructor, so the layout's own icon colors can be restored when a reused row
     * gets an event without a color.
     */
    private final ColorStateList defaultIconColors;

    protected AnimalEventsDialogViewHolder(View itemView) {
        super(itemView);
        defaultIconColors = tvEventIcon.getTextColors();
    }

    public static AnimalEventsDialogViewHolder create(ViewGroup parent) {
        return new AnimalEventsDialogViewHolder(generateView(parent, R.layout.item_animals_event));
    }

    public void bind(FarmEvent event) {
        // An empty name shows "-".
        tvEventName.setText(
                StringUtils.isEmpty(event.getName()) ? "-" : event.getName());
        // Applied only when a color is present. It must be a format Color.parseColor accepts, such
        // as "#FF0000", or it throws IllegalArgumentException. Without one the default returns.
        if (StringUtils.isNotEmpty(event.getColor())) {
            tvEventIcon.setTextColor(Color.parseColor(event.getColor()));
        } else {
            tvEventIcon.setTextColor(defaultIconColors);
        }
        // The font is read from the assets on every bind, and a missing asset makes
        // createFromAsset throw.
        Typeface font = Typeface.createFromAsset(getHolderContext().getAssets(), "fonts/fa-solid-900.ttf");
        tvEventIcon.setTypeface(font);
        tvEventIcon.setText(event.getIconCode());
    }
}
