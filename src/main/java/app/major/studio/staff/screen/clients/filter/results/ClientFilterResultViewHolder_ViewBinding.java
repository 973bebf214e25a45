/*
 * Binds the holder's four view fields by resource id and clears them again on unbind. Each lookup
 * requires the view to exist with the stated type, otherwise binding fails with the given field
 * name in the message.
 */
package app.major.studio.staff.screen.clients.filter.results;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

public class ClientFilterResultViewHolder_ViewBinding implements Unbinder {
  private ClientFilterResultViewHolder target;

  public ClientFilterResultViewHolder_ViewBinding(ClientFilterResultViewHolder target,
      View source) {
    this.target = target;

    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tvOwner, "field 'tvOwner'", TextView.class);
    target.tvClientId = Utils.findRequiredViewAsType(source, R.id.tvClientId, "field 'tvClientId'", TextView.class);
    target.tvClientFio = Utils.findRequiredViewAsType(source, R.id.tvClientFio, "field 'tvClientFio'", TextView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
  }

  @Override
  public void unbind() {
    ClientFilterResultViewHolder target = this.target;
    // unbind may run only once per binding; a second call throws because the target has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOwner = null;
    target.tvClientId = null;
    target.tvClientFio = null;
    target.chipGroup = null;
  }
}
