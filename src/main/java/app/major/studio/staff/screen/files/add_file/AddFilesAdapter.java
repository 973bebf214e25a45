/*
 * Feeds a list of file Uris to a RecyclerView, creating one row holder per item and binding each
 * Uri with the shared click listener. The list is held by reference, so changes the caller makes
 * to it show up here only after the adapter is notified.
 */
package app.major.studio.staff.screen.files.add_file;

import android.net.Uri;
import android.view.ViewGroup;

import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

/**
 * Recyclerview adapter for the list of files added by staff
 */
public class AddFilesAdapter extends BaseAdapter<AddFileViewHolder> {
    private final List<Uri> files;
    private final OnFileClickListener listener;

    public interface OnFileClickListener {
        void onFileClick(int position);

        void onRemoveFile(Uri uri, int position);
    }

    public AddFilesAdapter(List<Uri> files, OnFileClickListener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public AddFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AddFileViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(AddFileViewHolder holder, int position) {
        holder.bind(files.get(position), listener);
    }

    @Override
    public long getItemId(int position) {
        // The id is the Uri's hash code, so equal Uris in the list get the same id.
        return files.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
