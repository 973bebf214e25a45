/*
 * Finds tvStepTitle in the source view, which the one-argument constructor takes to be the title
 * view itself, and nulls it on unbind. A second unbind throws.
 */
package app.major.studio.staff.screen.checklist;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChecklistStepTitleView_ViewBinding implements Unbinder {
  private ChecklistStepTitleView target;

  public ChecklistStepTitleView_ViewBinding(ChecklistStepTitleView target) {
    this(target, target);
  }

  public ChecklistStepTitleView_ViewBinding(ChecklistStepTitleView target, View source) {
    this.target = target;

    target.tvStepTitle = Utils.findRequiredViewAsType(source, R.id.tvStepTitle, "field 'tvStepTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChecklistStepTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStepTitle = null;
  }
}
