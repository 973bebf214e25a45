/*
 * Attaches the fragment's views and click handlers and later detaches them. The constructor
 * assigns the typed fields and wires taps on the date label and the back icon to onCalendarClick
 * and onBackClick. unbind clears the fields, removes both listeners and may run only once.
 */
package app.major.studio.staff.screen.animals.batches;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FarmBatchesFragment_ViewBinding implements Unbinder {
  private FarmBatchesFragment target;

  private View view7f0a0776;

  private View view7f0a03fb;

  public FarmBatchesFragment_ViewBinding(final FarmBatchesFragment target, View source) {
    this.target = target;

    View view;
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    // The date label is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onCalendarClick'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    view7f0a0776 = view;
    // DebouncingOnClickListener drops taps that follow too closely on an earlier one, so a quick
    // double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
    target.rvBatches = Utils.findRequiredViewAsType(source, R.id.rvBatches, "field 'rvBatches'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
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
    FarmBatchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.tvDate = null;
    target.rvBatches = null;
    target.tvError = null;

    // The back icon has no field, so its stored view is the only way left to remove its listener.
    view7f0a0776.setOnClickListener(null);
    view7f0a0776 = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
