/*
 * Feeds a list of uploaded photo-task files into a RecyclerView, creating a
 * PhotoTaskFileViewHolder for each row and binding the file at each position. Row taps reach the
 * listener as the holder's current adapter position, not the position captured at bind time.
 */
package app.major.studio.staff.screen.photo_tasks.details;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.major.studio.models.PhotoTaskUploadedFile;
import app.major.studio.staff.base.BaseAdapter;

import java.util.List;

public class PhotoTaskFilesAdapter extends BaseAdapter<PhotoTaskFileViewHolder> {

  /**
   * The list is held by reference; the owner's changes to it appear only after a notify call.
   */
  private List<PhotoTaskUploadedFile> items;
  private final OnFileClickListener clickListener;

  public PhotoTaskFilesAdapter(List<PhotoTaskUploadedFile> items, OnFileClickListener clickListener) {
    this.items = items;
    this.clickListener = clickListener;
  }

  @NonNull
  @Override
  public PhotoTaskFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return PhotoTaskFileViewHolder.create(parent);
  }

  @Override
  public void onBindViewHolder(PhotoTaskFileViewHolder holder, int position) {
    holder.bind(items.get(position));
    // The listener is set again on every bind; getAdapterPosition is read at click time so the
    // index stays correct after items move, and it can be NO_POSITION (-1) while a row is being
    // removed.
    holder.itemView.setOnClickListener(v -> clickListener.onFileClick(holder.getAdapterPosition()));
  }

  @Override
  public long getItemId(int position) {
    // Each file's oid serves as its stable id; this has effect only if stable ids are enabled on
    // the adapter.
    return items.get(position).getOid();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Package-private, so only classes in this package can implement it.
   */
  interface OnFileClickListener {
    void onFileClick(int position);
  }
}
