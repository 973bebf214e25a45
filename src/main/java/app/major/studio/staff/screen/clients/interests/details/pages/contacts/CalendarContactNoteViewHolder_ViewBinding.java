/*
 * Wires a CalendarContactNoteViewHolder to its row view. The constructor looks up the four text
 * views by id and assigns them to the holder's fields, and unbind clears those fields again. Every
 * lookup is required, so a layout missing any of the ids fails when the binding is created.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.contacts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalendarContactNoteViewHolder_ViewBinding implements Unbinder {
  private CalendarContactNoteViewHolder target;

  @UiThread
  public CalendarContactNoteViewHolder_ViewBinding(CalendarContactNoteViewHolder target,
      View source) {
    this.target = target;

    target.tvLid = Utils.findRequiredViewAsType(source, R.id.tvLid, "field 'tvLid'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvSender, "field 'tvSender'", TextView.class);
    target.tvMessageText = Utils.findRequiredViewAsType(source, R.id.tvMessageText, "field 'tvMessageText'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarContactNoteViewHolder target = this.target;
    // unbind can run only once, because the first call sets target to null and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLid = null;
    target.tvSender = null;
    target.tvMessageText = null;
    target.tvDate = null;
  }
}
