/*
 * Binds InterestCommercialOffersPagerFragment's view fields and its back-icon click to views found
 * under the given root, and clears them again on unbind. The constructor assigns rvOffers,
 * pbLoader and tvEmptyWebCo and wires ivBack to onBackClick. unbind nulls those fields and
 * detaches the listener, and it may run only once.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.commercial_offer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class InterestCommercialOffersPagerFragment_ViewBinding implements Unbinder {
  private InterestCommercialOffersPagerFragment target;

  private View view7f0a03fb;

  @UiThread
  public InterestCommercialOffersPagerFragment_ViewBinding(
      final InterestCommercialOffersPagerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view has another type, so the layout must
    // provide all three views with these types.
    target.rvOffers = Utils.findRequiredViewAsType(source, R.id.rvOffers, "field 'rvOffers'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tvEmptyWebCo = Utils.findRequiredViewAsType(source, R.id.tvEmptyWebCo, "field 'tvEmptyWebCo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    // The debouncing listener drops a click that follows too closely after another, so a fast
    // double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestCommercialOffersPagerFragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOffers = null;
    target.pbLoader = null;
    target.tvEmptyWebCo = null;

    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
