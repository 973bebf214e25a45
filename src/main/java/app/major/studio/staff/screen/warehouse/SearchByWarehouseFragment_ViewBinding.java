/*
 * Connects the warehouse search fragment's views to its fields and sends taps on the back icon to
 * onBackClick, then undoes all of it in unbind. The constructor must run after the fragment's
 * layout exists, because each required lookup throws if the id is missing or the view has another
 * type.
 */
package app.major.studio.staff.screen.warehouse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CustomAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class SearchByWarehouseFragment_ViewBinding implements Unbinder {
  private SearchByWarehouseFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view7f0a03fb;

  @UiThread
  public SearchByWarehouseFragment_ViewBinding(final SearchByWarehouseFragment target, View source) {
    this.target = target;

    View view;
    target.tilVin = Utils.findRequiredViewAsType(source, R.id.tilVin, "field 'tilVin'", TextInputLayout.class);
    target.etVin = Utils.findRequiredViewAsType(source, R.id.etVin, "field 'etVin'", CustomAutoCompleteTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    // The debouncing listener drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchByWarehouseFragment target = this.target;
    // A second unbind call throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilVin = null;
    target.etVin = null;
    target.btnSubmit = null;

    // Removing the listener stops later taps from reaching a fragment whose bindings are gone.
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
