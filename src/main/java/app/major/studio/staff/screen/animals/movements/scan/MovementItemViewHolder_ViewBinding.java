/*
 * Binds the eleven views of a movement item row into MovementItemViewHolder's fields and clears
 * them on unbind. No click listeners are attached here.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovementItemViewHolder_ViewBinding implements Unbinder {
  private MovementItemViewHolder target;

  /**
   * Each lookup checks both that the view exists and its type. A missing id or a view of another
   * class throws an exception whose message carries the field description. The holder's
   * constructor reads tvCountOnStorage and ivRemove, so those fields must be assigned before it
   * does.
   */
  public MovementItemViewHolder_ViewBinding(MovementItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvScannedCount = Utils.findRequiredViewAsType(source, R.id.tvScannedCount, "field 'tvScannedCount'", TextView.class);
    target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.ivAttachment, "field 'ivAttachment'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tvScanCount, "field 'tvScanCount'", TextView.class);
    target.tvCountOnStorage = Utils.findRequiredViewAsType(source, R.id.tvCountOnStorage, "field 'tvCountOnStorage'", TextView.class);
    target.tvCountInOrder = Utils.findRequiredViewAsType(source, R.id.tvCountInOrder, "field 'tvCountInOrder'", TextView.class);
    target.tvCountInOrderDate = Utils.findRequiredViewAsType(source, R.id.tvCountInOrderDate, "field 'tvCountInOrderDate'", TextView.class);
    target.tvCell = Utils.findRequiredViewAsType(source, R.id.tvCell, "field 'tvCell'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
  }

  @Override
  public void unbind() {
    MovementItemViewHolder target = this.target;
    // A second call finds target already null and throws, so a binding may be unbound only once.
    // Afterwards every view field of the holder is null, and bind would fail on its first view
    // access.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvScannedCount = null;
    target.ivAttachment = null;
    target.tvCount = null;
    target.tvScanCount = null;
    target.tvCountOnStorage = null;
    target.tvCountInOrder = null;
    target.tvCountInOrderDate = null;
    target.tvCell = null;
    target.ivRemove = null;
    target.ivComment = null;
  }
}
