/*
 * Connects a LidViewHolder to its row views. The constructor looks up each view by id in source
 * and assigns it to the matching holder field, and unbind releases them all.
 */
package app.major.studio.staff.screen.lids;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the holder in target only until unbind, which sets target to null to mark the bindings as
 * already cleared.
 */
public class LidViewHolder_ViewBinding implements Unbinder {
  private LidViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from the layout or the view has
   * another type; the string argument names the field in that error.
   */
  public LidViewHolder_ViewBinding(LidViewHolder target, View source) {
    this.target = target;

    target.clLid = Utils.findRequiredViewAsType(source, R.id.clLid, "field 'clLid'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.ivBell = Utils.findRequiredViewAsType(source, R.id.ivBell, "field 'ivBell'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    target.tvSubGroup = Utils.findRequiredViewAsType(source, R.id.tvSubGroup, "field 'tvSubGroup'", TextView.class);
    target.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tvExtraInfo, "field 'tvExtraInfo'", TextView.class);
    target.flexboxTags = Utils.findRequiredViewAsType(source, R.id.flexboxTags, "field 'flexboxTags'", FlexboxLayout.class);
    target.cbPacket = Utils.findRequiredViewAsType(source, R.id.cbPacket, "field 'cbPacket'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LidViewHolder target = this.target;
    // A second unbind throws IllegalStateException. Otherwise target is cleared first, and then
    // each holder field is nulled so it no longer refers to its view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clLid = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvDate = null;
    target.tvId = null;
    target.ivBell = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvGroup = null;
    target.tvSubGroup = null;
    target.tvExtraInfo = null;
    target.flexboxTags = null;
    target.cbPacket = null;
  }
}
