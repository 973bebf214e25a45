/*
 * Finds the title and the checkbox in a row view with ButterKnife, throwing if either id is
 * missing, and assigns them to the holder. unbind clears both fields once and throws on a second
 * call.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MultiOidDynamicViewHolder_ViewBinding implements Unbinder {
  private MultiOidDynamicViewHolder target;

  /**
   * Must run on the UI thread, since it reads the view hierarchy.
   */
  @UiThread
  public MultiOidDynamicViewHolder_ViewBinding(MultiOidDynamicViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiOidDynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.checkbox = null;
  }
}
