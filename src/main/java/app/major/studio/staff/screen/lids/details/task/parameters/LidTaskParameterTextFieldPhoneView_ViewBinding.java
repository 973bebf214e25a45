/*
 * Connects the phone parameter view's six annotated fields to the views of its layout and can
 * later detach them. The constructor looks each id up under the source view and fails if a
 * required view is missing or has the wrong type. unbind clears the same fields, and only once.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LidTaskParameterTextFieldPhoneView_ViewBinding implements Unbinder {
  private LidTaskParameterTextFieldPhoneView target;

  public LidTaskParameterTextFieldPhoneView_ViewBinding(
      LidTaskParameterTextFieldPhoneView target) {
    // The view itself serves as the root in which the child ids are searched.
    this(target, target);
  }

  public LidTaskParameterTextFieldPhoneView_ViewBinding(LidTaskParameterTextFieldPhoneView target,
      View source) {
    this.target = target;

    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.ivSms = Utils.findRequiredViewAsType(source, R.id.ivSms, "field 'ivSms'", ImageView.class);
    target.ivWhatsapp = Utils.findRequiredViewAsType(source, R.id.ivWhatsapp, "field 'ivWhatsapp'", ImageView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
    // The divider is read as a plain View, so no type check is applied to it.
    target.viewPhoneDivider = Utils.findRequiredView(source, R.id.viewPhoneDivider, "field 'viewPhoneDivider'");
  }

  @Override
  public void unbind() {
    LidTaskParameterTextFieldPhoneView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilPhone = null;
    target.etPhone = null;
    target.ivSms = null;
    target.ivWhatsapp = null;
    target.ivCall = null;
    target.viewPhoneDivider = null;
  }
}
