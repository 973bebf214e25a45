/*
 * Connects DeliveryCarsFragment's annotated view fields to the views in its layout and sends
 * clicks on the back arrow to onBackClick. The constructor looks each view up by id in source and
 * casts it, failing when a view is missing or of another type. unbind clears the fields and the
 * click listener and may run only once.
 */
package app.major.studio.staff.screen.cars.delivery_cars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DeliveryCarsFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  private DeliveryCarsFragment target;

  /**
   * Kept so that unbind can remove the back arrow's click listener.
   */
  private View view7f0a03fb;

  @UiThread
  public DeliveryCarsFragment_ViewBinding(DeliveryCarsFragment target, View source) {
    // Lets the parent binding handle its part of the fragment before the fields below are bound.
    super(target, source);

    this.target = target;

    target.rvCars = Utils.findRequiredViewAsType(source, R.id.rvCars, "field 'rvCars'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a03fb = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the arrow calls
    // onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.tvNoCars = Utils.findRequiredViewAsType(source, R.id.tvNoCars, "field 'tvNoCars'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryCarsFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCars = null;
    target.ivBack = null;
    target.pbLoader = null;
    target.srlContent = null;
    target.tvNoCars = null;

    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;

    // The parent's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
