/*
 * Assigns the row's name TextView to the holder by id, failing if it is missing or has the wrong
 * type; unbind clears the field.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WizardTypeViewHolder_ViewBinding implements Unbinder {
  private WizardTypeViewHolder target;

  @UiThread
  public WizardTypeViewHolder_ViewBinding(WizardTypeViewHolder target, View source) {
    this.target = target;

    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardTypeViewHolder target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
  }
}
