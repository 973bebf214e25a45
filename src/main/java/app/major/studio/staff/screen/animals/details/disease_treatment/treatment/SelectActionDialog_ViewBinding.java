/*
 * Wires SelectActionDialog to its layout: it finds both action rows, stores them in the dialog's
 * fields and attaches click listeners that call addMedicalEvent and addPreparations. The rows are
 * also kept in view2131362351 and view2131362352 so that unbind can detach those listeners.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectActionDialog_ViewBinding implements Unbinder {
  private SelectActionDialog target;

  private View view2131362351;

  private View view2131362352;

  @UiThread
  public SelectActionDialog_ViewBinding(SelectActionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // ConstraintLayout; the quoted text names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.clAddMedicalEvent, "field 'clAddMedicalEvent' and method 'addMedicalEvent'");
    target.clAddMedicalEvent = Utils.castView(view, R.id.clAddMedicalEvent, "field 'clAddMedicalEvent'", ConstraintLayout.class);
    view2131362351 = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a quick double tap fires the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMedicalEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.clAddPreparations, "field 'clAddPreparations' and method 'addPreparations'");
    target.clAddPreparations = Utils.castView(view, R.id.clAddPreparations, "field 'clAddPreparations'", ConstraintLayout.class);
    view2131362352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPreparations();
      }
    });
  }

  @Override
  public void unbind() {
    SelectActionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clAddMedicalEvent = null;
    target.clAddPreparations = null;

    // The listeners hold the original target, so they are removed here to stop taps reaching a
    // dialog whose bindings are cleared.
    view2131362351.setOnClickListener(null);
    view2131362351 = null;
    view2131362352.setOnClickListener(null);
    view2131362352 = null;
  }
}
