/*
 * Attaches EventWithoutNamePreview's tvTitle and releases it again. Construction looks up the
 * TextView by its id in the source view and assigns it to the target. unbind clears the field and
 * forgets the target, so the preview no longer holds the label.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment_preview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EventWithoutNamePreview_ViewBinding implements Unbinder {
  private EventWithoutNamePreview target;

  @UiThread
  public EventWithoutNamePreview_ViewBinding(EventWithoutNamePreview target) {
    // The preview view is both the owner of the field and the tree searched, so the layout must
    // already be inflated into it.
    this(target, target);
  }

  @UiThread
  public EventWithoutNamePreview_ViewBinding(EventWithoutNamePreview target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventWithoutNamePreview target = this.target;
    // Guards against a repeated unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
