/*
 * Holds the photo tasks shown in the list and turns taps into OnPhotoTaskClickListener calls.
 * setTasks replaces the rows for a fresh first page, addTasks appends later pages, and both redraw
 * the whole list.
 */
package app.major.studio.staff.screen.photo_tasks;

import android.view.ViewGroup;

import app.major.studio.models.PhotoTask;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoTasksAdapter extends BaseAdapter<PhotoTaskViewHolder> {
    /**
     * Starts empty, so counting and appending work before the first setTasks.
     */
    private List<PhotoTask> items = new ArrayList<>();
    private final OnPhotoTaskClickListener clickListener;

    public PhotoTasksAdapter(OnPhotoTaskClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTasks(List<PhotoTask> items) {
        // The passed list itself becomes the backing list, not a copy, so later addTasks calls
        // append into the caller's list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addTasks(List<PhotoTask> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public PhotoTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PhotoTaskViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(PhotoTaskViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time. It is negative (RecyclerView.NO_POSITION) when
            // the row was removed or is not yet laid out, and such taps are dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition >= 0) {
                clickListener.onTaskClick(items.get(adapterPosition));
            }
        });
    }

    @Override
    public long getItemId(int position) {
        Long oid = items.get(position).getOid();
        // A row without an oid falls back to the base adapter's id.
        return oid != null ? oid : super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnPhotoTaskClickListener {
        void onTaskClick(PhotoTask photoTask);
    }
}
