/*
 * Connects the fragment's annotated fields to the views in its layout and routes taps to its
 * handlers. Taps on the date field go to onDateClick, on the confirm button to onConfirm, and on
 * the close icon to onBack. The constructor looks up each view by id and fails if a view is absent
 * or of the wrong type. unbind reverses this by nulling the fields and removing the listeners,
 * which is why the fragment's loading methods check for null views.
 */
package app.major.studio.staff.screen.products.confirm;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ConfirmProductsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private ConfirmProductsFragment target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View view921;

  private View view22a;

  private View view332;

  @UiThread
  public ConfirmProductsFragment_ViewBinding(final ConfirmProductsFragment target, View source) {
    this.target = target;

    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.etMarket = Utils.findRequiredViewAsType(source, R.id.etMarket, "field 'etMarket'", EditText.class);
    // One lookup serves both the etDate field and its click handler.
    view921 = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'onDateClick'");
    target.etDate = Utils.castView(view921, R.id.etDate, "field 'etDate'", EditText.class);
    // The debouncing listener drops rapid repeat taps, so a quick double tap on a view runs its
    // handler once.
    view921.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    view22a = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onConfirm'");
    target.btnConfirm = Utils.castView(view22a, R.id.btnConfirm, "field 'btnConfirm'", MaterialButton.class);
    view22a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    // The close icon is not stored in any fragment field; only its click is wired.
    view332 = Utils.findRequiredView(source, R.id.ivClose, "method 'onBack'");
    view332.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmProductsFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.pbLoader = null;
    target.etMarket = null;
    target.etDate = null;
    target.etNote = null;
    target.rvItems = null;
    target.btnConfirm = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment.
    view921.setOnClickListener(null);
    view921 = null;
    view22a.setOnClickListener(null);
    view22a = null;
    view332.setOnClickListener(null);
    view332 = null;
  }
}
