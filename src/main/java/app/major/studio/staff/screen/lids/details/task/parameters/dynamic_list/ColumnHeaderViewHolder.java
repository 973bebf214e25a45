/*
 * Holds one column header of the table and shows its caption in a single TextView bound when the
 * holder is built.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class ColumnHeaderViewHolder extends AbstractViewHolder {

    @BindView(R.id.tvDynamicListColumnHeader)
    TextView tvDynamicListColumnHeader;

    public ColumnHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setText(String text) {
        // A null caption is shown as empty text.
        tvDynamicListColumnHeader.setText(text != null ? text : "");
    }
}
