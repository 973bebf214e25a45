/*
 * Connects ClientSearchFragment's annotated fields and click handlers to the views under a given
 * root. The constructor finds each required view by id and stores it in the fragment. It also
 * attaches debouncing click listeners to the search button and back icon that call onSearchClick
 * and onBackClick, keeping both views so unbind can detach them. unbind nulls every field it set
 * and may run only once.
 */
package app.major.studio.staff.screen.clients.search;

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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ClientSearchFragment_ViewBinding implements Unbinder {
  private ClientSearchFragment target;

  private View view7f0a01c3;

  private View view7f0a03fb;

  @UiThread
  public ClientSearchFragment_ViewBinding(final ClientSearchFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // has a different type.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", CustomAutoCompleteTextView.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", CustomAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onSearchClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", MaterialButton.class);
    view7f0a01c3 = view;
    // DebouncingOnClickListener drops a click that follows another debounced click too closely, so
    // double taps do not open two result dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    // ivBack gets only a click handler, with no field stored on the fragment.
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
  @CallSuper
  public void unbind() {
    ClientSearchFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks on pbLoader, etPhone and etEmail stop late callbacks
    // and posted runnables from touching views.
    target.pbLoader = null;
    target.tilPhone = null;
    target.etPhone = null;
    target.tilEmail = null;
    target.etEmail = null;
    target.btnSearch = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous classes.
    view7f0a01c3.setOnClickListener(null);
    view7f0a01c3 = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
