/*
 * Puts the interest creation screen's title, refresh layout, brand and model lists and error text
 * into the fragment's fields. It also sends taps on the back icon and toolbar to onBackClick and
 * onToolbarClick. The constructor does every lookup at once and fails on any missing view, and
 * unbind undoes this and may run only once.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InterestCreationFragment_ViewBinding implements Unbinder {
  private InterestCreationFragment target;

  /**
   * Kept so that unbind can detach the back icon's listener.
   */
  private View view7f0a03fb;

  /**
   * Kept so that unbind can detach the toolbar's listener.
   */
  private View view7f0a06e2;

  @UiThread
  public InterestCreationFragment_ViewBinding(InterestCreationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.rvBrands = Utils.findRequiredViewAsType(source, R.id.rvBrands, "field 'rvBrands'", RecyclerView.class);
    target.rvModels = Utils.findRequiredViewAsType(source, R.id.rvModels, "field 'rvModels'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    // ButterKnife's debouncing listener suppresses a tap that comes right after another before it
    // calls onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
    view7f0a06e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolbarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestCreationFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.srlContent = null;
    target.rvBrands = null;
    target.rvModels = null;
    target.tvError = null;

    // The click listeners are removed before the references are dropped, so the views stop holding
    // the fragment through their callbacks.
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
    view7f0a06e2.setOnClickListener(null);
    view7f0a06e2 = null;
  }
}
