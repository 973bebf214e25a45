/*
 * Connects FileViewHolder's annotated fields to views inside the item layout and releases them on
 * unbind. The constructor must run before bind is used, and unbind may run only once.
 */
package app.major.studio.staff.screen.files;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FileViewHolder_ViewBinding implements Unbinder {
  private FileViewHolder target;

  public FileViewHolder_ViewBinding(FileViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so layout mismatches
    // fail at creation, not during bind.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvExtension = Utils.findRequiredViewAsType(source, R.id.tvExtension, "field 'tvExtension'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FileViewHolder target = this.target;
    // A second unbind is rejected. Dropping the target first makes any further call fail the same
    // way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvExtension = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.pbLoader = null;
  }
}
