/*
 * Binds the block holder's five text fields to the views with matching ids in the row view.
 * Construction fails if any of them is missing or has another type. unbind nulls all five and
 * drops its target, so a second call throws IllegalStateException.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskParameterCarInfoMultiViewHolder_ViewBinding implements Unbinder {
  private LidTaskParameterCarInfoMultiViewHolder target;

  @UiThread
  public LidTaskParameterCarInfoMultiViewHolder_ViewBinding(LidTaskParameterCarInfoMultiViewHolder target, View source) {
    this.target = target;

    // The description string names the field, so a view missing from the row layout is reported by
    // field name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tvIcon, "field 'tvIcon'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvSubvalue = Utils.findRequiredViewAsType(source, R.id.tvSubvalue, "field 'tvSubvalue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LidTaskParameterCarInfoMultiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvQuestion = null;
    target.tvIcon = null;
    target.tvValue = null;
    target.tvSubvalue = null;
  }
}
