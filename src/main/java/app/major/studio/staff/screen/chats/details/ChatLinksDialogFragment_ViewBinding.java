/*
 * Finds the RecyclerView by id in the fragment's view and stores it in the fragment's rvLinks
 * field; unbind sets that field back to null.
 */
package app.major.studio.staff.screen.chats.details;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatLinksDialogFragment_ViewBinding implements Unbinder {
  private ChatLinksDialogFragment target;

  @UiThread
  public ChatLinksDialogFragment_ViewBinding(ChatLinksDialogFragment target, View source) {
    this.target = target;

    target.rvLinks = Utils.findRequiredViewAsType(source, R.id.rvLinks, "field 'rvLinks'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatLinksDialogFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLinks = null;
  }
}
