/*
 * Row view for one simple dynamic-list item: create inflates the item layout into a new holder,
 * and bind writes the item's shown value into its title.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.DynamicListItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class LidSimpleDynamicListViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Private, so holders are made only through create.
     */
    private LidSimpleDynamicListViewHolder(View itemView) {
        super(itemView);
    }

    static LidSimpleDynamicListViewHolder create(ViewGroup parent) {
        return new LidSimpleDynamicListViewHolder(generateView(parent, R.layout.item_simple_dynamic_list));
    }

    public void bind(DynamicListItem item) {
        // Only a non-empty value is written; otherwise tvTitle is cleared.
        if (StringUtils.isNotEmpty(item.getValueView())) {
            tvTitle.setText(item.getValueView());
        } else {
            tvTitle.setText("");
        }
    }
}
