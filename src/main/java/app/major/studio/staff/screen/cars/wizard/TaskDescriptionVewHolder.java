/*
 * Shows one name and value pair of a wizard task description as a list row, filling its two text
 * views through @BindView.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class TaskDescriptionVewHolder extends BaseViewHolder {

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    private TaskDescriptionVewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Passes the row layout id and the parent to generateView and wraps the resulting view.
     */
    public static TaskDescriptionVewHolder create(ViewGroup parent) {
        return new TaskDescriptionVewHolder(generateView(parent, R.layout.item_wizard_task_description));
    }

    @SuppressLint("SetTextI18n")
    public void bind(TaskDescriptionAdapter.WizardTaskDescription taskDescription) {
        // Both parts must be non-empty, otherwise both views are hidden; each branch sets
        // visibility because a recycled holder can arrive in either state. For name Color and
        // value Red the row shows Color: and Red.
        if(StringUtils.isNotEmpty(taskDescription.getParamName()) && StringUtils.isNotEmpty(taskDescription.getParamValue())) {
            tvName.setText(taskDescription.getParamName()+":");
            tvDescription.setText(taskDescription.getParamValue());
            tvName.setVisibility(View.VISIBLE);
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
            tvDescription.setVisibility(View.GONE);
        }
    }
}
