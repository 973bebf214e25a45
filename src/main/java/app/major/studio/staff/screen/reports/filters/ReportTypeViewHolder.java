/*
 * Row holder for the report-type list, showing a type's name and a checkbox whose state the
 * adapter passes in.
 */
package app.major.studio.staff.screen.reports.filters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.major.studio.models.ReportType;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class ReportTypeViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    private ReportTypeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates item_reports_type through the base class helper; the private constructor makes this
     * the only way to build a holder.
     */
    static ReportTypeViewHolder create(ViewGroup parent) {
        return new ReportTypeViewHolder(generateView(parent, R.layout.item_reports_type));
    }

    /**
     * Sets the checkbox without a listener of its own; the adapter handles clicks on the whole
     * row.
     */
    public void bind(ReportType item, boolean isChecked) {
        tvTitle.setText(item.getName());
        checkbox.setChecked(isChecked);
    }
}
