/*
 * Assigns the eight views a WizardEmployeeViewHolder uses from its item view and clears them on
 * unbind, which throws if it is called a second time. No listener is set here, because the remove
 * click is attached in the holder's bind, so unbind does not detach it.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class WizardEmployeeViewHolder_ViewBinding implements Unbinder {
  private WizardEmployeeViewHolder target;

  @UiThread
  public WizardEmployeeViewHolder_ViewBinding(WizardEmployeeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or the view has a different
    // type, so the layout must contain all eight ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
    target.chipGroupTags = Utils.findRequiredViewAsType(source, R.id.chipGroupTags, "field 'chipGroupTags'", ChipGroup.class);
    target.chipLocation = Utils.findRequiredViewAsType(source, R.id.chipLocation, "field 'chipLocation'", Chip.class);
    target.chipDepartment = Utils.findRequiredViewAsType(source, R.id.chipDepartment, "field 'chipDepartment'", Chip.class);
    target.chipPosition = Utils.findRequiredViewAsType(source, R.id.chipPosition, "field 'chipPosition'", Chip.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WizardEmployeeViewHolder target = this.target;
    // Checking and nulling target before anything else makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.ivStatus = null;
    target.ivRemove = null;
    target.chipGroupTags = null;
    target.chipLocation = null;
    target.chipDepartment = null;
    target.chipPosition = null;
  }
}
