/*
 * Binds the single block view's content layout and three text fields to child views by id.
 * Construction fails if any of them is missing or has another type. unbind nulls all four and
 * drops its target, so a second call throws IllegalStateException.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskParameterCarInfoSingleView_ViewBinding implements Unbinder {
  private LidTaskParameterCarInfoSingleView target;

  @UiThread
  public LidTaskParameterCarInfoSingleView_ViewBinding(LidTaskParameterCarInfoSingleView target) {
    // The one-argument form searches the target view itself for these ids.
    this(target, target);
  }

  @UiThread
  public LidTaskParameterCarInfoSingleView_ViewBinding(LidTaskParameterCarInfoSingleView target, View source) {
    this.target = target;

    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LidTaskParameterCarInfoSingleView target = this.target;
    // After unbind every bound field is null, so code that runs later must not touch them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContent = null;
    target.tvTitle = null;
    target.tvQuestion = null;
    target.tvValue = null;
  }
}
