/*
 * Connects CarFilterDialogFragment to its views. It looks up tvTitle and sends ivClose clicks to
 * onCloseClick. unbind clears both, so the fragment holds no view references after teardown.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarFilterDialogFragment_ViewBinding implements Unbinder {
  private CarFilterDialogFragment target;

  private View view7f0a0412;

  public CarFilterDialogFragment_ViewBinding(final CarFilterDialogFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is missing from source, so the layout must
    // contain tvTitle.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
    view7f0a0412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    CarFilterDialogFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listener stops the close view from keeping the fragment reachable.
    view7f0a0412.setOnClickListener(null);
    view7f0a0412 = null;
  }
}
