/*
 * Shows MedicalEvent rows in a RecyclerView and filters them by name. eventList stays the list
 * given to the constructor, and items is the list on screen. setItems and the search filter
 * replace items, and resetList puts eventList back. Row taps go to the listener's onEventClick;
 * the view holder wires the info icon.
 */
package app.major.studio.staff.screen.animals.details.farm_event.medical_event;

import android.view.ViewGroup;
import android.widget.Filter;

import app.major.studio.models.MedicalEvent;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AnimalMedicalEventAdapter extends BaseAdapter<AnimalMedicalEventViewHolder> {
    /**
     * Fixed at construction, and setItems does not change it. Non-empty queries and resetList
     * always work from the constructor's list.
     */
    private final List<MedicalEvent> eventList;
    private final OnEventClickListener listener;
    private List<MedicalEvent> items;

    public AnimalMedicalEventAdapter(OnEventClickListener listener, List<MedicalEvent> items) {
        this.items = items;
        eventList = items;
        this.listener = listener;
    }

    public void setItems(List<MedicalEvent> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public AnimalMedicalEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AnimalMedicalEventViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(final AnimalMedicalEventViewHolder holder, final int position) {
        holder.bind(items.get(position), listener);

        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onEventClick(items.get(position)));
        }
    }

    public Filter getSearchFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<MedicalEvent> filteredList = new ArrayList<>();

                if (StringUtils.isEmpty(charString)) {
                    filteredList = items;
                } else {
                    // The match is a case-insensitive substring test on the trimmed name. The
                    // query " Vac " becomes "vac" and matches "Vaccination". An event with an
                    // empty name never matches.
                    String charFilter = charString.trim().toLowerCase();
                    for (MedicalEvent item : eventList) {
                        if (!StringUtils.isEmpty(item.getName()) && item.getName().trim().toLowerCase().contains(charFilter)) {
                            filteredList.add(item);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values != null) {
                    // A null result clears the list on screen rather than keeping the previous
                    // rows.
                    items = (ArrayList<MedicalEvent>) filterResults.values;
                } else {
                    items = new ArrayList<>();
                }
                notifyDataSetChanged();
            }
        };
    }

    public void resetList() {
        // This is a reference comparison: when the original list is already on screen, the redraw
        // is skipped.
        if (eventList == items) return;
        items = eventList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Each row's stable ID is its getOid value, which the dialog relies on when it enables
        // stable IDs.
        return items.get(position).getOid();
    }

    public interface OnEventClickListener {
        void onEventClick(MedicalEvent item);

        void onEventInfoClick(MedicalEvent item);
    }
}
