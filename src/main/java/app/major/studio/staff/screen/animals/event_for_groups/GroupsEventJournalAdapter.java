/*
 * Shows FarmEventBookmark rows in a RecyclerView. Each row is built through
 * GroupsEventJournalViewHolder, and a tapped bookmark goes to the listener given at construction.
 * setItems swaps in a whole list and redraws every row.
 */
package app.major.studio.staff.screen.animals.event_for_groups;

import android.view.ViewGroup;

import app.major.studio.models.animals.FarmEventBookmark;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class GroupsEventJournalAdapter extends BaseAdapter<GroupsEventJournalViewHolder> {

    public interface OnBookmarkClickListener {
        void onBookmarkClick(FarmEventBookmark bookmark);
    }

    private final OnBookmarkClickListener listener;
    private List<FarmEventBookmark> items;

    public GroupsEventJournalAdapter(OnBookmarkClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<FarmEventBookmark> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public GroupsEventJournalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return GroupsEventJournalViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(GroupsEventJournalViewHolder holder, int position) {
        holder.bind(items.get(position));
        if (listener != null) {
            // The lambda captures the position at bind time and looks the bookmark up again on
            // click. A null listener leaves rows with no click handler.
            holder.itemView.setOnClickListener(v -> listener.onBookmarkClick(items.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        // items stays null until setItems is first called, so until then the list counts as empty.
        return items == null ? 0 : items.size();
    }
}
