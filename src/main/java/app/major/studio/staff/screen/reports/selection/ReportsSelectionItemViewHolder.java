/*
 * Shows one selectable item of a report group as a title and a checkbox; click handling and
 * selection state come from the items adapter.
 */
package app.major.studio.staff.screen.reports.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.major.studio.models.ReportsSelectionItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class ReportsSelectionItemViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    public ReportsSelectionItemViewHolder(View view) {
        super(view);
    }

    public static ReportsSelectionItemViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_reports_selection_item);
        return new ReportsSelectionItemViewHolder(view);
    }

    /**
     * Setting the checkbox from the flag on every bind replaces whatever state a recycled row
     * carried.
     */
    public void bind(ReportsSelectionItem item, boolean selected) {
        tvTitle.setText(item.getName());
        checkbox.setChecked(selected);
    }
}
