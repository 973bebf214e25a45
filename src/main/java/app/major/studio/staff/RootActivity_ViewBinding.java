/*
 * Connects RootActivity's three bound view fields to views in its layout, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. findRequiredViewAsType
 * fails if a view is missing or has another type. A second unbind throws because target is already
 * null.
 */
package app.major.studio.staff;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class RootActivity_ViewBinding implements Unbinder {
  private RootActivity target;

  @UiThread
  public RootActivity_ViewBinding(RootActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RootActivity_ViewBinding(RootActivity target, View source) {
    this.target = target;

    target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigationView.class);
    target.tvStudyWatermark = Utils.findRequiredViewAsType(source, R.id.tvStudyWatermark, "field 'tvStudyWatermark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRoot = null;
    target.bottomNavigation = null;
    target.tvStudyWatermark = null;
  }
}
