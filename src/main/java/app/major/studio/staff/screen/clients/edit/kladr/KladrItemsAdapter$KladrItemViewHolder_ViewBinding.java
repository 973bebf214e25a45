/*
 * Fills and clears the tvName field of a KladrItemViewHolder. The constructor requires R.id.tvName
 * in the row view to be a TextView, and unbind sets the field to null and throws if it is called a
 * second time.
 */
package app.major.studio.staff.screen.clients.edit.kladr;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class KladrItemsAdapter$KladrItemViewHolder_ViewBinding implements Unbinder {
  private KladrItemsAdapter.KladrItemViewHolder target;

  @UiThread
  public KladrItemsAdapter$KladrItemViewHolder_ViewBinding(KladrItemsAdapter.KladrItemViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KladrItemsAdapter.KladrItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
