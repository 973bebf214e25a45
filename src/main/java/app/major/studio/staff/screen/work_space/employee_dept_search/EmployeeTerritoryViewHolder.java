/*
 * Row holder for the territory list. create inflates the shared bottom-sheet item layout, and bind
 * shows the nested territory employee's name in tvTitle.
 */
package app.major.studio.staff.screen.work_space.employee_dept_search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.TerritoryEmployeeResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class EmployeeTerritoryViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * The constructor is private, so rows come only from create with an inflated item view.
     */
    private EmployeeTerritoryViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called from EmployeeTerritoryAdapter.onCreateViewHolder. The tvTitle binding expects the
     * item_bottom_sheet_dialog layout that generateView inflates here.
     */
    static EmployeeTerritoryViewHolder create(ViewGroup parent) {
        return new EmployeeTerritoryViewHolder(generateView(parent, R.layout.item_bottom_sheet_dialog));
    }

    /**
     * getTerritoryEmployee() must not be null; a null or empty name clears tvTitle, so a reused row
     * does not keep its earlier text.
     */
    public void bind(TerritoryEmployeeResponse territoryEmployee) {
         if (!StringUtils.isEmpty(territoryEmployee.getTerritoryEmployee().getName())) {
            tvTitle.setText(territoryEmployee.getTerritoryEmployee().getName());
        } else {
            tvTitle.setText("");
        }
    }
}
