/*
 * Connects all ten status-row fields to their views by id, and nulls each of them on unbind. Every
 * lookup is required, so the status row layout must contain a view of the right type for each id,
 * or binding throws at once. That includes the date, elapsed time, online dot, user name, three
 * status texts, the notes label, the notes and the avatar.
 */
package app.major.studio.staff.screen.lids.details.statuses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidStatusViewHolder_ViewBinding implements Unbinder {
  private LidStatusViewHolder target;

  public LidStatusViewHolder_ViewBinding(LidStatusViewHolder target, View source) {
    this.target = target;

    // Each lookup is checked on its own. The first missing or mistyped view aborts construction,
    // and the fields after it stay unset.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvElapsedTime = Utils.findRequiredViewAsType(source, R.id.tvElapsedTime, "field 'tvElapsedTime'", TextView.class);
    target.ivUserStatus = Utils.findRequiredViewAsType(source, R.id.ivUserStatus, "field 'ivUserStatus'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvCurrentStatus = Utils.findRequiredViewAsType(source, R.id.tvCurrentStatus, "field 'tvCurrentStatus'", TextView.class);
    target.tvPreviousStatus = Utils.findRequiredViewAsType(source, R.id.tvPreviousStatus, "field 'tvPreviousStatus'", TextView.class);
    target.tvNextStatus = Utils.findRequiredViewAsType(source, R.id.tvNextStatus, "field 'tvNextStatus'", TextView.class);
    target.tvNotesLabel = Utils.findRequiredViewAsType(source, R.id.tvNotesLabel, "field 'tvNotesLabel'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    LidStatusViewHolder target = this.target;
    // The target reference doubles as the bound flag. Once it is null, any further unbind call
    // throws instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, so none of them can be
    // touched through this holder after unbind.
    target.tvDate = null;
    target.tvElapsedTime = null;
    target.ivUserStatus = null;
    target.tvUserName = null;
    target.tvCurrentStatus = null;
    target.tvPreviousStatus = null;
    target.tvNextStatus = null;
    target.tvNotesLabel = null;
    target.tvNotes = null;
    target.ivAvatar = null;
  }
}
