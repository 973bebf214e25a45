/*
 * Feeds a list of Comment models to a RecyclerView, with one DiaryNoteCommentsViewHolder per
 * comment. The list starts empty, so nothing is drawn until setItems is called.
 */
package app.major.studio.staff.screen.diaries;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.Comment;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments nested under one diary note.
 */
public class DiaryNoteCommentsAdapter extends BaseAdapter<DiaryNoteCommentsViewHolder> {
    private List<Comment> items = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row. The list must not
     * be null, because getItemCount calls size on it.
     */
    public void setItems(List<Comment> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiaryNoteCommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DiaryNoteCommentsViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DiaryNoteCommentsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
