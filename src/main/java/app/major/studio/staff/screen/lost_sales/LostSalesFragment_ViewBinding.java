/*
 * Connects LostSalesFragment's layout to its fields and click handlers through ButterKnife. The
 * constructor looks up each required view in the source view and stores it on the fragment. It
 * also wires three views to fragment methods through debouncing listeners. Those clickable views
 * are kept in this object's own fields so that unbind can detach their listeners later.
 * Construction belongs on the UI thread, and unbind works once; a second call throws.
 */
package app.major.studio.staff.screen.lost_sales;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LostSalesFragment_ViewBinding implements Unbinder {
  private LostSalesFragment target;

  private View tvMarketBinding;

  private View btnNextBinding;

  /**
   * ivBack has no fragment field and is bound only for its click handler, so this is the only
   * reference unbind has to it.
   */
  private View ivBackBinding;

  @UiThread
  public LostSalesFragment_ViewBinding(final LostSalesFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, so a layout change
    // fails here at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvMarket, "field 'tvMarket' and method 'showDialogSelectMarket'");
    target.tvMarket = Utils.castView(view, R.id.tvMarket, "field 'tvMarket'", TextView.class);
    tvMarketBinding = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the market dialog
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogSelectMarket();
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackBinding = view;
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
    LostSalesFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvMarket = null;
    target.tvError = null;
    target.btnNext = null;
    target.rvItems = null;
    target.pbLoader = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes.
    tvMarketBinding.setOnClickListener(null);
    tvMarketBinding = null;
    btnNextBinding.setOnClickListener(null);
    btnNextBinding = null;
    ivBackBinding.setOnClickListener(null);
    ivBackBinding = null;
  }
}
