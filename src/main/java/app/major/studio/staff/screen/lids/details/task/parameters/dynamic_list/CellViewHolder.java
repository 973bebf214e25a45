/*
 * Holds one table cell: a TextView for the shown text and a numeric oid kept with it, so a click
 * handler can read both the row key and the text back from the holder.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class CellViewHolder extends AbstractViewHolder {

    @BindView(R.id.tvDynamicListCell)
    TextView tvDynamicListCell;

    /**
     * Set only through setOid and stays 0 until then.
     */
    private long oid;

    public CellViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setText(String text) {
        // A null text is shown as empty, so getText then returns "" rather than null.
        tvDynamicListCell.setText(text != null ? text : "");
    }

    public void setOid(long oid) {
        this.oid = oid;
    }

    public long getOid() {
        return oid;
    }

    public String getText() {
        CharSequence charSequence = tvDynamicListCell.getText();
        return charSequence != null ? charSequence.toString() : null;
    }
}
