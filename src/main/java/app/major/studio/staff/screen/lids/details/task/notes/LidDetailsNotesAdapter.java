/*
 * Supplies a RecyclerView with LidNote rows: it holds the note list, creates a
 * LidDetailsNoteViewHolder per row, and sends long presses on a row and taps on its sender name to
 * OnDetailsNoteClickListener. Row ids are the notes' oids, so equal oids would give equal ids.
 */
package app.major.studio.staff.screen.lids.details.task.notes;

import android.view.ViewGroup;

import app.major.studio.models.LidNotesResponse;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class LidDetailsNotesAdapter extends BaseAdapter<LidDetailsNoteViewHolder> {

    private List<LidNotesResponse.LidNote> notes = new ArrayList<>();
    private final OnDetailsNoteClickListener listener;

    public LidDetailsNotesAdapter(OnDetailsNoteClickListener listener) {
        this.listener = listener;
        // Stable ids let RecyclerView match rows across updates by note oid from getItemId.
        setHasStableIds(true);
    }

    /**
     * Stores the given list reference itself and redraws every row; a null list makes getItemCount
     * return 0.
     */
    public void setItems(List<LidNotesResponse.LidNote> notes) {
        this.notes = notes;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and announces only the new range, e.g. 5 existing notes plus 3
     * new ones notifies positions 5 to 7.
     */
    public void addItems(List<LidNotesResponse.LidNote> notes) {
        int notifyPoint = this.notes.size();
        this.notes.addAll(notes);

        notifyItemRangeInserted(notifyPoint, notes.size());
    }

    public List<LidNotesResponse.LidNote> getItems() {
        return notes;
    }

    @Override
    public LidDetailsNoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return LidDetailsNoteViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(LidDetailsNoteViewHolder holder, int position) {
        holder.bind(notes.get(position));

        // Returning true consumes the long press so no further handling follows it.
        holder.itemView.setOnLongClickListener(v -> {
            listener.onNoteLongClick(notes.get(position));
            return true;
        });


        holder.tvSender.setOnClickListener(v -> listener.onNoteSenderClick(notes.get(position)));
    }


    @Override
    public long getItemId(int position) {
        return notes.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        // Guards against a null list having been passed to setItems.
        return notes == null ? 0 : notes.size();
    }

    public interface OnDetailsNoteClickListener {
        void onNoteLongClick(LidNotesResponse.LidNote note);

        void onNoteSenderClick(LidNotesResponse.LidNote note);
    }
}
