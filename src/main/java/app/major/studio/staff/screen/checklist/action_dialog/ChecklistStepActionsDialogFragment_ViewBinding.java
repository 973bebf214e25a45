/*
 * Connects ChecklistStepActionsDialogFragment to its inflated layout: the constructor finds each
 * required view, stores the title and both action buttons in the fragment's fields, and attaches
 * ButterKnife debouncing click listeners that call the matching handler. unbind reverses this by
 * clearing the fragment fields and removing the listeners, and it can run only once per binding.
 */
package app.major.studio.staff.screen.checklist.action_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class ChecklistStepActionsDialogFragment_ViewBinding implements Unbinder {
  private ChecklistStepActionsDialogFragment target;

  /**
   * Each button view is kept in these fields so unbind can detach its listener later; the cancel
   * button needs one too even though it has no fragment field.
   */
  private View view7f0a01be;

  private View view7f0a01b0;

  private View view7f0a01ac;

  @UiThread
  public ChecklistStepActionsDialogFragment_ViewBinding(ChecklistStepActionsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, with a message naming the field
    // or method that needed it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPhoto, "field 'btnPhoto' and method 'onPhotoClick'");
    target.btnPhoto = Utils.castView(view, R.id.btnPhoto, "field 'btnPhoto'", MaterialButton.class);
    view7f0a01be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComment, "field 'btnComment' and method 'onCommentClick'");
    target.btnComment = Utils.castView(view, R.id.btnComment, "field 'btnComment'", MaterialButton.class);
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
    // The cancel button is looked up only to attach onCancelClick; it is never stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    view7f0a01ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChecklistStepActionsDialogFragment target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnPhoto = null;
    target.btnComment = null;

    // Removing the listeners stops later clicks from calling into a fragment whose fields are
    // already cleared.
    view7f0a01be.setOnClickListener(null);
    view7f0a01be = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a01ac.setOnClickListener(null);
    view7f0a01ac = null;
  }
}
