/*
 * Connects the dialog layout's views to the fragment's fields and routes clicks on the three
 * buttons to the fragment's handler methods. The constructor looks up each required view in the
 * given root and assigns it to the target. It also keeps the three clickable views in fields so
 * unbind can later detach their listeners. unbind clears the target's view fields and those
 * listeners, and may run only once per binding.
 */
package app.major.studio.staff.screen.clients.orientation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrientationDialogFragment_ViewBinding implements Unbinder {
  private OrientationDialogFragment target;

  /**
   * Held only so unbind can remove the click listener from the retail button view; the next two
   * fields do the same for fleet and cancel.
   */
  private View view7f0a0388;

  private View view7f0a0387;

  private View view7f0a0385;

  @UiThread
  public OrientationDialogFragment_ViewBinding(final OrientationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is not found in source, so a
    // layout mismatch names the field and method involved.
    view = Utils.findRequiredView(source, R.id.flButtonRetail, "field 'flButtonRetail' and method 'onRetailClick'");
    target.flButtonRetail = Utils.castView(view, R.id.flButtonRetail, "field 'flButtonRetail'", FrameLayout.class);
    view7f0a0388 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // onRetailClick, and with it the listener and dismiss, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetailClick();
      }
    });
    target.tvRetail = Utils.findRequiredViewAsType(source, R.id.tvRetail, "field 'tvRetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flButtonFlit, "field 'flButtonFlit' and method 'onFlitClick'");
    target.flButtonFlit = Utils.castView(view, R.id.flButtonFlit, "field 'flButtonFlit'", FrameLayout.class);
    view7f0a0387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlitClick();
      }
    });
    target.tvFlit = Utils.findRequiredViewAsType(source, R.id.tvFlit, "field 'tvFlit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flButtonCancel, "field 'flButtonCancel' and method 'onCancelClick'");
    target.flButtonCancel = Utils.castView(view, R.id.flButtonCancel, "field 'flButtonCancel'", FrameLayout.class);
    view7f0a0385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrientationDialogFragment target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of silently
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flButtonRetail = null;
    target.tvRetail = null;
    target.flButtonFlit = null;
    target.tvFlit = null;
    target.flButtonCancel = null;

    // Removing the listeners matters because each anonymous listener holds target, and the views
    // would otherwise keep the fragment reachable.
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
    view7f0a0387.setOnClickListener(null);
    view7f0a0387 = null;
    view7f0a0385.setOnClickListener(null);
    view7f0a0385 = null;
  }
}
