/*
 * Feeds a list of CalendarContact items to a RecyclerView, building rows with
 * CalendarTodayContactViewHolder and routing row taps to a CalendarListener. setContacts swaps in
 * a new list and clear empties the current one, and both redraw the whole list.
 */
package app.major.studio.staff.screen.calendar.today;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.CalendarContact;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.screen.calendar.CalendarListener;

import java.util.ArrayList;
import java.util.List;

public class CalendarTodayContactsAdapter extends BaseAdapter<CalendarTodayContactViewHolder> {

    private List<CalendarContact> items = new ArrayList<>();
    private final CalendarListener clickListener;

    // region Public

    public CalendarTodayContactsAdapter(CalendarListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stores the caller's list itself rather than a copy. Passing the list already held returns
     * without a refresh, and null becomes a fresh empty list.
     */
    public void setContacts(List<CalendarContact> contacts) {

        if (items == contacts) return;

        if (contacts == null) {
            items = new ArrayList<>();
        } else {
            items = contacts;
        }
        notifyDataSetChanged();
    }

    // endregion

    @Override
    public CalendarTodayContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CalendarTodayContactViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(CalendarTodayContactViewHolder holder, int position) {
        CalendarContact contact = items.get(position);
        holder.bind(contact, clickListener);
        // The tap handler is set on every bind and captures that row's contact, so a recycled row
        // reports the contact it now shows; with no listener a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onContactClick(contact);
            }
        });
    }

    /**
     * Skips the refresh when there is nothing to remove.
     */
    public void clear() {
        if (items != null && !items.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids come from getOid. The fragment turns on stable ids, so each oid must be unique
        // within the list. A contact without an oid gets no id.
        Long oid = items.get(position).getOid();
        return oid != null ? oid : RecyclerView.NO_ID;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
