/*
 * Binds the comment sheet's title and text fields and routes debounced submit-button clicks to the
 * fragment's submit method. unbind clears them again and may run only once.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MovementCommentDialogFragment_ViewBinding implements Unbinder {
  private MovementCommentDialogFragment target;

  private View btnSubmitView;

  public MovementCommentDialogFragment_ViewBinding(final MovementCommentDialogFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    // The description string appears in the exception thrown when btnSubmit is not in the layout.
    View view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    MovementCommentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etText = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener held.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
