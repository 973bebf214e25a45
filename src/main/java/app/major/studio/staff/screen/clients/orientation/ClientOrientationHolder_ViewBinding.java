/*
 * Finds tvTitle and ivIcon in a row view and assigns them to ClientOrientationHolder, failing when
 * either id is missing from the layout. unbind clears both and may run only once; a second call
 * throws IllegalStateException because target is already null.
 */
package app.major.studio.staff.screen.clients.orientation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientOrientationHolder_ViewBinding implements Unbinder {
  private ClientOrientationHolder target;

  @UiThread
  public ClientOrientationHolder_ViewBinding(ClientOrientationHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClientOrientationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
  }
}
