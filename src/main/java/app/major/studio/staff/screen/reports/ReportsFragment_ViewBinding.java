/*
 * Connects ReportsFragment to its layout. The constructor looks up the progress bar, filter icon,
 * movements list and empty-state text by id and stores them in the fragment's fields. It then
 * attaches click listeners that call the fragment's handlers for filters, storages, remains, help
 * and back. The clicked views are also kept in this object's own fields, so unbind can detach
 * their listeners and drop every reference. unbind may run only once; after it, the fragment's
 * view fields are null.
 */
package app.major.studio.staff.screen.reports;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ReportsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private ReportsFragment target;

  /**
   * Holds the ivFilter view so unbind can remove its listener; the next four fields do the same
   * for the other clickable views.
   */
  private View view7f0a0427;

  private View view7f0a0866;

  private View view7f0a0836;

  private View view7f0a042b;

  private View view7f0a03fb;

  public ReportsFragment_ViewBinding(final ReportsFragment target, View source) {
    this.target = target;

    View view;
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    // Looked up once and used both for the ivFilter field and as the click target; the lookup
    // throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'onFiltersClick'");
    target.ivFilter = Utils.castView(view, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    view7f0a0427 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not run
    // onFiltersClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiltersClick();
      }
    });
    target.rvMovements = Utils.findRequiredViewAsType(source, R.id.rvMovements, "field 'rvMovements'", RecyclerView.class);
    target.tvNoMovements = Utils.findRequiredViewAsType(source, R.id.tvNoMovements, "field 'tvNoMovements'", TextView.class);
    // tvStorages, tvRemains, ivHelp and ivBack get no field on the fragment; only their click
    // listeners are bound.
    view = Utils.findRequiredView(source, R.id.tvStorages, "method 'onStoragesClick'");
    view7f0a0866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoragesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemains, "method 'onRemainsClick'");
    view7f0a0836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemainsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHelp, "method 'onHelpClick'");
    view7f0a042b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick();
      }
    });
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
    ReportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which marks this binder as used up.
    this.target = null;

    target.pbLoader = null;
    target.ivFilter = null;
    target.rvMovements = null;
    target.tvNoMovements = null;

    // Removing the listeners drops the anonymous listeners, each of which captures target and so
    // holds on to the fragment.
    view7f0a0427.setOnClickListener(null);
    view7f0a0427 = null;
    view7f0a0866.setOnClickListener(null);
    view7f0a0866 = null;
    view7f0a0836.setOnClickListener(null);
    view7f0a0836 = null;
    view7f0a042b.setOnClickListener(null);
    view7f0a042b = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
