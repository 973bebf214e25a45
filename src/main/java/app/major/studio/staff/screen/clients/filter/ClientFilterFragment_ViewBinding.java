/*
 * Wires a ClientFilterFragment to the views in its inflated layout and releases them again. The
 * constructor looks up each required view by id and stores it in the fragment's fields. It also
 * attaches debounced click listeners that call the fragment's submit and onBackClick. unbind
 * clears the fragment's fields and detaches both listeners. It may run once only, because a second
 * call throws IllegalStateException.
 */
package app.major.studio.staff.screen.clients.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CustomAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClientFilterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private ClientFilterFragment target;

  /**
   * Keeps the submit button so unbind can remove its listener after the fragment's btnSubmit field
   * is cleared.
   */
  private View view7f0a01cd;

  /**
   * Only reference to the back button, since no fragment field holds it.
   */
  private View view7f0a03fb;

  public ClientFilterFragment_ViewBinding(final ClientFilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id, and the description string names the field
    // in that error.
    target.pbLoader = Utils.findRequiredView(source, R.id.pbLoader, "field 'pbLoader'");
    target.btnClear = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear'");
    target.headerView = Utils.findRequiredView(source, R.id.tvSavedFiltersLabel, "field 'headerView'");
    target.ivFilters = Utils.findRequiredView(source, R.id.ivFilters, "field 'ivFilters'");
    target.tilPhone = Utils.findRequiredView(source, R.id.tilPhone, "field 'tilPhone'");
    target.tilEmail = Utils.findRequiredView(source, R.id.tilEmail, "field 'tilEmail'");
    // The same view becomes both the btnSubmit field and the target of the submit click.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = view;
    view7f0a01cd = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one double tap
    // does not run submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // findRequiredViewAsType also casts, so a view of the wrong class fails here rather than at
    // first use.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AutoCompleteTextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", CustomAutoCompleteTextView.class);
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.svContainer, "field 'svContainer'", ViewGroup.class);
    target.llFilters = Utils.findRequiredViewAsType(source, R.id.llFilters, "field 'llFilters'", LinearLayout.class);
    target.headerGroup = Utils.findRequiredView(source, R.id.headerGroup, "field 'headerGroup'");
    // Only a listener is bound for ivBack, with no field on the fragment.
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
    ClientFilterFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.btnClear = null;
    target.headerView = null;
    target.ivFilters = null;
    target.tilPhone = null;
    target.tilEmail = null;
    target.btnSubmit = null;
    target.etPhone = null;
    target.etEmail = null;
    target.svContainer = null;
    target.llFilters = null;
    target.headerGroup = null;

    // The listeners are removed through the views kept in this class, which still hold them after
    // the fragment's fields are nulled.
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
