/*
 * Feeds a list of calendar contact notes into a RecyclerView, creating a
 * CalendarContactNoteViewHolder for each row and binding the note at that position. A row tap is
 * passed to the ContactsClickListener only when the note carries a lid OID, which matches the rows
 * whose lid marker is visible.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.contacts;

import android.view.ViewGroup;

import app.major.studio.models.CalendarContactNote;
import app.major.studio.staff.base.BaseAdapter;
import app.major.studio.staff.screen.clients.interests.details.ContactsClickListener;

import java.util.List;

public class CalendarContactNotesAdapter extends BaseAdapter<CalendarContactNoteViewHolder> {

    private final List<CalendarContactNote> notes;
    private final ContactsClickListener listener;

    public CalendarContactNotesAdapter(List<CalendarContactNote> notes, ContactsClickListener listener) {
        this.notes = notes;
        this.listener = listener;
    }

    @Override
    public CalendarContactNoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CalendarContactNoteViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(CalendarContactNoteViewHolder holder, int position) {
        holder.bind(notes.get(position));
        holder.itemView.setOnClickListener(v -> {
            final CalendarContactNote note = notes.get(position);
            if (note.getLidOID() != null)
                listener.onNoteClick(note);
        });
    }

    @Override
    public long getItemId(int position) {
        // Uses the note OID as the item id, so ids stay stable only while OIDs are unique within
        // the list.
        return notes.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (notes == null) ? 0 : notes.size();
    }
}
