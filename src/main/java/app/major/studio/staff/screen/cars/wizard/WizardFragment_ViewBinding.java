/*
 * Connects a WizardFragment to its layout and sends clicks on four of its views to fragment
 * methods. The constructor looks up each required id under source, casts it to the field's type
 * and assigns it to the fragment. For the back, submit, add-employee and add-attachment views it
 * also keeps the view in a private field and attaches a debouncing click listener. unbind undoes
 * this: it nulls every bound field on the target, then detaches the four listeners, and it may run
 * only once per instance.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class WizardFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is what makes a second unbind
   * call fail.
   */
  private WizardFragment target;

  /**
   * Holds the back button so unbind can remove its listener after the fragment's own field has
   * been nulled.
   */
  private View view7f0a03fb;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view7f0a01cd;

  /**
   * Holds the add-employee button so unbind can remove its listener.
   */
  private View view7f0a01a9;

  /**
   * Holds the add-attachment button so unbind can remove its listener.
   */
  private View view7f0a01a7;

  /**
   * Every lookup here is required: Butter Knife's Utils raises an exception when an id is missing
   * from source or the view has another type. A layout mismatch therefore fails when the binding
   * is created, not later as a null field.
   */
  public WizardFragment_ViewBinding(final WizardFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failed lookup message points
    // at both the view and its handler.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a03fb = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a fast double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvStepName = Utils.findRequiredViewAsType(source, R.id.tvStepName, "field 'tvStepName'", TextView.class);
    target.tvStepDescription = Utils.findRequiredViewAsType(source, R.id.tvStepDescription, "field 'tvStepDescription'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.llParameters = Utils.findRequiredViewAsType(source, R.id.llParameters, "field 'llParameters'", LinearLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    // The submit button is bound like the back button: the view is kept for unbind, and each
    // debounced click calls onSubmit.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.llEmployees = Utils.findRequiredViewAsType(source, R.id.llEmployees, "field 'llEmployees'", LinearLayout.class);
    target.llAttachments = Utils.findRequiredViewAsType(source, R.id.llAttachments, "field 'llAttachments'", LinearLayout.class);
    target.rvEmployees = Utils.findRequiredViewAsType(source, R.id.rvEmployees, "field 'rvEmployees'", RecyclerView.class);
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rvAttachments, "field 'rvAttachments'", RecyclerView.class);
    // Debounced clicks on this view call addEmployee.
    view = Utils.findRequiredView(source, R.id.btnAddEmployee, "field 'btnAddEmployee' and method 'addEmployee'");
    target.btnAddEmployee = Utils.castView(view, R.id.btnAddEmployee, "field 'btnAddEmployee'", TextView.class);
    view7f0a01a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmployee();
      }
    });
    // Debounced clicks on this view call addAttachment.
    view = Utils.findRequiredView(source, R.id.btnAddAttachment, "field 'btnAddAttachment' and method 'addAttachment'");
    target.btnAddAttachment = Utils.castView(view, R.id.btnAddAttachment, "field 'btnAddAttachment'", TextView.class);
    view7f0a01a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAttachment();
      }
    });
    target.tvNoSelectedAttachments = Utils.findRequiredViewAsType(source, R.id.tvNoSelectedAttachments, "field 'tvNoSelectedAttachments'", TextView.class);
    target.tvNoSelectedEmployees = Utils.findRequiredViewAsType(source, R.id.tvNoSelectedEmployees, "field 'tvNoSelectedEmployees'", TextView.class);
  }

  @Override
  public void unbind() {
    WizardFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvStepName = null;
    target.tvStepDescription = null;
    target.tvError = null;
    target.pbLoader = null;
    target.llParameters = null;
    target.clContent = null;
    target.btnSubmit = null;
    target.llEmployees = null;
    target.llAttachments = null;
    target.rvEmployees = null;
    target.rvAttachments = null;
    target.btnAddEmployee = null;
    target.btnAddAttachment = null;
    target.tvNoSelectedAttachments = null;
    target.tvNoSelectedEmployees = null;

    // The anonymous listeners capture the final target parameter, so the views would keep the
    // fragment reachable until these listeners are removed.
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a01a9.setOnClickListener(null);
    view7f0a01a9 = null;
    view7f0a01a7.setOnClickListener(null);
    view7f0a01a7 = null;
  }
}
