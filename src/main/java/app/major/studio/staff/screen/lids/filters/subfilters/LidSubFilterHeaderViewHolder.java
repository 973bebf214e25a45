/*
 * Row holder for the top row of the sub-filter list. It shows the title of the currently selected
 * filter, or a dash when there is none, and is built through a static factory that inflates its
 * own layout.
 */
package app.major.studio.staff.screen.lids.filters.subfilters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class LidSubFilterHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.tvSelectedFilterTitle)
    TextView tvSelectedFilterTitle;

    private LidSubFilterHeaderViewHolder(View view) {
        super(view);
    }

    public static LidSubFilterHeaderViewHolder create(ViewGroup parent) {
        return new LidSubFilterHeaderViewHolder(generateView(parent, R.layout.item_lid_sub_filter_header));
    }

    public void bind(String selectedFilterTitle) {
        // A null or empty title shows "-", so the header row never collapses to an empty line.
        tvSelectedFilterTitle.setText(StringUtils.isEmpty(selectedFilterTitle) ? "-" : selectedFilterTitle);
    }
}
