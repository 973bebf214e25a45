/*
 * Binds the HTML parameter layout's views onto the target's fields by id, and wires the root
 * layout's click to onRootClick. Every lookup is required, so a missing id fails during binding.
 * The click goes through a debouncing listener, which drops clicks that arrive too soon after the
 * previous one. unbind nulls the target's fields, removes the root's click listener and drops the
 * kept root reference; a second call throws.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LidTaskParameterHtmlView_ViewBinding implements Unbinder {
  private LidTaskParameterHtmlView target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View llRootView;

  public LidTaskParameterHtmlView_ViewBinding(LidTaskParameterHtmlView target) {
    this(target, target);
  }

  public LidTaskParameterHtmlView_ViewBinding(final LidTaskParameterHtmlView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llRoot, "field 'llRoot' and method 'onRootClick'");
    target.llRoot = Utils.castView(view, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    LidTaskParameterHtmlView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvHint = null;
    target.webView = null;
    target.viewDivider = null;

    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
