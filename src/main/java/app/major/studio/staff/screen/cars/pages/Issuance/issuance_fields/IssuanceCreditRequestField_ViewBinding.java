/*
 * Binds the four views of an IssuanceCreditRequestField row, namely tvCredits, clParam, tvOpen and
 * ivArrow, to its fields and clears them on unbind.
 */
package app.major.studio.staff.screen.cars.pages.Issuance.issuance_fields;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IssuanceCreditRequestField_ViewBinding implements Unbinder {
  private IssuanceCreditRequestField target;

  /**
   * Uses the field view as both target and root, so the ids are searched among its own children.
   */
  public IssuanceCreditRequestField_ViewBinding(IssuanceCreditRequestField target) {
    this(target, target);
  }

  public IssuanceCreditRequestField_ViewBinding(IssuanceCreditRequestField target, View source) {
    this.target = target;

    // Each required lookup fails if its id is missing or has another type. The assignment order
    // differs from the field order, which has no effect because the lookups are independent.
    target.tvCredits = Utils.findRequiredViewAsType(source, R.id.tvCredits, "field 'tvCredits'", TextView.class);
    target.clParam = Utils.findRequiredViewAsType(source, R.id.clParam, "field 'clParam'", ConstraintLayout.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tvOpen, "field 'tvOpen'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    IssuanceCreditRequestField target = this.target;
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCredits = null;
    target.clParam = null;
    target.tvOpen = null;
    target.ivArrow = null;
  }
}
