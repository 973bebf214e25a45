/*
 * A list row that shows one ActionsIssuanceResponse, inflated from item_contact_task; bind writes
 * the item's name into tvTask.
 */
package app.major.studio.staff.screen.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class ContactTaskViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTask)
    TextView tvTask;

    public ContactTaskViewHolder(View view) {
        super(view);
    }

    public static ContactTaskViewHolder create(ViewGroup parent) {
        // generateView inflates the row layout for the parent; the new holder then has its tvTask
        // view bound.
        View view = generateView(parent, R.layout.item_contact_task);
        return new ContactTaskViewHolder(view);
    }

    public void bind(ActionsIssuanceResponse item) {
        String name = item.getName();
        tvTask.setText(name);
    }
}
