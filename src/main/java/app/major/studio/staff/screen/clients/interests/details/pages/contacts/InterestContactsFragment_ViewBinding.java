/*
 * Connects an InterestContactsFragment to its inflated layout. The constructor finds the
 * coordinator, the refresh layout, both lists and the floating button by id, assigns them to the
 * fragment's fields, and sends button clicks to showMenu. unbind undoes this: it nulls the fields
 * and removes the click listener, so the old view no longer calls into the fragment.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.contacts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.FadingEdgePaddingRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class InterestContactsFragment_ViewBinding implements Unbinder {
  private InterestContactsFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view after the fragment's
   * field has been cleared.
   */
  private View fabOptionsMenuView;

  @UiThread
  public InterestContactsFragment_ViewBinding(final InterestContactsFragment target, View source) {
    this.target = target;

    View view;
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rvPoints, "field 'rvPoints'", FadingEdgePaddingRecyclerView.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rvContacts, "field 'rvContacts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabOptionsMenu, "field 'fabOptionsMenu' and method 'showMenu'");
    target.fabOptionsMenu = Utils.castView(view, R.id.fabOptionsMenu, "field 'fabOptionsMenu'", FloatingActionButton.class);
    fabOptionsMenuView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps does not call
    // showMenu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestContactsFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.srlContent = null;
    target.rvPoints = null;
    target.rvContacts = null;
    target.fabOptionsMenu = null;

    fabOptionsMenuView.setOnClickListener(null);
    fabOptionsMenuView = null;
  }
}
