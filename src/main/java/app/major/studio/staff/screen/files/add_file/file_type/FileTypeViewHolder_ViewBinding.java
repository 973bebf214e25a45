/*
 * Wires the holder's tvName field to the view with id tvName in the row, failing if that view is
 * missing or has another type, and nulls the field again on unbind.
 */
package app.major.studio.staff.screen.files.add_file.file_type;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FileTypeViewHolder_ViewBinding implements Unbinder {
  private FileTypeViewHolder target;

  @UiThread
  public FileTypeViewHolder_ViewBinding(FileTypeViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileTypeViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
