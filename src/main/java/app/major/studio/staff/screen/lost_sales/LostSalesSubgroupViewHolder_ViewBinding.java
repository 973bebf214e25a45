/*
 * Looks up the title, nested list and arrow views of a subgroup row by id and stores them in
 * LostSalesSubgroupViewHolder's fields. A missing view or one of the wrong type makes construction
 * fail. unbind nulls those fields and releases the holder.
 */
package app.major.studio.staff.screen.lost_sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LostSalesSubgroupViewHolder_ViewBinding implements Unbinder {
  private LostSalesSubgroupViewHolder target;

  @UiThread
  public LostSalesSubgroupViewHolder_ViewBinding(LostSalesSubgroupViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LostSalesSubgroupViewHolder target = this.target;
    // target works as a one-shot flag: once it is null, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvItems = null;
    target.ivArrow = null;
  }
}
