/*
 * Binds the help dialog's WebView and progress bar by id into the fragment's fields and clears
 * them again on unbind.
 */
package app.major.studio.staff.screen.reports;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportsHelpDialogFragment_ViewBinding implements Unbinder {
  private ReportsHelpDialogFragment target;

  public ReportsHelpDialogFragment_ViewBinding(ReportsHelpDialogFragment target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id, so the fragment can use these fields without
    // null checks.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ReportsHelpDialogFragment target = this.target;
    // Guards against a second unbind; target is cleared first, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pbLoader = null;
  }
}
