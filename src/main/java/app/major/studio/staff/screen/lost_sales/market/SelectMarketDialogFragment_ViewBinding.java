/*
 * Connects SelectMarketDialogFragment's list and Cancel button fields to the views with the
 * matching ids and routes Cancel clicks to onCancel. On unbind it removes the click listener and
 * clears every reference so the views can be freed.
 */
package app.major.studio.staff.screen.lost_sales.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class SelectMarketDialogFragment_ViewBinding implements Unbinder {
  private SelectMarketDialogFragment target;

  private View viewBtnCancel;

  public SelectMarketDialogFragment_ViewBinding(final SelectMarketDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvMarkets = Utils.findRequiredViewAsType(source, R.id.rvMarkets, "field 'rvMarkets'", RecyclerView.class);
    // The button is looked up once as a plain View, so one reference serves the field, the
    // listener and the later removal.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", MaterialButton.class);
    viewBtnCancel = view;
    // A debouncing listener drops rapid repeat taps, so onCancel is not run several times for one
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SelectMarketDialogFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind throw instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarkets = null;
    target.btnCancel = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
