/*
 * Binds the dialog's title and web view fields to the views with matching ids under the given
 * root, and clears them on unbind. Construction fails if either view is missing or has another
 * type, and unbind works only once.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskCarInfoDialogFragment_ViewBinding implements Unbinder {
  private LidTaskCarInfoDialogFragment target;

  @UiThread
  public LidTaskCarInfoDialogFragment_ViewBinding(LidTaskCarInfoDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LidTaskCarInfoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any later unbind fail at the check
    // above.
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
  }
}
