/*
 * Binds the fragment's scroll view and parameter container from the inflated layout, and nulls
 * both on unbind. findRequiredViewAsType throws if an id is missing or its view has the wrong
 * type.
 */
package app.major.studio.staff.screen.checklist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChecklistStepPagerFragment_ViewBinding implements Unbinder {
  private ChecklistStepPagerFragment target;

  public ChecklistStepPagerFragment_ViewBinding(ChecklistStepPagerFragment target, View source) {
    this.target = target;

    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.llParameters = Utils.findRequiredViewAsType(source, R.id.llParameters, "field 'llParameters'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChecklistStepPagerFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvContent = null;
    target.llParameters = null;
  }
}
