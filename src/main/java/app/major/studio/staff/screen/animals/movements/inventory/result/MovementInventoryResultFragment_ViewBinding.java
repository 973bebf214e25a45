/*
 * Wires the inventory result fragment's views after the base movement-scan binding has run. It
 * looks up the category list and the submit button into the fragment's fields, and attaches
 * debounced click listeners that call onSubmitClick, onAddClick and onScanClick. The three clicked
 * views are kept so that unbind can detach their listeners, clear the fragment's fields and then
 * let the base class unbind.
 */
package app.major.studio.staff.screen.animals.movements.inventory.result;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.animals.movements.BaseMovementScanFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class MovementInventoryResultFragment_ViewBinding extends BaseMovementScanFragment_ViewBinding {
  private MovementInventoryResultFragment target;

  private View btnSubmitView;

  private View fabAddView;

  private View fabScanView;

  @UiThread
  public MovementInventoryResultFragment_ViewBinding(MovementInventoryResultFragment target,
      View source) {
    // Runs first so the base class's views are bound before this class binds its own.
    super(target, source);

    this.target = target;

    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitView = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // The two buttons only get click handlers and are not stored in fragment fields.
    view = Utils.findRequiredView(source, R.id.fabAdd, "method 'onAddClick'");
    fabAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabScan, "method 'onScanClick'");
    fabScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
      }
    });
  }

  @Override
  public void unbind() {
    MovementInventoryResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the bindings as cleared, so a second unbind call throws
    // IllegalStateException.
    this.target = null;

    target.rvCategories = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    fabScanView.setOnClickListener(null);
    fabScanView = null;

    // Called last so the base class clears its own bindings after this class's.
    super.unbind();
  }
}
