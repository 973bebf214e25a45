/*
 * Connects LidMultiOIdDynamicListDialogFragment to its layout with ButterKnife. The constructor
 * finds the title, the list and the submit button in source, throwing if any id is missing. Submit
 * clicks are wired through a debouncing listener to onSubmit. unbind reverses this once, nulling
 * the fragment's view fields and removing the click listener.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class LidMultiOIdDynamicListDialogFragment_ViewBinding implements Unbinder {
  private LidMultiOIdDynamicListDialogFragment target;

  private View view7f0a01cd;

  @UiThread
  public LidMultiOIdDynamicListDialogFragment_ViewBinding(
      final LidMultiOIdDynamicListDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view7f0a01cd = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one too closely, so a
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LidMultiOIdDynamicListDialogFragment target = this.target;
    // Calling unbind a second time fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.btnSubmit = null;

    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
  }
}
