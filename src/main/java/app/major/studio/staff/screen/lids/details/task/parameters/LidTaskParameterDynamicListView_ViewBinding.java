/*
 * Wires the five views of LidTaskParameterDynamicListView, the row container, input layout, text
 * field, arrow and loader, by finding their ids in a source view and casting each to its field
 * type. unbind nulls all five fields and throws if it is called again.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LidTaskParameterDynamicListView_ViewBinding implements Unbinder {
  private LidTaskParameterDynamicListView target;

  public LidTaskParameterDynamicListView_ViewBinding(LidTaskParameterDynamicListView target) {
    // The parameter view holds its own inflated layout, so it serves as both target and lookup
    // root.
    this(target, target);
  }

  public LidTaskParameterDynamicListView_ViewBinding(LidTaskParameterDynamicListView target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and names the field
    // in the message; all five must be in the layout.
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
  }

  @Override
  public void unbind() {
    LidTaskParameterDynamicListView target = this.target;
    // The target is dropped after the first unbind, so a repeated call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContent = null;
    target.tilText = null;
    target.etText = null;
    target.ivArrow = null;
    target.pbLoader = null;
  }
}
