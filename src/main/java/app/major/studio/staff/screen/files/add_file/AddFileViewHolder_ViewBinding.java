/*
 * Looks up the image and remove-button views of one file row and stores them in an
 * AddFileViewHolder; unbind() nulls them again.
 */
package app.major.studio.staff.screen.files.add_file;

import android.view.View;
import android.widget.ImageView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddFileViewHolder_ViewBinding implements Unbinder {
  private AddFileViewHolder target;

  public AddFileViewHolder_ViewBinding(AddFileViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddFileViewHolder target = this.target;
    // A second unbind() throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivRemove = null;
  }
}
