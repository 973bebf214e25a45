/*
 * Attaches and releases the view fields of a FilesMonthViewHolder. The constructor looks up
 * tvTitle and rvFiles in the source view by id and expected type, and unbind sets both fields and
 * the stored target to null.
 */
package app.major.studio.staff.screen.files;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FilesMonthViewHolder_ViewBinding implements Unbinder {
  private FilesMonthViewHolder target;

  public FilesMonthViewHolder_ViewBinding(FilesMonthViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rvFiles, "field 'rvFiles'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilesMonthViewHolder target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvFiles = null;
  }
}
