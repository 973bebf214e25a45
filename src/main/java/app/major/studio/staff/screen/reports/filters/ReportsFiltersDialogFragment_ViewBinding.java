/*
 * Binds ReportsFiltersDialogFragment to its layout. It assigns the two input layouts, the date and
 * type fields and the submit button. It wires debounced clicks on the date field, type field,
 * submit button and reset text to onDateClick, onTypeClick, submit and reset. unbind nulls those
 * fields and detaches the four listeners, and it may run only once.
 */
package app.major.studio.staff.screen.reports.filters;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class ReportsFiltersDialogFragment_ViewBinding implements Unbinder {
  private ReportsFiltersDialogFragment target;

  /**
   * These four views are held only so unbind can remove their listeners.
   */
  private View etDateView;

  private View etTypeView;

  private View btnSubmitView;

  private View tvResetView;

  @UiThread
  public ReportsFiltersDialogFragment_ViewBinding(final ReportsFiltersDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tilDate = Utils.findRequiredViewAsType(source, R.id.tilDate, "field 'tilDate'", TextInputLayout.class);
    // The date field is both a bound field and a click target, so one lookup feeds both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'onDateClick'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
    etDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    target.tilType = Utils.findRequiredViewAsType(source, R.id.tilType, "field 'tilType'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.etType, "field 'etType' and method 'onTypeClick'");
    target.etType = Utils.castView(view, R.id.etType, "field 'etType'", EditText.class);
    etTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The fragment has no field for tvReset, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'reset'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportsFiltersDialogFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilDate = null;
    target.etDate = null;
    target.tilType = null;
    target.etType = null;
    target.btnSubmit = null;

    // Detaching the listeners drops their captured references to the fragment.
    etDateView.setOnClickListener(null);
    etDateView = null;
    etTypeView.setOnClickListener(null);
    etTypeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
