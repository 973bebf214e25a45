/*
 * Finds the content layout, the text input layout and the edit text in source with ButterKnife and
 * assigns them to the parameter view, throwing if any id is missing. unbind clears the three
 * fields and works only once.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.multi_oid_dynamic_list;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LidTaskParameterMultiOidDynamicListView_ViewBinding implements Unbinder {
  private LidTaskParameterMultiOidDynamicListView target;

  @UiThread
  public LidTaskParameterMultiOidDynamicListView_ViewBinding(
      LidTaskParameterMultiOidDynamicListView target) {
    // The view searches its own hierarchy, since the view itself is the source.
    this(target, target);
  }

  @UiThread
  public LidTaskParameterMultiOidDynamicListView_ViewBinding(
      LidTaskParameterMultiOidDynamicListView target, View source) {
    this.target = target;

    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.tilText = Utils.findRequiredViewAsType(source, R.id.tilText, "field 'tilText'", TextInputLayout.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.etText, "field 'etText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LidTaskParameterMultiOidDynamicListView target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContent = null;
    target.tilText = null;
    target.etText = null;
  }
}
