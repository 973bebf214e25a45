/*
 * Holds the farm events shown by the event list screen. It creates a row holder for each visible
 * row, binds the event at that position, and reports row taps to an OnEventClickListener.
 */
package app.major.studio.staff.screen.animals.event_for_groups.select_event;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class AnimalsGroupsEventsAdapter extends BaseAdapter<AnimalsGroupsEventViewHolder> {

    private List<FarmEvent> items;
    private OnEventClickListener listener;

    public AnimalsGroupsEventsAdapter(OnEventClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<FarmEvent> items) {
        // The list is kept by reference, and notifyDataSetChanged rebinds every row, so passing
        // null simply shows no rows.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnimalsGroupsEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AnimalsGroupsEventViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AnimalsGroupsEventViewHolder holder, int position) {
        holder.bind(items.get(position));
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> {
                listener.onEventClick(items.get(position));
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list, whether before the first load or after setItems(null), counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public interface OnEventClickListener {
        void onEventClick(FarmEvent item);
    }
}
