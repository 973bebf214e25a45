/*
 * Holds the row header cell of a TableView table; the constructor binds its one TextView through
 * ButterKnife, and the adapter then sets the text.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class RowHeaderViewHolder extends AbstractViewHolder {

    @BindView(R.id.tvDynamicListRowHeader)
    TextView tvDynamicListRowHeader;

    public RowHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setText(String text) {
        // A null text is shown as an empty string.
        tvDynamicListRowHeader.setText(text == null ? "" : text);
    }
}
