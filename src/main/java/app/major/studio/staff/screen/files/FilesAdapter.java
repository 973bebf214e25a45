/*
 * Adapts a list of files to FileViewHolder rows and reports row clicks to a listener, passing the
 * file and its holder. The list reference is kept, not copied, so callers see the rows the adapter
 * reads.
 */
package app.major.studio.staff.screen.files;

import android.view.ViewGroup;

import app.major.studio.models.File;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class FilesAdapter extends BaseAdapter<FileViewHolder> {

    private List<File> items;

    private final FilesMonthsAdapter.OnFileClickListener clickListener;

    public FilesAdapter(List<File> items, FilesMonthsAdapter.OnFileClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FileViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.itemView.setOnClickListener(view -> {
            // The holder's current position is read at click time rather than the bound one,
            // because items may have moved since binding. A negative value means the row is no
            // longer laid out, so the click is ignored.
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition < 0) {
                return;
            }
            clickListener.onFileClick(items.get(clickedPosition), holder);
        });
    }

    @Override
    public long getItemId(int position) {
        // Each file's oid serves as its row id.
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
