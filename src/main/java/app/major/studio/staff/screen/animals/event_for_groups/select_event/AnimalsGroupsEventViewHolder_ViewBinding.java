/*
 * Connects the event row holder's title and icon fields to views in the inflated row, and clears
 * both again in unbind, which can run only once.
 */
package app.major.studio.staff.screen.animals.event_for_groups.select_event;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalsGroupsEventViewHolder_ViewBinding implements Unbinder {
  private AnimalsGroupsEventViewHolder target;

  @UiThread
  public AnimalsGroupsEventViewHolder_ViewBinding(AnimalsGroupsEventViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the quoted field name goes into
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEventIcon = Utils.findRequiredViewAsType(source, R.id.tvEventIcon, "field 'tvEventIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalsGroupsEventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEventIcon = null;
  }
}
