/*
 * Connects the fragment's six view fields to the views with matching ids in its inflated layout,
 * failing with the field name if a view is missing or of another type. unbind sets those fields
 * back to null, and a second call throws because the target has already been cleared.
 */
package app.major.studio.staff.screen.reports.movements.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportMovementDetailsPagerFragment_ViewBinding implements Unbinder {

    private ReportMovementDetailsPagerFragment target;

    @UiThread
    public ReportMovementDetailsPagerFragment_ViewBinding(ReportMovementDetailsPagerFragment target, View view) {
        this.target = target;

        target.srlRoot = Utils.findRequiredViewAsType(view, R.id.srlRoot, "field 'srlRoot'", SwipeRefreshLayout.class);
        target.nsvContent = Utils.findRequiredViewAsType(view, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
        target.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
        target.llContent = Utils.findRequiredViewAsType(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.llParameters = Utils.findRequiredViewAsType(view, R.id.llParameters, "field 'llParameters'", LinearLayout.class);
        target.tvError = Utils.findRequiredViewAsType(view, R.id.tvError, "field 'tvError'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportMovementDetailsPagerFragment target = this.target;
        // The target reference is cleared before the fields are nulled, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlRoot = null;
        target.nsvContent = null;
        target.webView = null;
        target.llContent = null;
        target.llParameters = null;
        target.tvError = null;
    }
}
