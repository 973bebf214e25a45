/*
 * Finds the edit and open-details text views, stores them on the dialog, and attaches debouncing
 * click listeners that call onEditClick and onOpenWantDetailsClick. Through these listeners, quick
 * repeated taps do not fire the action several times. unbind clears the dialog's fields and
 * detaches both listeners.
 */
package app.major.studio.staff.screen.clients.details.pages.wants;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClientWantOptionsDialogFragment_ViewBinding implements Unbinder {
  private ClientWantOptionsDialogFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View editView;

  private View openWantDetailsView;

  @UiThread
  public ClientWantOptionsDialogFragment_ViewBinding(final ClientWantOptionsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both as the stored field and as the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onEditClick'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpenWantDetails, "field 'tvOpenWantDetails' and method 'onOpenWantDetailsClick'");
    target.tvOpenWantDetails = Utils.castView(view, R.id.tvOpenWantDetails, "field 'tvOpenWantDetails'", TextView.class);
    openWantDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenWantDetailsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientWantOptionsDialogFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdit = null;
    target.tvOpenWantDetails = null;

    // Removing the listeners stops the views from calling back into the dialog after unbind.
    editView.setOnClickListener(null);
    editView = null;
    openWantDetailsView.setOnClickListener(null);
    openWantDetailsView = null;
  }
}
