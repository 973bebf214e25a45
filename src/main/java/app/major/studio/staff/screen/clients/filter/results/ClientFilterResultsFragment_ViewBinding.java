/*
 * Wires the results fragment's four @BindView fields to views found by id in its layout and routes
 * taps on the back icon to onBackClick, then undoes all of it in unbind. Every lookup is required,
 * so a missing view or a view of the wrong type fails during binding with the named field or
 * method in the message.
 */
package app.major.studio.staff.screen.clients.filter.results;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClientFilterResultsFragment_ViewBinding implements Unbinder {
  private ClientFilterResultsFragment target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View ivBackView;

  @UiThread
  public ClientFilterResultsFragment_ViewBinding(final ClientFilterResultsFragment target,
      View source) {
    this.target = target;

    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.rvClients = Utils.findRequiredViewAsType(source, R.id.rvClients, "field 'rvClients'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredView(source, R.id.pbLoader, "field 'pbLoader'");
    target.tvNothingFound = Utils.findRequiredView(source, R.id.tvNothingFound, "field 'tvNothingFound'");
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a burst of
    // taps does not call onBackClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientFilterResultsFragment target = this.target;
    // A second unbind throws, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFilter = null;
    target.rvClients = null;
    target.pbLoader = null;
    target.tvNothingFound = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the view
    // cannot call into it after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
