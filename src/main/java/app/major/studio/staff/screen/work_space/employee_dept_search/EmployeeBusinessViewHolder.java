/*
 * Row holder for the business list. create inflates the shared bottom-sheet item layout, and bind
 * writes the entry's name into tvTitle.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.BusinessEmployeeResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class EmployeeBusinessViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * The constructor is private, so rows can only be built through create, which supplies the
     * inflated item view.
     */
    private EmployeeBusinessViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Package-private, so adapters in this package can create rows. The tvTitle binding relies on
     * generateView returning the item_bottom_sheet_dialog layout.
     */
    static EmployeeBusinessViewHolder create(ViewGroup parent) {
        return new EmployeeBusinessViewHolder(generateView(parent, R.layout.item_bottom_sheet_dialog));
    }

    /**
     * A null or empty name clears tvTitle, so a reused row does not keep its earlier text.
     */
    public void bind(BusinessEmployeeResponse businessEmployeeResponse) {
         if (!StringUtils.isEmpty(businessEmployeeResponse.getName())) {
            tvTitle.setText(businessEmployeeResponse.getName());
        } else {
            tvTitle.setText("");
        }
    }
}
