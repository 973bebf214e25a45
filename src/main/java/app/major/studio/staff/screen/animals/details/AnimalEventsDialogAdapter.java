/*
 * Feeds a list of FarmEvent into AnimalEventsDialogViewHolder rows and reports the tapped event to
 * the listener given in the constructor. setListEvents replaces the whole list and redraws every
 * row.
 */
package app.major.studio.staff.screen.animals.details;

import android.view.ViewGroup;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnimalEventsDialogAdapter extends BaseAdapter<AnimalEventsDialogViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setListEvents. It must not be set to null,
     * because getItemCount calls size on it.
     */
    List<FarmEvent> listEvents = new ArrayList<>();
    private OnClickItemListener onClickItemListener;

    public interface OnClickItemListener {
        void onEventClick(FarmEvent event);
    }

    public AnimalEventsDialogAdapter(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setListEvents(List<FarmEvent> listEvents) {
        this.listEvents = listEvents;
        notifyDataSetChanged();
    }

    @Override
    public AnimalEventsDialogViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return AnimalEventsDialogViewHolder.create(viewGroup);
    }

    @Override
    public void onBindViewHolder(AnimalEventsDialogViewHolder
            viewHolder, int position) {
        viewHolder.bind(listEvents.get(position));
        // The click listener is set again on each bind and reads the event at the position
        // captured at that bind.
        viewHolder.itemView.setOnClickListener(view -> {
            onClickItemListener.onEventClick(listEvents.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return listEvents.size();
    }
}
