/*
 * Connects DisplacementOptionEditFragment to its layout. The constructor looks up each required
 * view by id, assigns it to the matching field, and wires the submit and back clicks to submit and
 * onBackClick. unbind reverses this by nulling the fields and listeners, and it may run only once.
 */
package app.major.studio.staff.screen.animals.displacements.edit_position;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DisplacementOptionEditFragment_ViewBinding implements Unbinder {
  private DisplacementOptionEditFragment target;

  /**
   * Kept so unbind can remove the submit button's click listener; view7f0a03fb does the same for
   * the back view.
   */
  private View view7f0a01cd;

  private View view7f0a03fb;

  @UiThread
  public DisplacementOptionEditFragment_ViewBinding(
      final DisplacementOptionEditFragment target, View source) {
    this.target = target;

    View view;
    // These lookups throw IllegalStateException when the layout lacks the id or the view has the
    // wrong type, so a layout change that drops one of these views fails at binding time.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.vBottomDivider = Utils.findRequiredView(source, R.id.vBottomDivider, "field 'vBottomDivider'");
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    view7f0a01cd = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // quick double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.llParameters = Utils.findRequiredViewAsType(source, R.id.llParameters, "field 'llParameters'", LinearLayout.class);
    target.tilCount = Utils.findRequiredViewAsType(source, R.id.tilCount, "field 'tilCount'", TextInputLayout.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etCount, "field 'etCount'", EditText.class);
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
    DisplacementOptionEditFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.tvTitle = null;
    target.vBottomDivider = null;
    target.btnSubmit = null;
    target.llParameters = null;
    target.tilCount = null;
    target.etCount = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the fragment.
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
