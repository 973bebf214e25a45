/*
 * Supplies FarmBatch rows to a RecyclerView and reports taps. setBatches swaps in the whole list
 * and redraws it, and each row is bound through FarmBatchViewHolder. A tap passes that row's batch
 * to the listener given at construction.
 */
package app.major.studio.staff.screen.animals.batches;

import android.view.ViewGroup;

import app.major.studio.models.FarmBatch;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FarmBatchesAdapter extends BaseAdapter<FarmBatchViewHolder> {


    public interface OnBatchClickListener {
        void onBatchClick(FarmBatch batch);
    }

    private OnBatchClickListener clickListener;

    private List<FarmBatch> items = new ArrayList<>();

    public FarmBatchesAdapter(OnBatchClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setBatches(List<FarmBatch> batches) {
        // The list is kept as passed, not copied, and may be null; in that case getItemCount
        // reports no rows.
        items = batches;
        notifyDataSetChanged();
    }

    @Override
    public FarmBatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FarmBatchViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(FarmBatchViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(v -> clickListener.onBatchClick(items.get(position)));
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the batch's oid, not from its position.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
