/*
 * The constructor looks up each required view in source, assigns it to a fragment field and wires
 * three clickable views to the fragment's handlers. It keeps the fragment and those views for
 * later. unbind may run only once: it clears the fragment's view fields and removes the click
 * listeners, so the fragment no longer points at the old view.
 */
package app.major.studio.staff.screen.reports.remains;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Binds the remains screen's views and its clicks (details, all storages, back), as the fragment's
 * annotations declare.
 */
public class ReportRemainsFragment_ViewBinding implements Unbinder {
  private ReportRemainsFragment target;

  /**
   * Kept only so that unbind can remove the listeners set here.
   */
  private View[] clickViews;

  @UiThread
  public ReportRemainsFragment_ViewBinding(final ReportRemainsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", HorizontalBarChart.class);
    target.switchType = Utils.findRequiredViewAsType(source, R.id.switchType, "field 'switchType'", SwitchMaterial.class);
    target.rvMovements = Utils.findRequiredViewAsType(source, R.id.rvMovements, "field 'rvMovements'", RecyclerView.class);
    target.tvStoragesAll = Utils.findRequiredViewAsType(source, R.id.tvStoragesAll, "field 'tvStoragesAll' and method 'onStoragesAllClick'", TextView.class);
    target.tvStoragesTotal = Utils.findRequiredViewAsType(source, R.id.tvStoragesTotal, "field 'tvStoragesTotal'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    // These two views are not stored as fields; they only carry click handlers.
    View details = Utils.findRequiredView(source, R.id.fabShowDetails, "method 'onDetailsClick'");
    View back = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    // tvStoragesAll is both a field and a click target, so it is listed here as well.
    clickViews = new View[]{details, target.tvStoragesAll, back};
    // A DebouncingOnClickListener ignores a second click that lands before the first has been
    // handled, so a quick double tap runs the handler once.
    details.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailsClick();
      }
    });
    target.tvStoragesAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoragesAllClick();
      }
    });
    back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportRemainsFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;
    target.switchType = null;
    target.rvMovements = null;
    target.tvStoragesAll = null;
    target.tvStoragesTotal = null;
    target.appBar = null;
    target.pbLoader = null;

    // The listeners are removed too, because each one holds the fragment.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
