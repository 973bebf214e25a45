/*
 * Finds the fragment's loader, list and empty-text views by id and assigns them to its fields. The
 * lookup fails if a view is missing or has the wrong type. unbind clears the three fields.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InterestCarsPagerFragment_ViewBinding implements Unbinder {
  private InterestCarsPagerFragment target;

  @UiThread
  public InterestCarsPagerFragment_ViewBinding(InterestCarsPagerFragment target, View source) {
    this.target = target;

    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.tvNoCars = Utils.findRequiredViewAsType(source, R.id.tvNoCars, "field 'tvNoCars'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestCarsPagerFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.rvContent = null;
    target.tvNoCars = null;
  }
}
