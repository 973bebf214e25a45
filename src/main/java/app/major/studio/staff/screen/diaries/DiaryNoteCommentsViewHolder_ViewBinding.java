/*
 * Links the four views of a comment row to the fields of DiaryNoteCommentsViewHolder and releases
 * them again. The constructor looks up each view by id, and unbind sets the same fields back to
 * null.
 */
package app.major.studio.staff.screen.diaries;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiaryNoteCommentsViewHolder_ViewBinding implements Unbinder {
  private DiaryNoteCommentsViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or has the wrong view type,
   * so a layout change fails here rather than later in bind.
   */
  public DiaryNoteCommentsViewHolder_ViewBinding(DiaryNoteCommentsViewHolder target, View source) {
    this.target = target;

    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tvEmployeeName, "field 'tvEmployeeName'", TextView.class);
    target.ivEmployeeStatus = Utils.findRequiredViewAsType(source, R.id.ivEmployeeStatus, "field 'ivEmployeeStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiaryNoteCommentsViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;
    target.tvDate = null;
    target.tvEmployeeName = null;
    target.ivEmployeeStatus = null;
  }
}
