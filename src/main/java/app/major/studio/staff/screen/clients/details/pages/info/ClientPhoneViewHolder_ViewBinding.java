/*
 * Assigns the eight view fields of ClientPhoneViewHolder from a root view and nulls them again on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails and names the field
 * if the id is absent or the view has a different class. clComment must be a ConstraintLayout and
 * the icons must be ImageViews.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientPhoneViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private ClientPhoneViewHolder target;

  public ClientPhoneViewHolder_ViewBinding(ClientPhoneViewHolder target, View source) {
    this.target = target;

    // tvPhone is the same view the holder later attaches its mask watcher to.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
    target.ivSms = Utils.findRequiredViewAsType(source, R.id.ivSms, "field 'ivSms'", ImageView.class);
    target.ivWhatsapp = Utils.findRequiredViewAsType(source, R.id.ivWhatsapp, "field 'ivWhatsapp'", ImageView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
    target.ivIsMain = Utils.findRequiredViewAsType(source, R.id.ivIsMain, "field 'ivIsMain'", ImageView.class);
    target.clComment = Utils.findRequiredViewAsType(source, R.id.clComment, "field 'clComment'", ConstraintLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientPhoneViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvPhoneTitle = null;
    target.ivSms = null;
    target.ivWhatsapp = null;
    target.ivCall = null;
    target.ivIsMain = null;
    target.clComment = null;
    target.tvComment = null;
  }
}
