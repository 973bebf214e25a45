/*
 * Connects the notes dialog's views to its fragment. The constructor finds the note field by id
 * and attaches a debounced click handler on the submit button that calls onSubmitClick, and unbind
 * undoes both. The required-view lookups fail at bind time if the layout lacks either id or the
 * view has another type.
 */
package app.major.studio.staff.screen.instructions.details;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InstructionsNotesDialogFragment_ViewBinding implements Unbinder {
  private InstructionsNotesDialogFragment target;

  private View view7f0a01cd;

  @UiThread
  public InstructionsNotesDialogFragment_ViewBinding(final InstructionsNotesDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClick'");
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsNotesDialogFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNote = null;

    // Removing the listener stops a late click from calling into a fragment whose note field is
    // already null.
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
  }
}
