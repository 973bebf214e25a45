/*
 * Holds one info row, a label and a value text. It fills them from a TitleValueClickableTag and
 * drops the row background for items that are not clickable.
 */
package app.major.studio.staff.screen.employees.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.TitleValueClickableTag;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class EmployeeInfoViewHolder extends BaseViewHolder {
    @BindView(R.id.tvLabel) TextView tvLabel;
    @BindView(R.id.tvText) TextView tvText;

    public EmployeeInfoViewHolder(View itemView) {
        super(itemView);
    }

    public static EmployeeInfoViewHolder create(ViewGroup parent) {
        return new EmployeeInfoViewHolder(generateView(parent, R.layout.item_employee_info));
    }

    public void bind(TitleValueClickableTag info) {
        // Whatever StringUtils.isEmpty reports as empty is shown as an empty string instead of
        // being passed to setText as is.
        tvLabel.setText(StringUtils.isEmpty(info.getTitle()) ? "" : info.getTitle());
        tvText.setText(StringUtils.isEmpty(info.getValue()) ? "" : info.getValue());

        if (!info.isClickable()) itemView.setBackground(null);
    }
}
