/*
 * Connects a CreateWizardFragment to the views of its layout through Butter Knife. The constructor
 * looks up each required view by id, assigns it to the fragment's field and routes click and
 * checked-change events to the fragment's handlers. The View references kept in private fields
 * exist so that unbind can later detach those same listeners. unbind clears the fragment's fields
 * and listeners and may run only once per binding, because a second call throws. The constructor
 * must run on the UI thread with a source view that contains every listed id.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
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

public class CreateWizardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CreateWizardFragment target;

  private View closeView;

  private View enableAlertsView;

  private View privateMessageView;

  private View emailView;

  private View submitView;

  @UiThread
  public CreateWizardFragment_ViewBinding(final CreateWizardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap does not call close
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Views without handlers are found and cast in one step.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.cbEnableAlerts, "field 'cbEnableAlerts' and method 'enableAlerts'");
    target.cbEnableAlerts = Utils.castView(view, R.id.cbEnableAlerts, "field 'cbEnableAlerts'", CheckBox.class);
    enableAlertsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.enableAlerts(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbEnablePrivateMessage, "field 'cbEnablePrivateMessage' and method 'setUserMessageNotify'");
    target.cbEnablePrivateMessage = Utils.castView(view, R.id.cbEnablePrivateMessage, "field 'cbEnablePrivateMessage'", CheckBox.class);
    privateMessageView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setUserMessageNotify(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbEnableAlertsEmail, "field 'cbEnableAlertsEmail' and method 'setEmailNotify'");
    target.cbEnableAlertsEmail = Utils.castView(view, R.id.cbEnableAlertsEmail, "field 'cbEnableAlertsEmail'", CheckBox.class);
    emailView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setEmailNotify(p1);
      }
    });
    // Like pbLoader, these three views get no listener here, so unbind only clears their fields.
    target.tvAlertDescription = Utils.findRequiredViewAsType(source, R.id.tvAlertDescription, "field 'tvAlertDescription'", TextView.class);
    target.rvTaskDescription = Utils.findRequiredViewAsType(source, R.id.rvTaskDescription, "field 'rvTaskDescription'", RecyclerView.class);
    target.cbOpenCard = Utils.findRequiredViewAsType(source, R.id.cbOpenCard, "field 'cbOpenCard'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CreateWizardFragment target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind fail at once
    // instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.pbLoader = null;
    target.cbEnableAlerts = null;
    target.cbEnablePrivateMessage = null;
    target.cbEnableAlertsEmail = null;
    target.tvAlertDescription = null;
    target.rvTaskDescription = null;
    target.cbOpenCard = null;
    target.btnSubmit = null;

    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listeners hold.
    closeView.setOnClickListener(null);
    closeView = null;
    ((CompoundButton) enableAlertsView).setOnCheckedChangeListener(null);
    enableAlertsView = null;
    ((CompoundButton) privateMessageView).setOnCheckedChangeListener(null);
    privateMessageView = null;
    ((CompoundButton) emailView).setOnCheckedChangeListener(null);
    emailView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
