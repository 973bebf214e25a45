/*
 * Binds the grid view's recycler field to the child with id rvItems and clears it on unbind.
 * Construction fails if that child is missing, and a second unbind throws IllegalStateException.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskParameterCarInfoMultiView_ViewBinding implements Unbinder {
  private LidTaskParameterCarInfoMultiView target;

  @UiThread
  public LidTaskParameterCarInfoMultiView_ViewBinding(LidTaskParameterCarInfoMultiView target) {
    // With one argument the view itself is both the target and the root that is searched, so the
    // recycler must be a descendant of this view.
    this(target, target);
  }

  @UiThread
  public LidTaskParameterCarInfoMultiView_ViewBinding(LidTaskParameterCarInfoMultiView target, View source) {
    this.target = target;

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LidTaskParameterCarInfoMultiView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
  }
}
