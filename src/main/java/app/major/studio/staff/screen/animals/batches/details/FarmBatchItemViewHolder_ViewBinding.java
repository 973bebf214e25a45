/*
 * Connects FarmBatchItemViewHolder's title text and delete icon fields to views looked up by id in
 * the given item view, and clears them again on unbind.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FarmBatchItemViewHolder_ViewBinding implements Unbinder {
  private FarmBatchItemViewHolder target;

  public FarmBatchItemViewHolder_ViewBinding(FarmBatchItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    FarmBatchItemViewHolder target = this.target;
    // A second unbind call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDelete = null;
  }
}
