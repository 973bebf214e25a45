/*
 * Wires the two option views of a LidRopMovementDialog to its onWithClick and onWithoutClick
 * methods through debounced listeners, and detaches those listeners on unbind; the dialog receives
 * no view fields.
 */
package app.major.studio.staff.screen.lids.details;

import android.view.View;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Код был автоматически сгенерирован ButterKnife.
 * Эта вьюшка находится в:
 * {@link LidRopMovementDialog}
 */
public class LidRopMovementDialog_ViewBinding implements Unbinder {
  private LidRopMovementDialog target;

  /**
   * Kept only so unbind can remove their listeners, since the dialog holds no reference to these
   * views.
   */
  private View clWithView;
  private View clWithoutView;

  public LidRopMovementDialog_ViewBinding(final LidRopMovementDialog target, View source) {
    this.target = target;

    View view;
    // Throws if clWith is missing from source; the view is not cast because only its click is
    // bound.
    view = Utils.findRequiredView(source, R.id.clWith, "method 'onWithClick'");
    clWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clWithout, "method 'onWithoutClick'");
    clWithoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    LidRopMovementDialog target = this.target;
    // A repeated unbind throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    clWithView.setOnClickListener(null);
    clWithView = null;
    clWithoutView.setOnClickListener(null);
    clWithoutView = null;
  }
}
