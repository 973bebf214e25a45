/*
 * The constructor finds the required recyclerView in source and stores it on the target. unbind
 * clears the target reference, so a second unbind throws, and then nulls the field.
 */
package app.major.studio.staff.screen.clients.details.select_wants;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the want-type sheet's recyclerView and clears it again on unbind.
 */
public class ClientDetailsDialogSelectWantsFragment_ViewBinding implements Unbinder {
  private ClientDetailsDialogSelectWantsFragment target;

  @UiThread
  public ClientDetailsDialogSelectWantsFragment_ViewBinding(ClientDetailsDialogSelectWantsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the field is reset.
    ClientDetailsDialogSelectWantsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
