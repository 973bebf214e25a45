/*
 * Connects each view field of ClientDetailsWantViewHolder to its view under a root view, and later
 * releases them. The constructor finds each of the nine ids in source with
 * Utils.findRequiredViewAsType, which fails if a view is missing or has another type, and stores
 * it on the target. unbind nulls the same nine fields and forgets the target, so a binding can be
 * unbound only once.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ClientDetailsWantViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ClientDetailsWantViewHolder target;

  public ClientDetailsWantViewHolder_ViewBinding(ClientDetailsWantViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the id is missing or its view is not
    // a TextView.
    target.tvWantsTitle = Utils.findRequiredViewAsType(source, R.id.tvWantsTitle, "field 'tvWantsTitle'", TextView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
    target.chipWantName = Utils.findRequiredViewAsType(source, R.id.chipWantName, "field 'chipWantName'", Chip.class);
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rvPoints, "field 'rvPoints'", RecyclerView.class);
    target.ivPurposeIcon = Utils.findRequiredViewAsType(source, R.id.ivPurposeIcon, "field 'ivPurposeIcon'", ImageView.class);
    target.tvPurposeTitle = Utils.findRequiredViewAsType(source, R.id.tvPurposeTitle, "field 'tvPurposeTitle'", TextView.class);
    target.chipClosed = Utils.findRequiredViewAsType(source, R.id.chipClosed, "field 'chipClosed'", Chip.class);
    target.tvWantName = Utils.findRequiredViewAsType(source, R.id.tvWantName, "field 'tvWantName'", TextView.class);
    target.btnShowAllWants = Utils.findRequiredViewAsType(source, R.id.btnShowAllWants, "field 'btnShowAllWants'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    ClientDetailsWantViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is null, any later unbind fails the check above and throws.
    this.target = null;

    target.tvWantsTitle = null;
    target.chipGroup = null;
    target.chipWantName = null;
    target.rvPoints = null;
    target.ivPurposeIcon = null;
    target.tvPurposeTitle = null;
    target.chipClosed = null;
    target.tvWantName = null;
    target.btnShowAllWants = null;
  }
}
