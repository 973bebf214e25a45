/*
 * Looks up the five views of one menu row and stores them in the holder's fields, then nulls them
 * on unbind. The background is fetched as a plain View, because bind only sets its tint; the
 * others are cast to their widget types. A second unbind throws IllegalStateException.
 */
package app.major.studio.staff.screen.work_space;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkSpaceItemViewHolder_ViewBinding implements Unbinder {
  private WorkSpaceItemViewHolder target;

  public WorkSpaceItemViewHolder_ViewBinding(WorkSpaceItemViewHolder target, View source) {
    this.target = target;

    target.viewBackground = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tvIcon, "field 'tvIcon'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.ivChild = Utils.findRequiredViewAsType(source, R.id.ivChild, "field 'ivChild'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkSpaceItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBackground = null;
    target.tvTitle = null;
    target.tvIcon = null;
    target.tvCount = null;
    target.ivChild = null;
  }
}
