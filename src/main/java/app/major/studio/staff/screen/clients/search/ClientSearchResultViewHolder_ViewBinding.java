/*
 * Finds the three views of a search-result row by id and assigns them to the holder's fields.
 * unbind nulls the fields and throws if called a second time.
 */
package app.major.studio.staff.screen.clients.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

public class ClientSearchResultViewHolder_ViewBinding implements Unbinder {
  private ClientSearchResultViewHolder target;

  @UiThread
  public ClientSearchResultViewHolder_ViewBinding(ClientSearchResultViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // Each lookup throws if the row layout lacks the id or the view has another type.
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientSearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.chipGroup = null;
  }
}
