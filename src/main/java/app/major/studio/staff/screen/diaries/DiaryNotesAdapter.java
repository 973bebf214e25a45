/*
 * Holds the list of diary notes shown by a RecyclerView and creates and binds a
 * DiaryNotesViewHolder for each note. Callers replace the list, append pages to it or clear it,
 * and each change triggers a full refresh. A long press on a row is passed to the listener along
 * with that row's note. Item ids come from the note oid.
 */
package app.major.studio.staff.screen.diaries;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.DiaryNote;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiaryNotesAdapter extends BaseAdapter<DiaryNotesViewHolder> {

    public interface DiaryNotesItemClickListener {
        void onItemClick(View v, DiaryNote item);

        void onItemLongClick(View v, DiaryNote item);
    }

    private List<DiaryNote> items = new ArrayList<>();
    private final DiaryNotesItemClickListener onItemClickListener;

    public DiaryNotesAdapter(DiaryNotesItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list object itself, so later addDiaryNotesItems and clearItems calls
     * change that same list.
     */
    public void setDiaryNotesItems(List<DiaryNote> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addDiaryNotesItems(List<DiaryNote> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiaryNotesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DiaryNotesViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DiaryNotesViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The lambda captures the position at bind time, so the note it reports is the one that
        // was at that index when the row was last bound.
        holder.itemView.setOnLongClickListener(v -> {
            onItemClickListener.onItemLongClick(v, items.get(position));
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids from getOid only take effect when the owner calls setHasStableIds(true), as
        // DiaryRopFragment does.
        return items.get(position).getOid();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }
}
