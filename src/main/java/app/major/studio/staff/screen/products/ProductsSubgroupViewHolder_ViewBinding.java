/*
 * Looks up the title text, nested product list and arrow image inside a subgroup row view and
 * stores them in a ProductsSubgroupViewHolder. unbind drops them again, so the holder stops
 * referencing the row's views.
 */
package app.major.studio.staff.screen.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductsSubgroupViewHolder_ViewBinding implements Unbinder {
  private ProductsSubgroupViewHolder target;

  public ProductsSubgroupViewHolder_ViewBinding(ProductsSubgroupViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductsSubgroupViewHolder target = this.target;
    // A second unbind fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvItems = null;
    target.ivArrow = null;
  }
}
