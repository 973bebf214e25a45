/*
 * Connects ChecklistParameterNoAnswerView's annotated fields to the views of its layout and routes
 * clicks to its handler methods. The constructor looks up each view by id, failing if one is
 * missing or of the wrong type, and puts listeners on the root, the comment badge and the camera
 * icon. unbind reverses all of that and may run only once.
 */
package app.major.studio.staff.screen.checklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class ChecklistParameterNoAnswerView_ViewBinding implements Unbinder {
  private ChecklistParameterNoAnswerView target;

  /**
   * Views that got listeners are kept here so unbind can remove the listeners after the target's
   * fields are nulled.
   */
  private View clRootView;

  private View badgeCommentView;

  private View ivCameraView;

  public ChecklistParameterNoAnswerView_ViewBinding(ChecklistParameterNoAnswerView target) {
    // The target view itself is the root that the child views are searched under.
    this(target, target);
  }

  public ChecklistParameterNoAnswerView_ViewBinding(final ChecklistParameterNoAnswerView target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and methods in the error raised if the id is absent
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.clRoot, "field 'clRoot', method 'onRootClick', and method 'onRootLongClick'");
    target.clRoot = Utils.castView(view, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    clRootView = view;
    // The debouncing listener ignores a repeat click until the current one has been handled, so a
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onRootLongClick();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.badgePhoto = Utils.findRequiredViewAsType(source, R.id.badgePhoto, "field 'badgePhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.badgeComment, "field 'badgeComment' and method 'onBadgeCommentClick'");
    target.badgeComment = Utils.castView(view, R.id.badgeComment, "field 'badgeComment'", TextView.class);
    badgeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBadgeCommentClick();
      }
    });
    target.badgeQr = Utils.findRequiredViewAsType(source, R.id.badgeQr, "field 'badgeQr'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCamera, "field 'ivCamera' and method 'onCameraClick'");
    target.ivCamera = Utils.castView(view, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
    target.switchMaterial = Utils.findRequiredViewAsType(source, R.id.switchMaterial, "field 'switchMaterial'", SwitchMaterial.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChecklistParameterNoAnswerView target = this.target;
    // A second call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view's posted layout callbacks notice the unbinding through
    // their null checks.
    target.clRoot = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.badgePhoto = null;
    target.badgeComment = null;
    target.badgeQr = null;
    target.tvComment = null;
    target.ivCamera = null;
    target.switchMaterial = null;
    target.ivStatus = null;

    clRootView.setOnClickListener(null);
    clRootView.setOnLongClickListener(null);
    clRootView = null;
    badgeCommentView.setOnClickListener(null);
    badgeCommentView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
  }
}
