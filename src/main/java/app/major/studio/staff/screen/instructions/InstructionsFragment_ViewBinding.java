/*
 * Connects InstructionsFragment to its layout by looking up each view by id and assigning it to
 * the fragment's annotated fields, after the base class binds its own views. The filter button
 * also gets a click handler that calls onFilterButtonClick. unbind reverses this once: it nulls
 * every field, removes the handler and then unbinds the base class.
 */
package app.major.studio.staff.screen.instructions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class InstructionsFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  private InstructionsFragment target;

  private View ivFilterView;

  @UiThread
  public InstructionsFragment_ViewBinding(final InstructionsFragment target, View source) {
    // The base class binds its own views before these fields are set.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    View view;
    // A required view that is missing makes binding fail with an exception naming the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'onFilterButtonClick'");
    target.ivFilter = Utils.castView(view, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    // Kept so unbind can remove the click listener after the fragment field has been cleared.
    ivFilterView = view;
    // The debouncing listener drops rapid repeated taps before they reach onFilterButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterButtonClick();
      }
    });
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
    target.rvFullFilters = Utils.findRequiredViewAsType(source, R.id.rvFullFilters, "field 'rvFullFilters'", RecyclerView.class);
    target.rvInstructions = Utils.findRequiredViewAsType(source, R.id.rvInstructions, "field 'rvInstructions'", RecyclerView.class);
    target.tvNoInstructions = Utils.findRequiredViewAsType(source, R.id.tvNoInstructions, "field 'tvNoInstructions'", TextView.class);
  }

  @Override
  public void unbind() {
    InstructionsFragment target = this.target;
    // Unbinding is single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pbLoader = null;
    target.ivFilter = null;
    target.srlContent = null;
    target.rvFullFilters = null;
    target.rvInstructions = null;
    target.tvNoInstructions = null;

    // Removing the listener stops the old view from calling into the fragment after unbind.
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;

    super.unbind();
  }
}
