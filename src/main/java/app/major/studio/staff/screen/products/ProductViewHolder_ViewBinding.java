/*
 * Connects the row's views to the holder fields by id, failing if any required view is missing,
 * and clears them again on unbind.
 */
package app.major.studio.staff.screen.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductViewHolder_ViewBinding implements Unbinder {
  private ProductViewHolder target;

  public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    target.tvStorageProductCount = Utils.findRequiredViewAsType(source, R.id.tvStorageProductCount, "field 'tvStorageProductCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductViewHolder target = this.target;
    // Unbinding twice throws; dropping the target first marks this binding as spent before the
    // holder's view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.ivCheck = null;
    target.ivAdd = null;
    target.tvStorageProductCount = null;
  }
}
