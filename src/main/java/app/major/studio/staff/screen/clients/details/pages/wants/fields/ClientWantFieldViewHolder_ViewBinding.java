/*
 * Connects a ClientWantFieldViewHolder to its layout. The constructor looks up the icon, name and
 * value views by id in the source view and assigns them to the holder's fields, and unbind clears
 * those fields again.
 */
package app.major.studio.staff.screen.clients.details.pages.wants.fields;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientWantFieldViewHolder_ViewBinding implements Unbinder {
  private ClientWantFieldViewHolder target;

  public ClientWantFieldViewHolder_ViewBinding(ClientWantFieldViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientWantFieldViewHolder target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvValue = null;
  }
}
