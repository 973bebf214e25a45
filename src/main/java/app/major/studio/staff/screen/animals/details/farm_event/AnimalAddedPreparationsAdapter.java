/*
 * Holds the preparations added to an animal event and redraws the whole list after each change.
 * setItems replaces the list, addItem overwrites an equal entry where it stands or appends a new
 * one, and removeItem drops an entry only if present. Each row is drawn by
 * AnimalAddedPreparationsViewHolder, which gets the same click listener for its remove icon, while
 * the row itself reports count-change clicks.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import android.view.ViewGroup;

import app.major.studio.models.PreparationModel;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Animal added preparations adapter
 *
 */
public class AnimalAddedPreparationsAdapter extends BaseAdapter<AnimalAddedPreparationsViewHolder> {

    private List<PreparationModel> items;
    private OnEditPreparationClickListener clickListener;

    public AnimalAddedPreparationsAdapter(OnEditPreparationClickListener listener) {
        // Starts with an empty list, so getItemCount is 0 before setItems is called.
        this.items = new ArrayList<>();
        this.clickListener = listener;
    }

    public void setItems(List<PreparationModel> items) {
        // The caller's list is stored as is, so getItems returns that same list and later addItem
        // or removeItem calls change it.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItem(PreparationModel preparation) {
        // Matching uses PreparationModel.equals: re-adding an entry equal to the one at index 2
        // overwrites index 2 and keeps the order, rather than appending a duplicate.
        if (items.contains(preparation)) {
            items.set(items.indexOf(preparation), preparation);
        } else {
            items.add(preparation);
        }
        notifyDataSetChanged();
    }

    public void removeItem(PreparationModel preparation) {
        // An absent item leaves the list untouched and triggers no redraw.
        if (items.indexOf(preparation) >= 0) {
            items.remove(preparation);
            notifyDataSetChanged();
        }
    }

    public List<PreparationModel> getItems() {
        return items;
    }

    @Override
    public AnimalAddedPreparationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AnimalAddedPreparationsViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(AnimalAddedPreparationsViewHolder holder, int position) {
        holder.bind(items.get(position), clickListener);
        // Without a listener the row gets no click handler here.
        if (clickListener != null) {
            // The handler reads items.get(position) when tapped, using the position captured when
            // the row was bound.
            holder.itemView.setOnClickListener(view -> clickListener.onChangeCountClick(items.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
