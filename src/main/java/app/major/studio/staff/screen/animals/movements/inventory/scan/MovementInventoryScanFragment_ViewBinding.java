/*
 * Connects a MovementInventoryScanFragment to its layout. The constructor runs the base binding
 * first, then puts four views into the fragment's fields and wires the add, scan and submit
 * buttons to the fragment's handlers. unbind works in reverse: it clears its own fields and
 * listeners, then hands over to the base unbind. The instance holds the fragment until unbind, and
 * unbind may run only once.
 */
package app.major.studio.staff.screen.animals.movements.inventory.scan;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.animals.movements.BaseMovementScanFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MovementInventoryScanFragment_ViewBinding extends BaseMovementScanFragment_ViewBinding {
  /**
   * Set only between construction and unbind. A null value marks the bindings as cleared.
   */
  private MovementInventoryScanFragment target;

  private View fabAddView;

  private View fabScanView;

  private View btnSubmitView;

  public MovementInventoryScanFragment_ViewBinding(final MovementInventoryScanFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.coordinatorRoot = Utils.findRequiredViewAsType(source, R.id.coordinatorRoot, "field 'coordinatorRoot'", CoordinatorLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    // findRequiredView throws an exception naming the given description if the id is not in
    // source, so a layout without fabAdd stops binding here. The debouncing listener ignores
    // clicks that arrive before its pending re-enable runs, so a quick double tap calls onAddClick
    // once.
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
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    MovementInventoryScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorRoot = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.rvItems = null;

    fabAddView.setOnClickListener(null);
    fabAddView = null;
    fabScanView.setOnClickListener(null);
    fabScanView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
