/*
 * Fills the eight view fields of AnimalCheckEventCreateDialogFragment and clears them again. The
 * constructor looks up each view by id in the source view, which is the inflated dialog layout,
 * and assigns it to the fragment. unbind sets every field back to null and drops the fragment
 * reference, so it can run only once.
 */
package app.major.studio.staff.screen.animals.details.farm_event;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalCheckEventCreateDialogFragment_ViewBinding implements Unbinder {
  private AnimalCheckEventCreateDialogFragment target;

  /**
   * Takes the source separately because the fragment is not a View; onCreateDialog passes the
   * inflated layout.
   */
  @UiThread
  public AnimalCheckEventCreateDialogFragment_ViewBinding(
      AnimalCheckEventCreateDialogFragment target, View source) {
    this.target = target;

    // Every id must exist in the layout with the matching type; the field name in each call is
    // used to report which lookup failed.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tvAttention, "field 'tvAttention'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.flCancel = Utils.findRequiredViewAsType(source, R.id.flCancel, "field 'flCancel'", FrameLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.flSubmit = Utils.findRequiredViewAsType(source, R.id.flSubmit, "field 'flSubmit'", FrameLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.flDone = Utils.findRequiredViewAsType(source, R.id.flDone, "field 'flDone'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalCheckEventCreateDialogFragment target = this.target;
    // Repeated unbinding is refused, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping the old dialog's views after unbinding.
    target.tvMessage = null;
    target.tvAttention = null;
    target.tvQuestion = null;
    target.flCancel = null;
    target.tvCancel = null;
    target.flSubmit = null;
    target.tvSubmit = null;
    target.flDone = null;
  }
}
