/*
 * RecyclerView adapter that shows one row per inventory result category. Each row is built by the
 * category view holder, and the holder is handed the shared click listener so that nested item
 * rows can report taps back to whoever created the adapter.
 */
package app.major.studio.staff.screen.animals.movements.inventory.result;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.MovementInventoryResultCategory;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class MovementInventoryResultCategoriesAdapter extends BaseAdapter<MovementInventoryResultCategoryViewHolder> {

    /**
     * Held by reference, as the constructor assigns it, so changes the caller makes to these
     * category objects show on the next bind.
     */
    private final List<MovementInventoryResultCategory> items;
    private final InventoryResultClickListener onClickListener;

    public MovementInventoryResultCategoriesAdapter(List<MovementInventoryResultCategory> items,
                                                    InventoryResultClickListener onClickListener) {
        this.items = items;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MovementInventoryResultCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                        int viewType) {
        return MovementInventoryResultCategoryViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MovementInventoryResultCategoryViewHolder holder,
                                 int position) {
        holder.bind(items.get(position), onClickListener);
    }

    @Override
    public long getItemId(int position) {
        // The category oid serves as the row id, so two categories with the same oid would share
        // an id.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never asks the other methods for a position
        // that would fail on it.
        return items == null ? 0 : items.size();
    }

    public List<MovementInventoryResultCategory> getItems() {
        return items;
    }
}
