/*
 * Holder for the fixed header row at position 0 of LidsFiltersAdapter. It binds no data; the
 * adapter only attaches a click listener that calls onFilterHeaderClick.
 */
package app.major.studio.staff.screen.lids.filters;

import android.view.View;
import android.view.ViewGroup;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

public class LidsFilterHeaderViewHolder extends BaseViewHolder {

    private LidsFilterHeaderViewHolder(View view) {
        super(view);
    }

    public static LidsFilterHeaderViewHolder create(ViewGroup viewGroup) {
        return new LidsFilterHeaderViewHolder(generateView(viewGroup, R.layout.item_lid_filter_header));
    }
}
