/*
 * Looks up each required view by id under source, assigns it to the fragment's fields and installs
 * click listeners that forward to onSubmitClick, addCodeView and onBackClick. The three clicked
 * views are kept in fields so that unbind can detach their listeners. unbind also nulls the
 * fragment's fields, and it may run only once per binding.
 */
package app.major.studio.staff.screen.animals.code_creation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalCodeCreationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a repeated call.
   */
  private AnimalCodeCreationFragment target;

  private View view2131362253;

  private View view2131363588;

  private View view2131362811;

  public AnimalCodeCreationFragment_ViewBinding(final AnimalCodeCreationFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that exception's message.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.dropdownType = Utils.findRequiredViewAsType(source, R.id.dropdownType, "field 'dropdownType'", DropdownView.class);
    target.llCodes = Utils.findRequiredViewAsType(source, R.id.llCodes, "field 'llCodes'", LinearLayout.class);
    // btnSubmit serves as both a field and a click target, so one lookup fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view2131362253 = view;
    // DebouncingOnClickListener drops a click that quickly follows another, so a fast double tap
    // does not call onSubmitClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddCode, "method 'addCodeView'");
    view2131363588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCodeView();
      }
    });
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
  public void unbind() {
    AnimalCodeCreationFragment target = this.target;
    // A second call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.pbLoader = null;
    target.dropdownType = null;
    target.llCodes = null;
    target.btnSubmit = null;

    // Removing the listeners stops these views from holding a reference back to the fragment.
    view2131362253.setOnClickListener(null);
    view2131362253 = null;
    view2131363588.setOnClickListener(null);
    view2131363588 = null;
    view2131362811.setOnClickListener(null);
    view2131362811 = null;
  }
}
