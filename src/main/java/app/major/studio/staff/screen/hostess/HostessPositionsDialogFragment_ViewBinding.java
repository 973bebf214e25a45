/*
 * Connects HostessPositionsDialogFragment to its layout. The constructor finds the rvPositions
 * view in the given root, requires it to be a RecyclerView and stores it in the fragment's field.
 * unbind clears that field and the held fragment reference.
 */
package app.major.studio.staff.screen.hostess;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HostessPositionsDialogFragment_ViewBinding implements Unbinder {
  private HostessPositionsDialogFragment target;

  public HostessPositionsDialogFragment_ViewBinding(HostessPositionsDialogFragment target,
      View source) {
    this.target = target;

    target.rvPositions = Utils.findRequiredViewAsType(source, R.id.rvPositions, "field 'rvPositions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HostessPositionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPositions = null;
  }
}
