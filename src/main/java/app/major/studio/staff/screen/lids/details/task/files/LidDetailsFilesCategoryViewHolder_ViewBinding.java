/*
 * Connects the category holder's title and nested list fields to views in its layout, and fails at
 * construction if either view is missing or of another type. unbind clears both fields and the
 * target; a second call throws.
 */
package app.major.studio.staff.screen.lids.details.task.files;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidDetailsFilesCategoryViewHolder_ViewBinding implements Unbinder {
  private LidDetailsFilesCategoryViewHolder target;

  public LidDetailsFilesCategoryViewHolder_ViewBinding(LidDetailsFilesCategoryViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rvFiles, "field 'rvFiles'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LidDetailsFilesCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so a repeated unbind reaches the guard above.
    this.target = null;

    target.tvTitle = null;
    target.rvFiles = null;
  }
}
