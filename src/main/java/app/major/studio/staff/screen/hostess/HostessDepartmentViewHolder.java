/*
 * Row holder for a hostess department that inflates item_hostess_department through generateView.
 * tvTitle is filled by the matching ButterKnife binding class.
 */
package app.major.studio.staff.screen.hostess;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.HostessDepartment;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class HostessDepartmentViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public HostessDepartmentViewHolder(View itemView) {
        super(itemView);
    }

    public static HostessDepartmentViewHolder create(ViewGroup parent) {
        return new HostessDepartmentViewHolder(
                generateView(parent, R.layout.item_hostess_department)
        );
    }

    /**
     * Shows the department's short name, or "-" when StringUtils.isEmpty reports it empty, so the
     * row never keeps text from a previously bound item.
     */
    public void bind(HostessDepartment item) {
        if (!StringUtils.isEmpty(item.getShortName()))
            tvTitle.setText(item.getShortName());
        else tvTitle.setText("-");
    }
}
