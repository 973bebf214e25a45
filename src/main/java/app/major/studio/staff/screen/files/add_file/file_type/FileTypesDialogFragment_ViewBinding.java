/*
 * Connects the sheet's pbLoader and rvTypes fields to the views with those ids, throwing if either
 * is missing or has another type, and clears both fields on unbind. The target is dropped first,
 * so a second unbind throws instead of running again.
 */
package app.major.studio.staff.screen.files.add_file.file_type;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FileTypesDialogFragment_ViewBinding implements Unbinder {
  private FileTypesDialogFragment target;

  @UiThread
  public FileTypesDialogFragment_ViewBinding(FileTypesDialogFragment target, View source) {
    this.target = target;

    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.rvTypes = Utils.findRequiredViewAsType(source, R.id.rvTypes, "field 'rvTypes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileTypesDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.rvTypes = null;
  }
}
