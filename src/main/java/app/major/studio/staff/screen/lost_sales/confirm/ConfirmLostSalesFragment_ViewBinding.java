/*
 * Connects the confirm fragment's view fields and click handlers to views found by id in its
 * layout, and undoes that in unbind. The confirm button calls onConfirm and the close icon calls
 * onBack, each through a debouncing listener that ignores a click arriving right after another.
 */
package app.major.studio.staff.screen.lost_sales.confirm;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class ConfirmLostSalesFragment_ViewBinding implements Unbinder {
  private ConfirmLostSalesFragment target;

  private View btnConfirmView;

  private View ivCloseView;

  @UiThread
  public ConfirmLostSalesFragment_ViewBinding(final ConfirmLostSalesFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here instead of leaving
    // a null field.
    target.etMarket = Utils.findRequiredViewAsType(source, R.id.etMarket, "field 'etMarket'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", MaterialButton.class);
    // The raw view is kept so that unbind can remove its listener.
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onBack'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmLostSalesFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMarket = null;
    target.etNote = null;
    target.rvItems = null;
    target.btnConfirm = null;

    // The listeners are removed so these views stop referencing the fragment.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
