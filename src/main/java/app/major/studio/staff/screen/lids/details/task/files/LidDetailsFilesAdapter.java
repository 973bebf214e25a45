/*
 * Feeds one category's files into a grid of file cells. Each tap is passed to the shared listener
 * together with the tapped holder. Item ids come from each file's oid.
 */
package app.major.studio.staff.screen.lids.details.task.files;

import android.view.ViewGroup;

import app.major.studio.models.File;
import app.major.studio.staff.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class LidDetailsFilesAdapter extends BaseAdapter<LidDetailsFileViewHolder> {

    private List<File> items = new ArrayList<>();
    private final LidDetailsFilesCategoriesAdapter.OnFileClickListener listener;

    public LidDetailsFilesAdapter(LidDetailsFilesCategoriesAdapter.OnFileClickListener listener) {
        this.listener = listener;
        // Stable ids let the grid keep cells matched to files across notifyDataSetChanged, which
        // relies on oids being unique within the list.
        setHasStableIds(true);
    }

    public void setItems(List<File> items) {
        // Keeps the given list itself, not a copy; a null list shows zero items.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public LidDetailsFileViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return LidDetailsFileViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(LidDetailsFileViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Handing over the holder lets the listener call setDownloading and setDownloaded on that
        // exact cell.
        holder.itemView.setOnClickListener(v -> listener.onFileClick(items.get(position), holder));
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

}
