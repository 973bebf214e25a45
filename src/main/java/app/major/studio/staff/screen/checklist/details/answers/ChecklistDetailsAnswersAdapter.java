/*
 * Feeds a RecyclerView with checklist answers. The list is replaced as a whole through setItems.
 * One ChecklistDetailsAnswerViewHolder is created per row, and the answer of a tapped row is
 * passed to the listener given at construction.
 */
package app.major.studio.staff.screen.checklist.details.answers;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.ChecklistDetailsAnswer;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class ChecklistDetailsAnswersAdapter extends BaseAdapter<ChecklistDetailsAnswerViewHolder> {

    private final OnAnswerClickListener clickListener;

    /**
     * Null until setItems is first called. getItemCount reports zero for null, so RecyclerView
     * requests no rows before a list arrives.
     */
    private List<ChecklistDetailsAnswer> items;

    ChecklistDetailsAnswersAdapter(OnAnswerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The given list reference is stored as is, not copied. The whole list is redrawn rather than
     * updated item by item.
     */
    public void setItems(List<ChecklistDetailsAnswer> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChecklistDetailsAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ChecklistDetailsAnswerViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ChecklistDetailsAnswerViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The click handler looks the answer up again by the bound position when the row is
        // tapped.
        holder.itemView.setOnClickListener(v -> {
            clickListener.onAnswerClick(items.get(position));
        });
    }

    @Override
    public long getItemId(int position) {
        // Each row's ID is its answer's oid.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnAnswerClickListener {
        void onAnswerClick(ChecklistDetailsAnswer answer);
    }
}
