/*
 * Binds SelectBrandDialogFragment's back icon and brand list from the dialog layout, sends
 * back-icon clicks to onBackPressed, and undoes all of this on unbind.
 */
package app.major.studio.staff.screen.commercial_offer;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectBrandDialogFragment_ViewBinding implements Unbinder {
  private SelectBrandDialogFragment target;

  private View ivBackView;

  public SelectBrandDialogFragment_ViewBinding(final SelectBrandDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackPressed'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Kept separately so unbind can remove the click listener even after the target's field has
    // been nulled.
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap calls onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackPressed();
      }
    });
    target.rvBrands = Utils.findRequiredViewAsType(source, R.id.rvBrands, "field 'rvBrands'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectBrandDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvBrands = null;

    // The listener is removed after the fields are nulled; it holds the final target and would
    // otherwise keep the fragment reachable from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
