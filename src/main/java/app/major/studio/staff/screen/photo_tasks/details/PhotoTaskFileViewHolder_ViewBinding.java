/*
 * Attaches the row layout's icon, title and subtitle views to a PhotoTaskFileViewHolder's fields,
 * throwing if any id is missing or has another view type, and nulls those fields again on unbind.
 */
package app.major.studio.staff.screen.photo_tasks.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotoTaskFileViewHolder_ViewBinding implements Unbinder {
  private PhotoTaskFileViewHolder target;

  @UiThread
  public PhotoTaskFileViewHolder_ViewBinding(PhotoTaskFileViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoTaskFileViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
