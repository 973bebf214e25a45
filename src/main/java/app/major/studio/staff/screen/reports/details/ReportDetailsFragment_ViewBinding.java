/*
 * Connects a ReportDetailsFragment to its inflated layout. The constructor looks up each view by
 * id, assigns the typed ones to the fragment's fields, and attaches debounced click listeners that
 * call the fragment's date, storages, details and back handlers. unbind reverses this: it nulls
 * the fragment fields and detaches the four listeners, so the views no longer hold the fragment.
 * It can run once after construction, and a second call throws IllegalStateException.
 */
package app.major.studio.staff.screen.reports.details;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.switchmaterial.SwitchMaterial;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ReportDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; while non-null, the bindings are live.
   */
  private ReportDetailsFragment target;

  /**
   * The four click-bound views are kept here so unbind can detach their listeners.
   */
  private View etDateView;

  private View tvStoragesAllView;

  private View tvDetailsView;

  private View ivBackView;

  @UiThread
  public ReportDetailsFragment_ViewBinding(final ReportDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted description appears in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'onDateClick'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
    etDateView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
    // onDateClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    target.switchType = Utils.findRequiredViewAsType(source, R.id.switchType, "field 'switchType'", SwitchMaterial.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.llCharts = Utils.findRequiredViewAsType(source, R.id.llCharts, "field 'llCharts'", LinearLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.candleChart = Utils.findRequiredViewAsType(source, R.id.candleChart, "field 'candleChart'", CandleStickChart.class);
    target.tvStoragesTotal = Utils.findRequiredViewAsType(source, R.id.tvStoragesTotal, "field 'tvStoragesTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStoragesAll, "field 'tvStoragesAll' and method 'onStoragesAllClick'");
    target.tvStoragesAll = Utils.castView(view, R.id.tvStoragesAll, "field 'tvStoragesAll'", TextView.class);
    tvStoragesAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoragesAllClick();
      }
    });
    // The fragment has no field for tvDetails; only its click is bound, so this view is held here
    // alone.
    view = Utils.findRequiredView(source, R.id.tvDetails, "method 'onDetailsClick'");
    tvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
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
    ReportDetailsFragment target = this.target;
    // target is cleared on the first call, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pbLoader = null;
    target.etDate = null;
    target.switchType = null;
    target.nsvContent = null;
    target.llCharts = null;
    target.lineChart = null;
    target.candleChart = null;
    target.tvStoragesTotal = null;
    target.tvStoragesAll = null;

    // Each anonymous listener captures target, so the listeners are removed to keep the views from
    // holding the fragment.
    etDateView.setOnClickListener(null);
    etDateView = null;
    tvStoragesAllView.setOnClickListener(null);
    tvStoragesAllView = null;
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
