/*
 * Connects a DiaryRopFragment to its inflated view tree through Butter Knife. The constructor
 * finds each required view by id, casts it into the fragment's fields, and hooks three views to
 * the fragment's click handlers. Views that get listeners are also kept in this object's own
 * fields so unbind can detach those listeners later. unbind nulls the fragment's view fields,
 * removes the listeners, and works only once per binding.
 */
package app.major.studio.staff.screen.diaries.diary_rop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DiaryRopFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means this binding was already released.
   */
  private DiaryRopFragment target;

  private View ivBackView;

  private View clEmployeeView;

  private View datePickerLayoutView;

  @UiThread
  public DiaryRopFragment_ViewBinding(final DiaryRopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type.
    // The quoted text names the field in that error message.
    target.tvEmployee = Utils.findRequiredViewAsType(source, R.id.tvEmployee, "field 'tvEmployee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so rapid taps reach onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvListPlaceholder = Utils.findRequiredViewAsType(source, R.id.tvListPlaceholder, "field 'tvListPlaceholder'", TextView.class);
    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rvNotes, "field 'rvNotes'", RecyclerView.class);
    // One lookup serves both the clEmployee field and its click listener.
    view = Utils.findRequiredView(source, R.id.clEmployee, "field 'clEmployee' and method 'onEmployeeClick'");
    target.clEmployee = Utils.castView(view, R.id.clEmployee, "field 'clEmployee'", ConstraintLayout.class);
    clEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmployeeClick();
      }
    });
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    // The date picker area has no field on the fragment. Only its click handler is bound, and the
    // view is kept here just so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.datePickerLayout, "method 'onDateClick'");
    datePickerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryRopFragment target = this.target;
    // A second unbind fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmployee = null;
    target.ivBack = null;
    target.ivAvatar = null;
    target.tvDate = null;
    target.tvListPlaceholder = null;
    target.rvNotes = null;
    target.clEmployee = null;
    target.pbLoader = null;

    // Listeners are taken off the views themselves, so the anonymous listeners no longer hold the
    // fragment after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clEmployeeView.setOnClickListener(null);
    clEmployeeView = null;
    datePickerLayoutView.setOnClickListener(null);
    datePickerLayoutView = null;
  }
}
