/*
 * Binds the six views of ClientWantInterestViewHolder. The constructor looks each view up by id in
 * the source view with findRequiredViewAsType, which requires the view to exist and to be an
 * ImageView, TextView or Chip as expected, and stores it in the holder's field. unbind sets every
 * field back to null and drops the holder reference, so the views are no longer held.
 */
package app.major.studio.staff.screen.clients.details.pages.wants.interests;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;

public class ClientWantInterestViewHolder_ViewBinding implements Unbinder {
  private ClientWantInterestViewHolder target;

  public ClientWantInterestViewHolder_ViewBinding(ClientWantInterestViewHolder target,
      View source) {
    this.target = target;

    target.ivEmployeeAvatar = Utils.findRequiredViewAsType(source, R.id.ivEmployeeAvatar, "field 'ivEmployeeAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tvEmployeeName, "field 'tvEmployeeName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.chipClosed = Utils.findRequiredViewAsType(source, R.id.chipClosed, "field 'chipClosed'", Chip.class);
    target.tvCloseReason = Utils.findRequiredViewAsType(source, R.id.tvCloseReason, "field 'tvCloseReason'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientWantInterestViewHolder target = this.target;
    // The target is cleared before the fields are, so a repeated call finds it null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmployeeAvatar = null;
    target.tvTitle = null;
    target.tvEmployeeName = null;
    target.tvDate = null;
    target.chipClosed = null;
    target.tvCloseReason = null;
  }
}
