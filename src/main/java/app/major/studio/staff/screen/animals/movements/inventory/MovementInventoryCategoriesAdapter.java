/*
 * Feeds a list of inventory categories to a RecyclerView. Each row is built by
 * MovementInventoryCategoryViewHolder and bound to the category at its position. A tap on a row
 * hands that category to the listener given at construction.
 */
package app.major.studio.staff.screen.animals.movements.inventory;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.MovementInventoryGroup;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class MovementInventoryCategoriesAdapter extends BaseAdapter<MovementInventoryCategoryViewHolder> {

    private final List<MovementInventoryGroup.Category> items;
    private final MovementInventoryGroupsAdapter.OnCategoryClickListener onClickListener;

    /**
     * The list is kept by reference, not copied. A null list is allowed and gives zero rows.
     */
    public MovementInventoryCategoriesAdapter(List<MovementInventoryGroup.Category> items, MovementInventoryGroupsAdapter.OnCategoryClickListener onClickListener) {
        this.items = items;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MovementInventoryCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MovementInventoryCategoryViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MovementInventoryCategoryViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The listener is set again on every bind, so a recycled row reports the category it now
        // shows rather than the one it showed before.
        holder.itemView.setOnClickListener(view -> onClickListener.onCategoryClick(items.get(position)));
    }

    @Override
    public long getItemId(int position) {
        // The category's oid serves as the row id.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws nothing instead of failing.
        return items != null ? items.size() : 0;
    }
}
