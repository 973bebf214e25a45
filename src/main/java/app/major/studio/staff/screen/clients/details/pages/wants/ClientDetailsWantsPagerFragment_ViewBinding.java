/*
 * Looks up the fragment's list, loader and empty-text views by id and assigns them to its fields,
 * and unbind sets those fields back to null. A missing view, or one of the wrong type, makes the
 * lookup throw with the field name in its message.
 */
package app.major.studio.staff.screen.clients.details.pages.wants;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientDetailsWantsPagerFragment_ViewBinding implements Unbinder {
  private ClientDetailsWantsPagerFragment target;

  @UiThread
  public ClientDetailsWantsPagerFragment_ViewBinding(
      ClientDetailsWantsPagerFragment target,
      View source
  ) {
    this.target = target;

    target.rvWants = Utils.findRequiredViewAsType(source, R.id.rvWants, "field 'rvWants'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.tvNoWants = Utils.findRequiredViewAsType(source, R.id.tvNoWants, "field 'tvNoWants'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientDetailsWantsPagerFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWants = null;
    target.pbLoader = null;
    target.tvNoWants = null;
  }
}
