/*
 * Binds FarmBatchItemsGroupViewHolder's title, scanned count, arrow and nested list fields to
 * views found by id in the given item view. Each lookup throws if the view is missing or of
 * another type, and the error names the field.
 */
package app.major.studio.staff.screen.animals.batches.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FarmBatchItemsGroupViewHolder_ViewBinding implements Unbinder {
  private FarmBatchItemsGroupViewHolder target;

  public FarmBatchItemsGroupViewHolder_ViewBinding(FarmBatchItemsGroupViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvScannedCount = Utils.findRequiredViewAsType(source, R.id.tvScannedCount, "field 'tvScannedCount'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FarmBatchItemsGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw. The view fields are then set to null so
    // the holder no longer references the views.
    this.target = null;

    target.tvTitle = null;
    target.tvScannedCount = null;
    target.ivArrow = null;
    target.rvItems = null;
  }
}
