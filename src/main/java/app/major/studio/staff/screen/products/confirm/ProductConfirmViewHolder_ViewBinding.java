/*
 * Connects the row's title, count and remove views to the view holder's fields by id. It fails if
 * a view is missing or of the wrong type. No clicks are wired here, because the holder sets its
 * own listeners in bind.
 */
package app.major.studio.staff.screen.products.confirm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductConfirmViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private ProductConfirmViewHolder target;

  @UiThread
  public ProductConfirmViewHolder_ViewBinding(ProductConfirmViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductConfirmViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so a later bind would fail.
    target.tvTitle = null;
    target.tvCount = null;
    target.ivRemove = null;
  }
}
