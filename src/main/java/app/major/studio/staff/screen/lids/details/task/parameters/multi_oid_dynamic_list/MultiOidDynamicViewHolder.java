/*
 * Shows one list item as a title and a checkbox whose changes are written straight back to the
 * item.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.major.studio.models.DynamicListItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class MultiOidDynamicViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    private MultiOidDynamicViewHolder(View itemView) {
        super(itemView);
    }

    static MultiOidDynamicViewHolder create(ViewGroup parent) {
        return new MultiOidDynamicViewHolder(generateView(parent, R.layout.item_select_diagnose));
    }

    public void bind(DynamicListItem item) {
        if (item == null) return;

        // An empty value view clears the title so a recycled row does not keep old text.
        if (StringUtils.isNotEmpty(item.getValueView())) {
            tvTitle.setText(item.getValueView());
        } else {
            tvTitle.setText(null);
        }

        // The listener is replaced before setChecked, so the change that setChecked fires goes to
        // this item and not to the item previously bound to a recycled holder.
        checkbox.setOnCheckedChangeListener((compoundButton, b) -> item.setChecked(b));

        if (item.getChecked()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
    }
}
