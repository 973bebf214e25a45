/*
 * Finds the chat details screen's views in the inflated layout and stores them in the fragment's
 * fields. It also attaches debounced click handlers for send, the toolbar and back. The parent
 * constructor runs first, so inherited views are bound before these. unbind undoes this work in
 * reverse: it clears fields and listeners, then lets the parent clean up.
 */
package app.major.studio.staff.screen.chats.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.recent_tabs.RecentTabsFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ChatDetailsFragment_ViewBinding extends RecentTabsFragment_ViewBinding {
  private ChatDetailsFragment target;

  /**
   * The clicked views are kept here so unbind can detach their listeners. The toolbar and back
   * views have no field on the fragment.
   */
  private View ivBackView;

  private View ivSendView;

  private View toolbarView;

  @UiThread
  public ChatDetailsFragment_ViewBinding(final ChatDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text goes into that error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    target.tvNoMessages = Utils.findRequiredViewAsType(source, R.id.tvNoMessages, "field 'tvNoMessages'", TextView.class);
    target.clInput = Utils.findRequiredViewAsType(source, R.id.clInput, "field 'clInput'", ConstraintLayout.class);
    target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.ivAttachment, "field 'ivAttachment'", ImageView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'onSendClick'");
    target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap calls onSendClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    // The whole toolbar is clickable and opens the employee.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'openEmployee'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEmployee();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatDetailsFragment target = this.target;
    // A second unbind throws, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.pbLoader = null;
    target.rvMessages = null;
    target.tvNoMessages = null;
    target.clInput = null;
    target.ivAttachment = null;
    target.etMessage = null;
    target.ivSend = null;

    // Removing the listeners drops the anonymous handlers, which capture the fragment, so the
    // views no longer keep it alive.
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The parent is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
