/*
 * Connects the dialog's layout to its fields and click handlers. The constructor looks up the
 * progress bar and the filter container by id and assigns them to the target's fields. It then
 * attaches click listeners to the submit, close and reset views, each calling the matching target
 * method. The three clickable views are kept in fields so unbind can detach their listeners, and a
 * second unbind throws IllegalStateException.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter;

import android.view.View;
import android.widget.LinearLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class InterestCarsFilterDialogFragment_ViewBinding implements Unbinder {
  private InterestCarsFilterDialogFragment target;

  private View view7f09014a;

  private View view7f0902ca;

  private View view7f090386;

  public InterestCarsFilterDialogFragment_ViewBinding(
      final InterestCarsFilterDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so layout mismatches show up at bind time.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.llFilters = Utils.findRequiredViewAsType(source, R.id.llFilters, "field 'llFilters'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClick'");
    view7f09014a = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on submit calls
    // onSubmitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
    view7f0902ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onResetClick'");
    view7f090386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
  }

  @Override
  public void unbind() {
    InterestCarsFilterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call hits the check above
    // and fails.
    this.target = null;

    target.pbLoader = null;
    target.llFilters = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer call
    // into it after unbinding.
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
  }
}
