/*
 * Connects AcceptKeysDialogFragment's annotated view fields and click methods to an inflated view.
 * The constructor looks up each required view by id and stores it on the fragment, then attaches
 * listeners that forward taps to onEmployeeClick, onCancelClick and onSubmitClick. unbind undoes
 * all of this and may run only once.
 */
package app.major.studio.staff.screen.keys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AcceptKeysDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private AcceptKeysDialogFragment target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners later.
   */
  private View view2131364039;

  private View view2131362693;

  private View view2131362697;

  public AcceptKeysDialogFragment_ViewBinding(final AcceptKeysDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has a different type. The quoted
    // description names the field in the error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tvVin, "field 'tvVin'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tvModel, "field 'tvModel'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvRegNo = Utils.findRequiredViewAsType(source, R.id.tvRegNo, "field 'tvRegNo'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tvEmployeeName, "field 'tvEmployeeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewEmployeeClickHandler, "field 'viewEmployeeClickHandler' and method 'onEmployeeClick'");
    target.viewEmployeeClickHandler = view;
    view2131364039 = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so the
    // fragment method runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmployeeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.flButtonCancel, "field 'flButtonCancel' and method 'onCancelClick'");
    // The view is found once as a plain View, which the listener uses, and then cast to
    // FrameLayout for the field.
    target.flButtonCancel = Utils.castView(view, R.id.flButtonCancel, "field 'flButtonCancel'", FrameLayout.class);
    view2131362693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.flButtonSubmit, "field 'flButtonSubmit' and method 'onSubmitClick'");
    target.flButtonSubmit = Utils.castView(view, R.id.flButtonSubmit, "field 'flButtonSubmit'", FrameLayout.class);
    view2131362697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    AcceptKeysDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvVin = null;
    target.tvModel = null;
    target.tvColor = null;
    target.tvRegNo = null;
    target.ivAvatar = null;
    target.tvEmployeeName = null;
    target.viewEmployeeClickHandler = null;
    target.flButtonCancel = null;
    target.flButtonSubmit = null;

    // Removing the listeners drops the anonymous classes' captured reference to the fragment, so
    // these views no longer keep it reachable.
    view2131364039.setOnClickListener(null);
    view2131364039 = null;
    view2131362693.setOnClickListener(null);
    view2131362693 = null;
    view2131362697.setOnClickListener(null);
    view2131362697 = null;
  }
}
