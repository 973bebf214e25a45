/*
 * Assigns the row's three views by id from the item view to the holder's fields and clears them on
 * unbind; a missing id fails with a message naming the field.
 */
package app.major.studio.staff.screen.animals.tag_selection;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalTagSelectionViewHolder_ViewBinding implements Unbinder {

  private AnimalTagSelectionViewHolder target;

  public AnimalTagSelectionViewHolder_ViewBinding(AnimalTagSelectionViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.btnAttach = Utils.findRequiredViewAsType(source, R.id.btnAttach, "field 'btnAttach'", TextView.class);
  }

  @Override
  public void unbind() {
    AnimalTagSelectionViewHolder target = this.target;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.btnAttach = null;
  }
}
