/*
 * Wires the activity's annotated views and click handlers. The constructor finds each required
 * view in the decor view, or in a given root, and assigns it to the matching activity field. It
 * also attaches debounced click listeners that call onCancelClick and onSubmitClick. unbind undoes
 * this once, nulling the fields and removing the listeners.
 */
package app.major.studio.staff.screen.lids.details;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ButtonConfirmationDialogActivity_ViewBinding implements Unbinder {
  private ButtonConfirmationDialogActivity target;

  /**
   * The two clickable views are kept here so unbind can clear their listeners after the activity's
   * fields are nulled.
   */
  private View view2131363643;

  private View view2131363948;

  public ButtonConfirmationDialogActivity_ViewBinding(ButtonConfirmationDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ButtonConfirmationDialogActivity_ViewBinding(final ButtonConfirmationDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view2131363643 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onSubmitClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131363948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ButtonConfirmationDialogActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNote = null;
    target.tvCancel = null;
    target.tvSubmit = null;

    view2131363643.setOnClickListener(null);
    view2131363643 = null;
    view2131363948.setOnClickListener(null);
    view2131363948 = null;
  }
}
