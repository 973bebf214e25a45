/*
 * Fills the row holder's four views from its item view and clears them again on unbind. Each
 * lookup throws if the id is missing or the view is of another type. A second unbind throws
 * IllegalStateException because target is nulled before the fields are cleared.
 */
package app.major.studio.staff.screen.animals.movements.inventory.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovementInventoryResultItemViewHolder_ViewBinding implements Unbinder {
  private MovementInventoryResultItemViewHolder target;

  @UiThread
  public MovementInventoryResultItemViewHolder_ViewBinding(MovementInventoryResultItemViewHolder target,
      View source) {
    this.target = target;

    // Looks up the view by id and casts it to the given class, using the description string in the
    // error if either step fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvScannedCount = Utils.findRequiredViewAsType(source, R.id.tvScannedCount, "field 'tvScannedCount'", TextView.class);
    target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.ivAttachment, "field 'ivAttachment'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MovementInventoryResultItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvScannedCount = null;
    target.ivAttachment = null;
    target.tvCount = null;
  }
}
