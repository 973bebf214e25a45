/*
 * Connects each of PhotoTaskViewHolder's nine view fields to the view with the matching id in the
 * row, checking each view's type. On unbind it sets all nine back to null, so the holder no longer
 * refers to the row's views.
 */
package app.major.studio.staff.screen.photo_tasks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;

public class PhotoTaskViewHolder_ViewBinding implements Unbinder {
  private PhotoTaskViewHolder target;

  public PhotoTaskViewHolder_ViewBinding(PhotoTaskViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type. A layout change that drops or retypes a view therefore shows up as soon as the
    // row is bound.
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivAvatarStatus = Utils.findRequiredViewAsType(source, R.id.ivAvatarStatus, "field 'ivAvatarStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.chipStatus = Utils.findRequiredViewAsType(source, R.id.chipStatus, "field 'chipStatus'", Chip.class);
  }

  @Override
  public void unbind() {
    PhotoTaskViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCamera = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvDate = null;
    target.tvId = null;
    target.ivAvatar = null;
    target.ivAvatarStatus = null;
    target.tvName = null;
    target.chipStatus = null;
  }
}
