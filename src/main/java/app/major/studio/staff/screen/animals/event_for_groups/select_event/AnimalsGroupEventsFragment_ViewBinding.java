/*
 * Attaches the event list fragment's progress bar and list fields to the inflated views, and
 * routes clicks on the back icon to onBackClick. unbind undoes all of this and may run only once.
 */
package app.major.studio.staff.screen.animals.event_for_groups.select_event;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalsGroupEventsFragment_ViewBinding implements Unbinder {
  private AnimalsGroupEventsFragment target;

  private View viewSource;

  @UiThread
  public AnimalsGroupEventsFragment_ViewBinding(final AnimalsGroupEventsFragment target,
      View source) {
    this.target = target;

    View view;
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    // The back icon is kept so unbind can remove its click listener, which otherwise would keep a
    // reference to the fragment.
    viewSource = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap triggers a single back action.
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
    AnimalsGroupEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.rvEvents = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
