/*
 * Fills the view holder's four annotated fields with views found under the row's root view and
 * clears them on unbind. Each lookup throws if its view is missing or of the wrong type. No click
 * listeners are set here; the holder sets its own in bind.
 */
package app.major.studio.staff.screen.animals.displacements.create_displacement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DisplacementCreateViewHolder_ViewBinding implements Unbinder {
  private DisplacementCreateViewHolder target;

  @UiThread
  public DisplacementCreateViewHolder_ViewBinding(DisplacementCreateViewHolder target,
      View source) {
    this.target = target;

    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tvPositionName, "field 'tvPositionName'", TextView.class);
    target.tvPositionDescription = Utils.findRequiredViewAsType(source, R.id.tvPositionDescription, "field 'tvPositionDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    DisplacementCreateViewHolder target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEdit = null;
    target.ivRemove = null;
    target.tvPositionName = null;
    target.tvPositionDescription = null;
  }
}
