/*
 * Finds each of DropdownView's views by resource id in a source view and assigns it to the
 * matching field, then clears all of them on unbind. Lookups are required, so a layout without one
 * of these ids fails at bind time.
 */
package app.major.studio.staff.support.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DropdownView_ViewBinding implements Unbinder {
  private DropdownView target;

  public DropdownView_ViewBinding(DropdownView target) {
    this(target, target);
  }

  /**
   * The source may differ from the target; the one-argument form searches the view itself.
   */
  public DropdownView_ViewBinding(DropdownView target, View source) {
    this.target = target;

    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    DropdownView target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.tvHint = null;
    target.tvText = null;
    target.tvError = null;
    target.ivArrow = null;
    target.viewDivider = null;
  }
}
