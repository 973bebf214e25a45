/*
 * Connects EventPreview to its title label. The constructor finds the TextView with id tvTitle
 * inside the source view and stores it in the target's field. unbind clears that field and drops
 * the link to the target.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment_preview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EventPreview_ViewBinding implements Unbinder {
  private EventPreview target;

  @UiThread
  public EventPreview_ViewBinding(EventPreview target) {
    // The preview is itself a View, so it serves as the place to search, and tvTitle must lie
    // inside it.
    this(target, target);
  }

  @UiThread
  public EventPreview_ViewBinding(EventPreview target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventPreview target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
