/*
 * Connects LidTaskParameterCarSingleView to its layout through ButterKnife. The constructor looks
 * up each of the eleven annotated widgets by id in a source view and stores it in the matching
 * field, and unbind nulls them all again. The bindings must exist before the view's
 * initializeViews reads those fields.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskParameterCarSingleView_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear it; null marks a binding that has already been released.
   */
  private LidTaskParameterCarSingleView target;

  public LidTaskParameterCarSingleView_ViewBinding(LidTaskParameterCarSingleView target) {
    // With no separate source, the view itself is searched for its child widgets.
    this(target, target);
  }

  public LidTaskParameterCarSingleView_ViewBinding(LidTaskParameterCarSingleView target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given widget type, otherwise ButterKnife
    // throws; the quoted field name is used in that error message.
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tvVin, "field 'tvVin'", TextView.class);
    target.ivYear = Utils.findRequiredViewAsType(source, R.id.ivYear, "field 'ivYear'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.ivRaported = Utils.findRequiredViewAsType(source, R.id.ivRaported, "field 'ivRaported'", ImageView.class);
    target.tvRaported = Utils.findRequiredViewAsType(source, R.id.tvRaported, "field 'tvRaported'", TextView.class);
    target.ivCarCount = Utils.findRequiredViewAsType(source, R.id.ivCarCount, "field 'ivCarCount'", ImageView.class);
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tvCarCount, "field 'tvCarCount'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvInfoQuestion = Utils.findRequiredViewAsType(source, R.id.tvInfoQuestion, "field 'tvInfoQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    LidTaskParameterCarSingleView target = this.target;
    // unbind may run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // view.
    this.target = null;

    target.clContent = null;
    target.tvTitle = null;
    target.tvVin = null;
    target.ivYear = null;
    target.tvYear = null;
    target.ivRaported = null;
    target.tvRaported = null;
    target.ivCarCount = null;
    target.tvCarCount = null;
    target.tvInfo = null;
    target.tvInfoQuestion = null;
  }
}
