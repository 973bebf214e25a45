/*
 * Connects the dialog's options list field to its RecyclerView by id, and clears the field on
 * unbind. The lookup throws if the view is missing or of another type.
 */
package app.major.studio.staff.screen.lids.details.options;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidOptionsDialogFragment_ViewBinding implements Unbinder {
  private LidOptionsDialogFragment target;

  public LidOptionsDialogFragment_ViewBinding(LidOptionsDialogFragment target, View source) {
    this.target = target;

    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LidOptionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw rather than null fields twice.
    this.target = null;

    target.rvOptions = null;
  }
}
