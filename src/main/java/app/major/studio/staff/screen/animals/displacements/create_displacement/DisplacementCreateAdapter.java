/*
 * Shows displacement options in a RecyclerView, one row per option, and passes each row's edit and
 * delete taps to the listener given at construction. updateItem and removeItem change the list
 * given to setItems in place and then notify only the affected row. Stable ids come from each
 * option's article oid.
 */
package app.major.studio.staff.screen.animals.displacements.create_displacement;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.DisplacementOptionModel;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class DisplacementCreateAdapter extends BaseAdapter<DisplacementCreateViewHolder> {
    /**
     * Null until setItems runs, and getItemCount reports zero until then.
     */
    private List<DisplacementOptionModel> items;

    private final OnEditOptionClickListener listener;

    public DisplacementCreateAdapter(OnEditOptionClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<DisplacementOptionModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * position must be a current index of items, or List.set throws.
     */
    public void updateItem(DisplacementOptionModel option, int position) {
        items.set(position, option);
        notifyItemChanged(position);
    }

    /**
     * Removes the option only from this list; the view model's list still holds it.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public DisplacementCreateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DisplacementCreateViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DisplacementCreateViewHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are article oids, so they stay distinct only while no two rows share an article.
        return items.get(position).getOption().getArticleOid();
    }

    /**
     * Both calls carry the tapped option and its adapter position at tap time.
     */
    public interface OnEditOptionClickListener {
        void onOptionEditClick(DisplacementOptionModel option, int position);

        void onOptionDeleteClick(DisplacementOptionModel option, int position);
    }
}
