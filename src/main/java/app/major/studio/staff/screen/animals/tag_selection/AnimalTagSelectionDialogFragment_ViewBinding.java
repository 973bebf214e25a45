/*
 * Looks up the dialog's four views by id in the inflated layout and assigns them to the fragment's
 * fields, then clears those fields on unbind. Each lookup is required, so a layout missing one of
 * these ids fails at bind time with a message naming the field.
 */
package app.major.studio.staff.screen.animals.tag_selection;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalTagSelectionDialogFragment_ViewBinding implements Unbinder {

  private AnimalTagSelectionDialogFragment target;

  public AnimalTagSelectionDialogFragment_ViewBinding(AnimalTagSelectionDialogFragment target,
      View source) {
    this.target = target;

    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rvTags, "field 'rvTags'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    AnimalTagSelectionDialogFragment target = this.target;
    // A second unbind is rejected, because the first one nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.tvTitle = null;
    target.rvTags = null;
    target.btnCancel = null;
  }
}
