/*
 * Connects a ReportsSelectionFragment to its layout. The constructor finds each required view in
 * the given root, stores it on the fragment's fields, and wires six clickable views to the
 * fragment's handler methods through debouncing listeners. The clickable views are also kept in
 * this object's own fields so that unbind can later detach their listeners. Construction needs the
 * layout to exist already. Unbind may run only once after it, because a second call finds the
 * target already cleared and throws.
 */
package app.major.studio.staff.screen.reports.selection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ReportsSelectionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private ReportsSelectionFragment target;

  /**
   * Kept only so unbind can remove the click listener; the other five view fields follow the same
   * pattern.
   */
  private View ivSearchView;

  private View ivClearSearchView;

  private View btnSelectAllView;

  private View btnResetView;

  private View btnSubmitView;

  private View ivBackView;

  @UiThread
  public ReportsSelectionFragment_ViewBinding(final ReportsSelectionFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup must find a view with the given id under source and casts it to the requested
    // type; the quoted text names the field the view was meant for, for the error raised when it
    // is missing.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearchBackground = Utils.findRequiredViewAsType(source, R.id.ivSearchBackground, "field 'ivSearchBackground'", ImageView.class);
    // For views that are both a field and a click target, the view is found once, then cast onto
    // the field and given the listener, so both use the same instance.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onSearchIconClick'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onSearchIconClick once; the same holds for every handler bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchIconClick();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClearSearch, "field 'ivClearSearch' and method 'onClearSearchClicked'");
    target.ivClearSearch = Utils.castView(view, R.id.ivClearSearch, "field 'ivClearSearch'", ImageView.class);
    ivClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearSearchClicked();
      }
    });
    target.rvSelection = Utils.findRequiredViewAsType(source, R.id.rvSelection, "field 'rvSelection'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSelectAll, "field 'btnSelectAll' and method 'onSelectAllClick'");
    target.btnSelectAll = Utils.castView(view, R.id.btnSelectAll, "field 'btnSelectAll'", MaterialButton.class);
    btnSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onResetClick'");
    target.btnReset = Utils.castView(view, R.id.btnReset, "field 'btnReset'", MaterialButton.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // The back icon has no field on the fragment; only its click handler is bound, and the view is
    // held here just to clear that listener later.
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
  public void unbind() {
    ReportsSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind throw instead of touching the
    // fields again.
    this.target = null;

    // Dropping the fragment's references to its views lets those views be collected while the
    // fragment object itself lives on.
    target.clRoot = null;
    target.pbLoader = null;
    target.tvTitle = null;
    target.ivSearchBackground = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClearSearch = null;
    target.rvSelection = null;
    target.btnSelectAll = null;
    target.btnReset = null;
    target.btnSubmit = null;

    // Listeners are removed before the views are forgotten, because each anonymous listener holds
    // the fragment and would otherwise keep it reachable from the view.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivClearSearchView.setOnClickListener(null);
    ivClearSearchView = null;
    btnSelectAllView.setOnClickListener(null);
    btnSelectAllView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
