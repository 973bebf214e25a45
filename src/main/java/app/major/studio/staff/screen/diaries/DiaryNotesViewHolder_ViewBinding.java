/*
 * Links the seven views of a diary note card to the fields of DiaryNotesViewHolder and releases
 * them again. The constructor looks up each view by id in the card's view, and unbind sets the
 * same fields back to null so the holder stops referring to them.
 */
package app.major.studio.staff.screen.diaries;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiaryNotesViewHolder_ViewBinding implements Unbinder {
  private DiaryNotesViewHolder target;

  /**
   * Each lookup throws if its id is absent from the layout or the view is not of the requested
   * class. That makes a mismatch between layout and holder fail when the holder is constructed.
   */
  public DiaryNotesViewHolder_ViewBinding(DiaryNotesViewHolder target, View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tvActivity, "field 'tvActivity'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvComments, "field 'rvComments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiaryNotesViewHolder target = this.target;
    // Binding can be cleared once; calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.tvActivity = null;
    target.tvDescription = null;
    target.ivStatus = null;
    target.tvName = null;
    target.tvTime = null;
    target.rvComments = null;
  }
}
