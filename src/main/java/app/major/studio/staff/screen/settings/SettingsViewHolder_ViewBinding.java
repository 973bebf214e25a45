/*
 * Fills a SettingsViewHolder's icon and title fields from the row view passed in, and fails if
 * either id is missing or has another type. unbind clears both fields and the target, and it
 * refuses a second call.
 */
package app.major.studio.staff.screen.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsViewHolder_ViewBinding implements Unbinder {
  private SettingsViewHolder target;

  @UiThread
  public SettingsViewHolder_ViewBinding(SettingsViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind reach the exception above.
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
