/*
 * Connects the creation fragment's fields to views found by id in the inflated layout and wires
 * its three click handlers. Each clickable view is kept in a field so unbind can remove its
 * listener. unbind clears both the fragment's view fields and the listeners, and a second call
 * throws.
 */
package app.major.studio.staff.screen.animals.creation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalCreationFragment_ViewBinding implements Unbinder {
  private AnimalCreationFragment target;

  /**
   * Each of these three fields holds one view that has a click listener, so unbind can detach it.
   */
  private View view2131362645;

  private View view2131362253;

  private View view2131362811;

  @UiThread
  public AnimalCreationFragment_ViewBinding(final AnimalCreationFragment target, View source) {
    this.target = target;

    View view;
    // Lookups named "required" fail with an exception rather than leave a field null when the id
    // is missing from the layout.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'addNewAnimal'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    view2131362645 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not add two
    // children or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewAnimal();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view2131362253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // The back arrow has no field, so only its click is wired.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view2131362811 = view;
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
    AnimalCreationFragment target = this.target;
    // The target is cleared first, which makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields become null after unbind, which is why the fragment checks btnSubmit and
    // pbLoader for null in its callbacks.
    target.clRoot = null;
    target.pbLoader = null;
    target.fabAdd = null;
    target.recyclerView = null;
    target.btnSubmit = null;

    view2131362645.setOnClickListener(null);
    view2131362645 = null;
    view2131362253.setOnClickListener(null);
    view2131362253 = null;
    view2131362811.setOnClickListener(null);
    view2131362811 = null;
  }
}
