/*
 * Holds the views for one scanned item of a batch row, shows its count, units and optional
 * barcode, and reports taps on the delete icon to the fragment.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.response.FarmBatchDetails;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class FarmBatchItemViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;

    public FarmBatchItemViewHolder(View itemView) {
        super(itemView);
    }

    public static FarmBatchItemViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_farm_batch_row);
        return new FarmBatchItemViewHolder(view);
    }

    public void bind(FarmBatchDetails.Row.ScannedItem item, FarmBatchDetails.Row row, FarmBatchItemsAdapter.OnItemRemoveListener listener) {
        StringBuilder sb = new StringBuilder();
        // The text is "count units", plus " - barcode" for a marked item; an unmarked item has a
        // null barcode and shows no suffix.
        sb.append(item.getCount()).append(" ").append(item.getUnits());
        if (item.getBarcode() != null && item.getBarcode().length() != 0) {
            sb.append(" - ").append(item.getBarcode());
        }
        tvTitle.setText(sb.toString());
        // The position is read when the icon is tapped, not at bind time, so it reflects where the
        // holder sits at that moment; the fragment uses it as the index into the row's scanned
        // items.
        ivDelete.setOnClickListener(v -> listener.onItemRemoveClick(row, getAdapterPosition()));
    }
}
