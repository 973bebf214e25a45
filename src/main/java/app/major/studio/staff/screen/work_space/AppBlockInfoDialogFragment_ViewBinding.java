/*
 * Connects AppBlockInfoDialogFragment to its inflated layout. Five view fields are filled by id
 * lookup, and btnSubmit and ivClose get click listeners that call onSubmitClick and onCloseClick.
 * unbind reverses this by nulling the fields and removing both listeners.
 */
package app.major.studio.staff.screen.work_space;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AppBlockInfoDialogFragment_ViewBinding implements Unbinder {
  private AppBlockInfoDialogFragment target;

  /**
   * Kept so that unbind can detach the listeners; ivClose has no field on the fragment, only a
   * click method.
   */
  private View btnSubmitView;
  private View ivCloseView;

  public AppBlockInfoDialogFragment_ViewBinding(AppBlockInfoDialogFragment target, View source) {
    this.target = target;

    View view;
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tilComment = Utils.findRequiredViewAsType(source, R.id.tilComment, "field 'tilComment'", TextInputLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", TextInputEditText.class);
    // btnSubmit is looked up once and serves as both the field and the click source, so a missing
    // view fails with a message naming both.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitView = view;
    // Debounced listeners drop taps that arrive before the previous one has been handled, which
    // limits duplicate submits from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBlockInfoDialogFragment target = this.target;
    // Removing the listeners below keeps a retained view from calling into the fragment after
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.tvMessage = null;
    target.tilComment = null;
    target.etComment = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
