/*
 * Finds the fragment's loader, group list, empty-state text and submit button by id and assigns
 * them to the fragment's fields. It also attaches debounced click listeners that call the
 * fragment's submit, reset and back handlers. The three clickable views are kept so that unbind
 * can detach their listeners. unbind clears everything and works only once: a second call throws
 * IllegalStateException.
 */
package app.major.studio.staff.screen.animals.movements.inventory;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class MovementInventoryFragment_ViewBinding implements Unbinder {
  private MovementInventoryFragment target;

  private View btnSubmitView;

  private View ivResetView;

  private View ivBackView;

  @UiThread
  public MovementInventoryFragment_ViewBinding(final MovementInventoryFragment target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup throw, and the quoted text
    // names the field in that error.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.rvGroups = Utils.findRequiredViewAsType(source, R.id.rvGroups, "field 'rvGroups'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap cannot run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // Reset and back have only handlers and no fields, so only their views are kept for later
    // cleanup.
    view = Utils.findRequiredView(source, R.id.ivReset, "method 'onResetClick'");
    ivResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementInventoryFragment target = this.target;
    // The target is cleared first, which is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.rvGroups = null;
    target.tvEmpty = null;
    target.btnSubmit = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // handlers.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivResetView.setOnClickListener(null);
    ivResetView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
