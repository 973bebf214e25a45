/*
 * Row holder for one sub-filter chip. bind stores the filter, shows its trimmed title or hides the
 * row when the title is empty, then applies the selection look. setActive switches the background
 * drawable, tint and text colour, and can be called again later to restyle the stored filter
 * without rebinding.
 */
package app.major.studio.staff.screen.lids.filters.subfilters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.LidSubFilter;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class LidSubFilterViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Stays null until the first bind, so setActive called earlier returns without touching the
     * view.
     */
    private LidSubFilter filter = null;

    private LidSubFilterViewHolder(View itemView) {
        super(itemView);
    }

    public static LidSubFilterViewHolder create(ViewGroup parent) {
        return new LidSubFilterViewHolder(generateView(parent, R.layout.item_lid_subfilter));
    }

    public void bind(final LidSubFilter filter, boolean active) {
        this.filter = filter;
        // Rows with an empty title are set to GONE but keep their adapter position. The adapter's
        // indexes are therefore unchanged by hidden rows.
        if (!StringUtils.isEmpty(filter.getTitle())) {
            tvTitle.setText(filter.getTitle().trim());
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
        }
        // The selection look is applied even to hidden rows, so a recycled holder never keeps the
        // styling of an earlier filter.
        setActive(active);
    }

    public void setActive(boolean active) {
        if (filter == null) {
            return;
        }
        if (active) {
            itemView.setBackgroundResource(R.drawable.bg_primary_rounded);
            // Custom colours are used only when both are present; if only one is set, the code
            // falls back to no tint and white text. Colours arrive without the hash, e.g. "FF0000"
            // becomes "#FF0000". A value that is not 6 or 8 hex digits makes parseColor throw
            // IllegalArgumentException.
            if (!StringUtils.isEmpty(filter.getBackgroundColor()) && !StringUtils.isEmpty(filter.getTextColor())) {
                itemView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + filter.getBackgroundColor())));
                tvTitle.setTextColor(Color.parseColor("#" + filter.getTextColor()));
            } else {
                // The tint is cleared because holders are recycled and may still carry the tint of
                // an earlier active filter.
                itemView.setBackgroundTintList(null);
                tvTitle.setTextColor(Color.WHITE);
            }
        } else {
            // The tint is reset before the inactive drawable is set, so the light background is
            // not coloured by an earlier filter's tint.
            itemView.setBackgroundTintList(null);
            itemView.setBackgroundResource(R.drawable.bg_light_gray_rounded);
            tvTitle.setTextColor(Color.parseColor("#797a7c"));
        }
    }
}
