/*
 * Looks up the five views of a CarBodyPartDetailsDialogFragment in its root view and stores them
 * in the fragment's fields, then clears them again on unbind. Each lookup is required: a missing
 * id or a view of another type throws, with the quoted field name in the message.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CarBodyPartDetailsDialogFragment_ViewBinding implements Unbinder {
  private CarBodyPartDetailsDialogFragment target;

  public CarBodyPartDetailsDialogFragment_ViewBinding(CarBodyPartDetailsDialogFragment target,
      View source) {
    this.target = target;

    // Each id must exist in the dialog layout, and the class argument checks that the view is the
    // expected widget type.
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rvPhotos, "field 'rvPhotos'", RecyclerView.class);
    target.tvDefectTitle = Utils.findRequiredViewAsType(source, R.id.tvDefectTitle, "field 'tvDefectTitle'", TextView.class);
    target.tvDefect = Utils.findRequiredViewAsType(source, R.id.tvDefect, "field 'tvDefect'", TextView.class);
    target.tvNotesTitle = Utils.findRequiredViewAsType(source, R.id.tvNotesTitle, "field 'tvNotesTitle'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    CarBodyPartDetailsDialogFragment target = this.target;
    // A second unbind is an error; target is nulled before the fields, so repeated calls always
    // reach this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a layout that is gone.
    target.rvPhotos = null;
    target.tvDefectTitle = null;
    target.tvDefect = null;
    target.tvNotesTitle = null;
    target.tvNotes = null;
  }
}
