/*
 * Connects ClientDetailsFragment's view fields and click handlers to views in a given layout
 * through ButterKnife. The constructor looks up each view in source by id, assigns it to the
 * matching fragment field, and for three views installs a DebouncingOnClickListener that forwards
 * the click to a fragment method. unbind reverses this by nulling the fields and removing the
 * listeners. It must follow the constructor and runs only once; a second call throws
 * IllegalStateException.
 */
package app.major.studio.staff.screen.clients.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ClientDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ClientDetailsFragment target;

  /**
   * Views that received click listeners are kept so unbind can remove those listeners again.
   */
  private View view7f0a0404;

  private View view7f0a0356;

  private View view7f0a03fb;

  @UiThread
  public ClientDetailsFragment_ViewBinding(final ClientDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // findRequiredView throws if the id is absent from source, so the layout and the fragment's
    // fields must stay in step.
    view = Utils.findRequiredView(source, R.id.ivBtnMore, "field 'ivBtnMore' and method 'showMenu'");
    target.ivBtnMore = Utils.castView(view, R.id.ivBtnMore, "field 'ivBtnMore'", ImageView.class);
    view7f0a0404 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap does not open the menu twice; showMenu receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showMenu(clickedView);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fabAddClientWant, "field 'fabAddClientWant' and method 'onAddWantClick'");
    target.fabAddClientWant = Utils.castView(view, R.id.fabAddClientWant, "field 'fabAddClientWant'", FloatingActionButton.class);
    view7f0a0356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddWantClick();
      }
    });
    target.ivFileBadge = Utils.findRequiredViewAsType(source, R.id.ivFileBadge, "field 'ivFileBadge'", ImageView.class);
    target.chipExtremist = Utils.findRequiredViewAsType(source, R.id.chipExtremist, "field 'chipExtremist'", Chip.class);
    // ivBack has no field on the fragment; it is looked up only to attach onBackClick.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientDetailsFragment target = this.target;
    // Throws on a second call instead of working on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pbLoader = null;
    target.tabLayout = null;
    target.ivBtnMore = null;
    target.viewPager = null;
    target.fabAddClientWant = null;
    target.ivFileBadge = null;
    target.chipExtremist = null;

    // Removing the listeners drops the fragment reference each one captured, so these views no
    // longer keep the fragment reachable.
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
    view7f0a0356.setOnClickListener(null);
    view7f0a0356 = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
