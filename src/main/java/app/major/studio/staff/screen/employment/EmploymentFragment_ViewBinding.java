/*
 * Connects EmploymentFragment's annotated view fields to the views under a given root and attaches
 * the back button's click handler; unbind undoes both. The constructor looks up each id and fails
 * with the field name if a view is missing or has the wrong type. It keeps the target and the back
 * view so unbind can clear them. unbind may run only once: a second call throws because the target
 * is already null.
 */
package app.major.studio.staff.screen.employment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class EmploymentFragment_ViewBinding implements Unbinder {
  private EmploymentFragment target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View ivBackView;

  public EmploymentFragment_ViewBinding(final EmploymentFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconCurrent = Utils.findRequiredViewAsType(source, R.id.ivIconCurrent, "field 'ivIconCurrent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.rvEmployment = Utils.findRequiredViewAsType(source, R.id.rvEmployment, "field 'rvEmployment'", RecyclerView.class);
    target.tvNoEmployment = Utils.findRequiredViewAsType(source, R.id.tvNoEmployment, "field 'tvNoEmployment'", TextView.class);
    target.clCurrentStatus = Utils.findRequiredViewAsType(source, R.id.clCurrentStatus, "field 'clCurrentStatus'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    // The debouncing listener drops a click that arrives too soon after one it has handled, so
    // rapid taps call onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmploymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release its views after the view is destroyed. The null
    // checks in showLoading and hideLoading rely on this.
    target.tvTitle = null;
    target.ivIconCurrent = null;
    target.tvStatus = null;
    target.tvGroupName = null;
    target.pbLoader = null;
    target.rvEmployment = null;
    target.tvNoEmployment = null;
    target.clCurrentStatus = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
