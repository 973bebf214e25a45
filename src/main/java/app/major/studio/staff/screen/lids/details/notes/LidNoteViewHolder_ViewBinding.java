/*
 * Connects LidNoteViewHolder to its layout: the constructor finds each of the eight required views
 * by id in source and assigns them to the holder's fields, and unbind sets them all back to null.
 * Subclass bindings extend this class and call this constructor first, so the shared views are in
 * place before their own.
 */
package app.major.studio.staff.screen.lids.details.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class LidNoteViewHolder_ViewBinding implements Unbinder {
  private LidNoteViewHolder target;

  public LidNoteViewHolder_ViewBinding(LidNoteViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails during construction when a view is missing or has a different
    // type, so every note row layout needs all eight ids.
    target.clMessage = Utils.findRequiredViewAsType(source, R.id.clMessage, "field 'clMessage'", ConstraintLayout.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tvMessageTitle, "field 'tvMessageTitle'", TextView.class);
    target.clPhotoTask = Utils.findRequiredViewAsType(source, R.id.clPhotoTask, "field 'clPhotoTask'", ConstraintLayout.class);
    target.btnCard = Utils.findRequiredViewAsType(source, R.id.btnCard, "field 'btnCard'", MaterialButton.class);
    target.btnWebLink = Utils.findRequiredViewAsType(source, R.id.btnWebLink, "field 'btnWebLink'", MaterialButton.class);
    target.tvMessageText = Utils.findRequiredViewAsType(source, R.id.tvMessageText, "field 'tvMessageText'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    LidNoteViewHolder target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMessage = null;
    target.ivDone = null;
    target.tvMessageTitle = null;
    target.clPhotoTask = null;
    target.btnCard = null;
    target.btnWebLink = null;
    target.tvMessageText = null;
    target.tvDate = null;
  }
}
