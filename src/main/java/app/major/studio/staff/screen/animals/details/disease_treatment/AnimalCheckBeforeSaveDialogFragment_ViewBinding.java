/*
 * Fills the dialog fragment's flCancel and flSubmit fields from a view tree and clears them again
 * on unbind. The constructor looks up each view by id and fails if the view is absent or has
 * another type. unbind nulls both fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalCheckBeforeSaveDialogFragment_ViewBinding implements Unbinder {
  private AnimalCheckBeforeSaveDialogFragment target;

  @UiThread
  public AnimalCheckBeforeSaveDialogFragment_ViewBinding(
      AnimalCheckBeforeSaveDialogFragment target, View source) {
    this.target = target;

    target.flCancel = Utils.findRequiredViewAsType(source, R.id.flCancel, "field 'flCancel'", FrameLayout.class);
    target.flSubmit = Utils.findRequiredViewAsType(source, R.id.flSubmit, "field 'flSubmit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalCheckBeforeSaveDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flCancel = null;
    target.flSubmit = null;
  }
}
