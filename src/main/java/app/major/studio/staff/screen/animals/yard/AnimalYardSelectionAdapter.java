/*
 * Shows a list of yards in a RecyclerView, one row per yard. When a row is tapped, its yard goes
 * to the listener given at construction. AnimalYardSelectionViewHolder.create builds each row and
 * its bind fills it.
 */
package app.major.studio.staff.screen.animals.yard;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.animals.AnimalYard;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class AnimalYardSelectionAdapter extends BaseAdapter<AnimalYardSelectionViewHolder> {

    private final List<AnimalYard> items;
    private final AnimalYardsDialogFragment.AnimalYardSelectionListener clickListener;

    AnimalYardSelectionAdapter(@NonNull List<AnimalYard> items, @NonNull AnimalYardsDialogFragment.AnimalYardSelectionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public AnimalYardSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AnimalYardSelectionViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AnimalYardSelectionViewHolder holder, int position) {
        // The click lambda captures this position's item. A recycled holder that is rebound to
        // another row therefore gets a new listener for its new yard.
        AnimalYard item = items.get(position);
        holder.bind(item);
        holder.itemView.setOnClickListener(v -> clickListener.onYardSelected(item));
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the yards' oids. They act as stable ids once the caller calls
        // setHasStableIds(true).
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
