/*
 * Binds the views of fragment_bill into BillFragment's fields by id and connects the submit and
 * back views to onSubmitClick and onBackClick through ButterKnife's debouncing click listener. The
 * constructor does the binding; unbind reverses it once, nulling the fields and detaching the
 * listeners.
 */
package app.major.studio.staff.screen.bill;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  /**
   * Clickable views kept so unbind can detach their listeners.
   */
  private View view7f0a01cd;

  private View view7f0a03fb;

  public BillFragment_ViewBinding(final BillFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time if the layout lacks a view or it has a different
    // type.
    target.etDocument = Utils.findRequiredViewAsType(source, R.id.etDocument, "field 'etDocument'", AutoCompleteTextView.class);
    target.tlBillType = Utils.findRequiredViewAsType(source, R.id.tlBillType, "field 'tlBillType'", TabLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etSum = Utils.findRequiredViewAsType(source, R.id.etSum, "field 'etSum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    // The back view has no field in the fragment; only its click is wired.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    BillFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDocument = null;
    target.tlBillType = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etSum = null;
    target.btnSubmit = null;
    target.pbLoader = null;

    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
