/*
 * Wires the views of FarmBadMarksFragment. The constructor looks up each required view into the
 * fragment's fields and attaches click listeners for submit, scan and back, and unbind reverses
 * all of it.
 */
package app.major.studio.staff.screen.animals.bad_marks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class FarmBadMarksFragment_ViewBinding implements Unbinder {
  private FarmBadMarksFragment target;

  /**
   * Each of these view fields keeps a clicked view so unbind can clear its listener.
   */
  private View view7f0a01cd;

  private View view7f0a03fb;

  private View view7f0a0462;

  public FarmBadMarksFragment_ViewBinding(final FarmBadMarksFragment target, View source) {
    this.target = target;

    View view;
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.tvPlaceholder = Utils.findRequiredViewAsType(source, R.id.tvPlaceholder, "field 'tvPlaceholder'", TextView.class);
    // btnSubmit is both a field and a click target, so it is looked up once and cast afterward.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view7f0a01cd = view;
    // Clicks pass through DebouncingOnClickListener, which ignores a second click that arrives
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onScanClick'");
    view7f0a0462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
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
    FarmBadMarksFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment drop the old views; after this, showLoading and
    // hideLoading find pbLoader null and return early.
    target.pbLoader = null;
    target.rvItems = null;
    target.tvPlaceholder = null;
    target.btnSubmit = null;

    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a0462.setOnClickListener(null);
    view7f0a0462 = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
