/*
 * Connects the holder's fields to the row's views and later disconnects them. The constructor
 * looks up each id in the given row view, checks its type and assigns it. unbind clears the same
 * fields and may run only once.
 */
package app.major.studio.staff.screen.animals.batches;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FarmBatchViewHolder_ViewBinding implements Unbinder {
  private FarmBatchViewHolder target;

  public FarmBatchViewHolder_ViewBinding(FarmBatchViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field, and that name is used in the message when the id is absent or
    // the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    FarmBatchViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvNumber = null;
  }
}
