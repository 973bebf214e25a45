/*
 * Binds the back button and the brand list of a SelectCarFamilyDialogFragment to its fields and
 * makes a back click call onBackPressed through a debounced listener; unbind, allowed once, clears
 * the fields and the listener.
 */
package app.major.studio.staff.screen.clients.orientation.retail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectCarFamilyDialogFragment_ViewBinding implements Unbinder {
  private SelectCarFamilyDialogFragment target;

  private View ivBackView;

  @UiThread
  public SelectCarFamilyDialogFragment_ViewBinding(final SelectCarFamilyDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Found once and then cast, since the same view fills ivBack and takes the click handler.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackPressed'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    target.rvBrands = Utils.findRequiredViewAsType(source, R.id.rvBrands, "field 'rvBrands'", RecyclerView.class);
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectCarFamilyDialogFragment target = this.target;
    // A second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvBrands = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
