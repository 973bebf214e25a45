/*
 * Wires ClientOrientationFragment's views. After the superclass binds its own views, the
 * constructor finds rvOrientationMenu and the ivBack view, whose debounced click calls
 * onBackClick. unbind clears these references and the listener, then lets the superclass clear its
 * own.
 */
package app.major.studio.staff.screen.clients.orientation;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClientOrientationFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  private ClientOrientationFragment target;

  /**
   * Keeps the ivBack view so unbind can remove its click listener.
   */
  private View view7f0a03fb;

  @UiThread
  public ClientOrientationFragment_ViewBinding(ClientOrientationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvOrientationMenu = Utils.findRequiredViewAsType(source, R.id.rvOrientationMenu, "field 'rvOrientationMenu'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClientOrientationFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrientationMenu = null;

    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;

    super.unbind();
  }
}
