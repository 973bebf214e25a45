/*
 * Holds and fills one employment row. create inflates the row layout into a new holder, and bind
 * writes the caption, the optional time limit and the icon glyph with its color. A missing
 * caption, glyph or color falls back to a dash, a fixed glyph and the app's primary color.
 */
package app.major.studio.staff.screen.employment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.Employment;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class EmploymentViewHolder extends BaseViewHolder {

    private static final String ICONUNICODE = "\uf00c";

    @BindView(R.id.ivIcon)
    TextView ivIcon;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvSubCaption)
    TextView tvSubCaption;

    public EmploymentViewHolder(View view) {
        super(view);
    }

    public static EmploymentViewHolder create(ViewGroup viewGroup) {
        View view = generateView(viewGroup, R.layout.item_employment);
        return new EmploymentViewHolder(view);
    }

    public void bind(Employment item) {
        // Starts from the primary color. A non-null icon color string replaces it and must be
        // accepted by Color.parseColor.
        int ICONCOLOR = getHolderContext().getResources().getColor(R.color.colorPrimary);
        String ICONUNICODE = item.getIconUniCode() != null ? item.getIconUniCode() : EmploymentViewHolder.ICONUNICODE;

        if(item.getIconColor() != null) {
            ICONCOLOR = Color.parseColor(item.getIconColor());
        }

        String caption = item.getCaption() != null ? item.getCaption() : "-";

        // The limit line is set to shown or hidden on every bind because recycled holders keep the
        // previous row's state. For example, a limit of 30 puts 30 into the format string.
        if(item.getLimitInMinute() != null){
            tvSubCaption.setText(String.format( "Не более %s минут", item.getLimitInMinute()));
            tvSubCaption.setVisibility(View.VISIBLE);
        }else {
            tvSubCaption.setVisibility(View.GONE);
        }

        // The glyph is drawn with the bundled icon font, which is loaded from assets again on each
        // bind.
        Typeface fa = Typeface.createFromAsset(getHolderContext().getAssets(), "fonts/fa-solid-900.ttf");
        ivIcon.setTypeface(fa);
        ivIcon.setText(ICONUNICODE);
        ivIcon.setTextColor(ICONCOLOR);

        tvTitle.setText(caption);
    }
}
