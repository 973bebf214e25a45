/*
 * Fills tvEventName and tvEventIcon of AnimalEventsDialogViewHolder from the row view when the
 * binding is constructed, and nulls both in unbind. Both lookups are required, so a row layout
 * missing either id fails at once instead of at the first bind.
 */
package app.major.studio.staff.screen.animals.details;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalEventsDialogViewHolder_ViewBinding implements Unbinder {
  private AnimalEventsDialogViewHolder target;

  public AnimalEventsDialogViewHolder_ViewBinding(AnimalEventsDialogViewHolder target, View source) {
    this.target = target;

    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'tvEventName'", TextView.class);
    target.tvEventIcon = Utils.findRequiredViewAsType(source, R.id.tvEventIcon, "field 'tvEventIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    AnimalEventsDialogViewHolder target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEventName = null;
    target.tvEventIcon = null;
  }
}
