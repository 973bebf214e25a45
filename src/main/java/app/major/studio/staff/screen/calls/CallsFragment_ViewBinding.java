/*
 * Connects CallsFragment's view fields to views found by id under a root view, and routes taps on
 * the play, filter and back views to fragment methods. The constructor does all lookups and
 * listener wiring at once. unbind reverses it by nulling the fields and detaching the listeners,
 * and can succeed only once per binding.
 */
package app.major.studio.staff.screen.calls;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CallsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private CallsFragment target;

  /**
   * The three click views are kept here so unbind can detach their listeners.
   */
  private View view7f0a044b;

  private View view7f0a0427;

  private View view7f0a03fb;

  public CallsFragment_ViewBinding(final CallsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent under source or the view has another type.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.rvCalls = Utils.findRequiredViewAsType(source, R.id.rvCalls, "field 'rvCalls'", RecyclerView.class);
    target.tvNoCalls = Utils.findRequiredViewAsType(source, R.id.tvNoCalls, "field 'tvNoCalls'", TextView.class);
    target.clPlayer = Utils.findRequiredViewAsType(source, R.id.clPlayer, "field 'clPlayer'", ConstraintLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.seekBarProgress = Utils.findRequiredViewAsType(source, R.id.seekBarProgress, "field 'seekBarProgress'", SeekBar.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    // ivPlay is looked up once and then cast, because the same view is both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onPlayerPlayClick'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    view7f0a044b = view;
    // A debouncing listener ignores a rapid repeat tap, so onPlayerPlayClick is not triggered
    // twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayerPlayClick();
      }
    });
    target.pbPlayerLoader = Utils.findRequiredViewAsType(source, R.id.pbPlayerLoader, "field 'pbPlayerLoader'", ProgressBar.class);
    // Filter and back only need click handling, so no fragment field is assigned for them.
    view = Utils.findRequiredView(source, R.id.ivFilter, "method 'onFilterClick'");
    view7f0a0427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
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
    CallsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call hits the guard above and throws.
    this.target = null;

    target.pbLoader = null;
    target.rvCalls = null;
    target.tvNoCalls = null;
    target.clPlayer = null;
    target.tvId = null;
    target.seekBarProgress = null;
    target.tvCurrentTime = null;
    target.tvTotalTime = null;
    target.ivPlay = null;
    target.pbPlayerLoader = null;

    // Each listener captures the fragment, so removing it keeps the views from holding the
    // fragment after unbind.
    view7f0a044b.setOnClickListener(null);
    view7f0a044b = null;
    view7f0a0427.setOnClickListener(null);
    view7f0a0427 = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
