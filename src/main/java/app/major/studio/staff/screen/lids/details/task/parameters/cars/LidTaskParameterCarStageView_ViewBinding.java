/*
 * Binds the five annotated widgets of LidTaskParameterCarStageView by id from a source view in the
 * constructor. unbind nulls them again and may run only once.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskParameterCarStageView_ViewBinding implements Unbinder {
  private LidTaskParameterCarStageView target;

  public LidTaskParameterCarStageView_ViewBinding(LidTaskParameterCarStageView target) {
    // The view serves as its own source for the lookups.
    this(target, target);
  }

  public LidTaskParameterCarStageView_ViewBinding(LidTaskParameterCarStageView target,
      View source) {
    this.target = target;

    // A missing id or a wrong widget type makes the lookup throw, naming the field in the message.
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvRopMovement = Utils.findRequiredViewAsType(source, R.id.tvRopMovement, "field 'tvRopMovement'", TextView.class);
  }

  @Override
  public void unbind() {
    LidTaskParameterCarStageView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContent = null;
    target.tvTitle = null;
    target.tvValue = null;
    target.tvNumber = null;
    target.tvRopMovement = null;
  }
}
