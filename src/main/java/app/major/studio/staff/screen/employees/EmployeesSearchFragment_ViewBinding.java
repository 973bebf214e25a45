/*
 * Connects the views of the employee search layout to fields of an EmployeesSearchFragment. Clicks
 * on the back, close and continue views are routed to its onBackClick, onCloseClick and
 * onSubmitClick. The constructor looks up each view by id inside the given root and fails if a
 * view is missing or of the wrong type; unbind reverses all of this. The three clickable views are
 * also kept in fields of their own, so unbind can remove their listeners after the fragment's
 * fields are cleared.
 */
package app.major.studio.staff.screen.employees;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CustomAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class EmployeesSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private EmployeesSearchFragment target;

  private View ivBackView;

  private View ivCloseView;

  private View flContinueView;

  @UiThread
  public EmployeesSearchFragment_ViewBinding(final EmployeesSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found in source or the view is not of the
    // given class, and its message names the field.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that follow the first one too quickly, so a double
    // tap does not call onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onCloseClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", CustomAutoCompleteTextView.class);
    target.tilAutoNum = Utils.findRequiredViewAsType(source, R.id.tilAutoNum, "field 'tilAutoNum'", TextInputLayout.class);
    target.etAutoNum = Utils.findRequiredViewAsType(source, R.id.etAutoNum, "field 'etAutoNum'", CustomAutoCompleteTextView.class);
    // A click on flContinue runs onSubmitClick. The input layouts, edit fields and text views
    // bound here get no listeners.
    view = Utils.findRequiredView(source, R.id.flContinue, "field 'flContinue' and method 'onSubmitClick'");
    target.flContinue = Utils.castView(view, R.id.flContinue, "field 'flContinue'", FrameLayout.class);
    flContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.tvClearFilter = Utils.findRequiredViewAsType(source, R.id.tvClearFilter, "field 'tvClearFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeesSearchFragment target = this.target;
    // A second call throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.tilName = null;
    target.etName = null;
    target.tilAutoNum = null;
    target.etAutoNum = null;
    target.flContinue = null;
    target.tvClearFilter = null;

    // Listeners are detached through the saved view references, because the target's fields were
    // already nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    flContinueView.setOnClickListener(null);
    flContinueView = null;
  }
}
