/*
 * Connects the PIN settings screen's views to a PinSettingsFragment and sends five views' clicks
 * to its handler methods. The constructor looks up each view by id under the given root and stores
 * it in the fragment's field. For each clickable view it also keeps the view here, so unbind can
 * later detach that view's listener. unbind reverses the binding: it nulls every fragment field it
 * set and removes the listeners. It may run only once, because it clears target first.
 */
package app.major.studio.staff.screen.settings.pin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class PinSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private PinSettingsFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the other ClickTarget fields serve the
   * same purpose.
   */
  private View ivBackClickTarget;

  private View tvSetPincodeClickTarget;

  private View tvRemovePincodeClickTarget;

  private View ivPinBackspaceClickTarget;

  private View btnContinueClickTarget;

  /**
   * If any id listed here is missing under source, findRequiredView fails with an error naming the
   * field and method from its description string, so the layout must contain every one of these
   * views.
   */
  public PinSettingsFragment_ViewBinding(final PinSettingsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    // castView checks that the found view is an ImageView before assigning it, so a layout with
    // the wrong view type fails here rather than at a later cast inside the fragment.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickTarget = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetPincode, "field 'tvSetPincode' and method 'onSetPincodeClick'");
    target.tvSetPincode = Utils.castView(view, R.id.tvSetPincode, "field 'tvSetPincode'", TextView.class);
    tvSetPincodeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetPincodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRemovePincode, "field 'tvRemovePincode' and method 'onRemovePincodeClick'");
    target.tvRemovePincode = Utils.castView(view, R.id.tvRemovePincode, "field 'tvRemovePincode'", TextView.class);
    tvRemovePincodeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemovePincodeClick();
      }
    });
    // From here the views are bound as fields only, with no click handling. findRequiredView is
    // used when the field type is plain View, and findRequiredViewAsType when a subclass is
    // needed.
    target.viewDividerRemovePincode = Utils.findRequiredView(source, R.id.viewDividerRemovePincode, "field 'viewDividerRemovePincode'");
    target.switchUseBiometrics = Utils.findRequiredViewAsType(source, R.id.switchUseBiometrics, "field 'switchUseBiometrics'", SwitchMaterial.class);
    target.viewDividerUseBiometrics = Utils.findRequiredView(source, R.id.viewDividerUseBiometrics, "field 'viewDividerUseBiometrics'");
    target.clPinCode = Utils.findRequiredViewAsType(source, R.id.clPinCode, "field 'clPinCode'", ConstraintLayout.class);
    target.tvPinMessage = Utils.findRequiredViewAsType(source, R.id.tvPinMessage, "field 'tvPinMessage'", TextView.class);
    target.viewPin1 = Utils.findRequiredView(source, R.id.viewPin1, "field 'viewPin1'");
    target.viewPin2 = Utils.findRequiredView(source, R.id.viewPin2, "field 'viewPin2'");
    target.viewPin3 = Utils.findRequiredView(source, R.id.viewPin3, "field 'viewPin3'");
    target.viewPin4 = Utils.findRequiredView(source, R.id.viewPin4, "field 'viewPin4'");
    target.viewPin21 = Utils.findRequiredView(source, R.id.viewPin21, "field 'viewPin21'");
    target.viewPin22 = Utils.findRequiredView(source, R.id.viewPin22, "field 'viewPin22'");
    target.viewPin23 = Utils.findRequiredView(source, R.id.viewPin23, "field 'viewPin23'");
    target.viewPin24 = Utils.findRequiredView(source, R.id.viewPin24, "field 'viewPin24'");
    // tv0 through tv9 are assigned to fields only; no click listener is attached to them in this
    // class.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    // ivPinBackspace and btnContinue again keep their view for unbind, like the three click views
    // above.
    view = Utils.findRequiredView(source, R.id.ivPinBackspace, "field 'ivPinBackspace' and method 'onPinBackspaceClick'");
    target.ivPinBackspace = Utils.castView(view, R.id.ivPinBackspace, "field 'ivPinBackspace'", ImageView.class);
    ivPinBackspaceClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinBackspaceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onContinueClick'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", MaterialButton.class);
    btnContinueClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field before anything else means a repeated
    // unbind hits the null check and throws, instead of touching views that were already released.
    PinSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its old view tree be collected, and later view access in
    // the fragment sees null instead of stale views.
    target.ivBack = null;
    target.tvSetPincode = null;
    target.tvRemovePincode = null;
    target.viewDividerRemovePincode = null;
    target.switchUseBiometrics = null;
    target.viewDividerUseBiometrics = null;
    target.clPinCode = null;
    target.tvPinMessage = null;
    target.viewPin1 = null;
    target.viewPin2 = null;
    target.viewPin3 = null;
    target.viewPin4 = null;
    target.viewPin21 = null;
    target.viewPin22 = null;
    target.viewPin23 = null;
    target.viewPin24 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv0 = null;
    target.ivPinBackspace = null;
    target.btnContinue = null;

    // Listeners are removed because each anonymous listener references the fragment through
    // target; without this the detached views would keep the fragment reachable.
    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
    tvSetPincodeClickTarget.setOnClickListener(null);
    tvSetPincodeClickTarget = null;
    tvRemovePincodeClickTarget.setOnClickListener(null);
    tvRemovePincodeClickTarget = null;
    ivPinBackspaceClickTarget.setOnClickListener(null);
    ivPinBackspaceClickTarget = null;
    btnContinueClickTarget.setOnClickListener(null);
    btnContinueClickTarget = null;
  }
}
