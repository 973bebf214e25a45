/*
 * Wires HostessViewHolder to its row layout. The constructor looks up each of the seven views by
 * id inside the given item view, checks its type and assigns it to the matching holder field. It
 * fails if a view is missing or has another type. unbind releases all of them.
 */
package app.major.studio.staff.screen.hostess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;

public class HostessViewHolder_ViewBinding implements Unbinder {
  private HostessViewHolder target;

  public HostessViewHolder_ViewBinding(HostessViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.ivTime, "field 'ivTime'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.chipStatus = Utils.findRequiredViewAsType(source, R.id.chipStatus, "field 'chipStatus'", Chip.class);
    target.chipFree = Utils.findRequiredViewAsType(source, R.id.chipFree, "field 'chipFree'", Chip.class);
    target.chipPosition = Utils.findRequiredViewAsType(source, R.id.chipPosition, "field 'chipPosition'", Chip.class);
  }

  @Override
  public void unbind() {
    HostessViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding object can be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the object holds no reference to the holder after
    // this call.
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.ivTime = null;
    target.tvTime = null;
    target.chipStatus = null;
    target.chipFree = null;
    target.chipPosition = null;
  }
}
