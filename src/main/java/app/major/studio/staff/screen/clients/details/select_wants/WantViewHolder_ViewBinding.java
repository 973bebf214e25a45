/*
 * Butter Knife binder for WantViewHolder. It looks up tvTitle in the row view and assigns it to
 * the holder, and unbind clears that reference again.
 */
package app.major.studio.staff.screen.clients.details.select_wants;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WantViewHolder_ViewBinding implements Unbinder {
  private WantViewHolder target;

  @UiThread
  public WantViewHolder_ViewBinding(WantViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no tvTitle view or if that view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
