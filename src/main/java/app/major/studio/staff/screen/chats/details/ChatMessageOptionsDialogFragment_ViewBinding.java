/*
 * Finds tvCopyMessage, stores it in the fragment's field and routes its clicks to onCopyClick
 * through ButterKnife's debouncing listener. unbind clears the field and removes the click
 * listener.
 */
package app.major.studio.staff.screen.chats.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatMessageOptionsDialogFragment_ViewBinding implements Unbinder {
  private ChatMessageOptionsDialogFragment target;

  private View copyView;

  @UiThread
  public ChatMessageOptionsDialogFragment_ViewBinding(ChatMessageOptionsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCopyMessage, "field 'tvCopyMessage' and method 'onCopyClick'");
    target.tvCopyMessage = Utils.castView(view, R.id.tvCopyMessage, "field 'tvCopyMessage'", TextView.class);
    // Kept so that unbind can remove the click listener after the fragment's field has been
    // cleared.
    copyView = view;
    // The debouncing listener ignores further clicks until a posted reset runs, so a quick double
    // tap does not call onCopyClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatMessageOptionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCopyMessage = null;

    // Removing the listener stops a late click from calling into a fragment whose bindings were
    // already cleared.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
