/*
 * Binds the two RecyclerViews, the progress bar and the error text of a BodyPagerFragment from the
 * given root view, and clears them on unbind. After unbind these fragment fields are null, which
 * is why the fragment's loading methods check pbLoader before using it.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BodyPagerFragment_ViewBinding implements Unbinder {
  private BodyPagerFragment target;

  @UiThread
  public BodyPagerFragment_ViewBinding(BodyPagerFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has another type, and
    // names the field in the message.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyPagerFragment target = this.target;
    // Only one unbind is allowed; target is cleared right after this check, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.rvFilters = null;
    target.pbLoader = null;
    target.tvError = null;
  }
}
