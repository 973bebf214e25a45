/*
 * View holder for one want row: it inflates item_want and shows the want's name in tvTitle.
 */
package app.major.studio.staff.screen.clients.details.select_wants;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class WantViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle) TextView tvTitle;

    private WantViewHolder(View view) {
        super(view);
    }

    public static WantViewHolder create(ViewGroup parent) {
        return new WantViewHolder(generateView(parent, R.layout.item_want));
    }

    /**
     * An empty name hides the title with GONE instead of showing a blank line. The VISIBLE branch
     * undoes this when a recycled holder receives a named item.
     */
    public void bind(String name) {
        if (StringUtils.isEmpty(name)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(name);
        }
    }
}
