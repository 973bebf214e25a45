/*
 * Assigns the file holder's five view fields by looking up each id in the item view and checking
 * its type, and clears them on unbind. ButterKnife's required lookup throws if a view is missing
 * or has another type. unbind runs only once: a second call finds target already null and throws.
 */
package app.major.studio.staff.screen.lids.details.task.files;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidDetailsFileViewHolder_ViewBinding implements Unbinder {
  private LidDetailsFileViewHolder target;

  public LidDetailsFileViewHolder_ViewBinding(LidDetailsFileViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvExtension = Utils.findRequiredViewAsType(source, R.id.tvExtension, "field 'tvExtension'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LidDetailsFileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so any later unbind hits the guard above.
    this.target = null;

    target.ivImage = null;
    target.tvExtension = null;
    target.pbLoader = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
