/*
 * Binds the four views of a lost-sale row into the holder's fields, throwing if the layout lacks
 * any id, and clears them again on unbind, which may run only once.
 */
package app.major.studio.staff.screen.lost_sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LostSaleViewHolder_ViewBinding implements Unbinder {
  private LostSaleViewHolder target;

  @UiThread
  public LostSaleViewHolder_ViewBinding(LostSaleViewHolder target, View source) {
    this.target = target;

    // Each lookup also checks the view's class; a view of another type makes
    // findRequiredViewAsType throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    LostSaleViewHolder target = this.target;
    // target doubles as the flag that bindings are still live, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
    target.ivCheck = null;
    target.ivAdd = null;
  }
}
