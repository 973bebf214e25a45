/*
 * Feeds a list of file types into a RecyclerView with one FileTypeViewHolder per item, and
 * forwards a tap on a row to the selection listener along with that row's item. Item ids come from
 * each type's oid.
 */
package app.major.studio.staff.screen.files.add_file.file_type;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.FileType;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class FileTypesAdapter extends BaseAdapter<FileTypeViewHolder> {
    private final List<FileType> items;
    private final FileTypesDialogFragment.OnFileTypeSelectedListener clickListener;


    FileTypesAdapter(List<FileType> items,
                     FileTypesDialogFragment.OnFileTypeSelectedListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
        // Stable ids require getItemId to give each item a distinct id that does not change, so
        // two types sharing an oid would break that rule.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public FileTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                 int viewType) {
        return FileTypeViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FileTypeViewHolder holder,
                                 int position) {
        FileType item = items.get(position);
        holder.bind(item);
        // The lambda captures this position's item, and the listener is set again on every bind,
        // so a tap reports the item currently shown.
        holder.itemView.setOnClickListener(v -> clickListener.onFileTypeSelected(item));
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getOid();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
