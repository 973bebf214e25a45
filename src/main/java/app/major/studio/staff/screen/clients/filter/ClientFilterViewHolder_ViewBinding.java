/*
 * Looks up the four row views of a ClientFilterViewHolder by id and assigns them to its fields.
 * unbind clears those fields and may be called only once.
 */
package app.major.studio.staff.screen.clients.filter;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientFilterViewHolder_ViewBinding implements Unbinder {
  private ClientFilterViewHolder target;

  public ClientFilterViewHolder_ViewBinding(ClientFilterViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks the id or the view is not a TextView.
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tvFilterName, "field 'tvFilterName'", TextView.class);
    target.tvFilterDate = Utils.findRequiredViewAsType(source, R.id.tvFilterDate, "field 'tvFilterDate'", TextView.class);
    // The container and delete icon stay plain Views, since the holder only sets click listeners
    // on them.
    target.clFilterContainer = Utils.findRequiredView(source, R.id.clFilterContainer, "field 'clFilterContainer'");
    target.ivDeleteFilter = Utils.findRequiredView(source, R.id.ivDeleteFilter, "field 'ivDeleteFilter'");
  }

  @Override
  public void unbind() {
    ClientFilterViewHolder target = this.target;
    // A second unbind finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterName = null;
    target.tvFilterDate = null;
    target.clFilterContainer = null;
    target.ivDeleteFilter = null;
  }
}
