/*
 * Finds each view that BidDetailsFragment needs inside its inflated layout by id and stores it in
 * the fragment's matching field. These are the progress bar, the title, author and status texts,
 * the four stage labels with their dates, and the product list. Each lookup is required, so a
 * layout that lacks any of these ids, or holds a view of another type, fails at bind time rather
 * than later. unbind nulls every field again and can run only once.
 */
package app.major.studio.staff.screen.products.bids;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BidDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this to reject a
   * second call.
   */
  private BidDetailsFragment target;

  public BidDetailsFragment_ViewBinding(BidDetailsFragment target, View source) {
    this.target = target;

    // The fragment's showLoading and hideLoading check this field for null before using it.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCreated = Utils.findRequiredViewAsType(source, R.id.tvCreated, "field 'tvCreated'", TextView.class);
    target.tvApproved = Utils.findRequiredViewAsType(source, R.id.tvApproved, "field 'tvApproved'", TextView.class);
    target.tvShipped = Utils.findRequiredViewAsType(source, R.id.tvShipped, "field 'tvShipped'", TextView.class);
    target.tvCanceled = Utils.findRequiredViewAsType(source, R.id.tvCanceled, "field 'tvCanceled'", TextView.class);
    target.tvCreatedDate = Utils.findRequiredViewAsType(source, R.id.tvCreatedDate, "field 'tvCreatedDate'", TextView.class);
    target.tvApprovedDate = Utils.findRequiredViewAsType(source, R.id.tvApprovedDate, "field 'tvApprovedDate'", TextView.class);
    target.tvShippedDate = Utils.findRequiredViewAsType(source, R.id.tvShippedDate, "field 'tvShippedDate'", TextView.class);
    target.tvCanceledDate = Utils.findRequiredViewAsType(source, R.id.tvCanceledDate, "field 'tvCanceledDate'", TextView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BidDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding itself no longer
    // keeps the fragment reachable.
    this.target = null;

    target.pbLoader = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvStatus = null;
    target.tvCreated = null;
    target.tvApproved = null;
    target.tvShipped = null;
    target.tvCanceled = null;
    target.tvCreatedDate = null;
    target.tvApprovedDate = null;
    target.tvShippedDate = null;
    target.tvCanceledDate = null;
    target.rvProducts = null;
  }
}
