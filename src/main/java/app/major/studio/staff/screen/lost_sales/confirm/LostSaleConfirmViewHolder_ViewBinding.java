/*
 * Fills the row holder's title, count and remove-icon fields from its item view by id, and clears
 * them again in unbind. Each lookup is required, so an item layout missing one of these ids fails
 * when the holder is created.
 */
package app.major.studio.staff.screen.lost_sales.confirm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LostSaleConfirmViewHolder_ViewBinding implements Unbinder {
  private LostSaleConfirmViewHolder target;

  @UiThread
  public LostSaleConfirmViewHolder_ViewBinding(LostSaleConfirmViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LostSaleConfirmViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.ivRemove = null;
  }
}
