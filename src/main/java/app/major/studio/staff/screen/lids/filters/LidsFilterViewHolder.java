/*
 * Row holder for one filter in the compact filter list, showing only the filter's title and count.
 */
package app.major.studio.staff.screen.lids.filters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.LidFilter;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class LidsFilterViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvCount)
    TextView tvCount;

    private LidsFilterViewHolder(View view) {
        super(view);
    }

    public static LidsFilterViewHolder create(ViewGroup viewGroup) {
        return new LidsFilterViewHolder(generateView(viewGroup, R.layout.item_lid_filter));
    }

    /**
     * An empty title and a null count both show "-", so a recycled row is always overwritten. For
     * example, a count of 12 shows "12", and no count shows "-".
     */
    public void bind(LidFilter filter) {
        if (!StringUtils.isEmpty(filter.getTitle())) {
            tvTitle.setText(filter.getTitle());
        } else {
            tvTitle.setText("-");
        }

        if (filter.getCount() != null) {
            tvCount.setText(Integer.toString(filter.getCount()));
        } else {
            tvCount.setText("-");
        }
    }
}
