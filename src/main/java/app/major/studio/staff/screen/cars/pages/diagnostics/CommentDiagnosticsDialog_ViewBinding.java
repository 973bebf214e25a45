/*
 * Binds the dialog's three view fields to views found by id under the given root, and clears them
 * on unbind. Every lookup is required, so a missing view or a view of another type throws in the
 * constructor. A second unbind throws IllegalStateException.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CommentDiagnosticsDialog_ViewBinding implements Unbinder {

    private CommentDiagnosticsDialog target;

    @UiThread
    public CommentDiagnosticsDialog_ViewBinding(CommentDiagnosticsDialog target, View source) {
        this.target = target;

        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDiagnosticsDialog target = this.target;
        // Because target is nulled before the fields are cleared, a repeat call is detected on
        // entry.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.tvComment = null;
        target.ivType = null;
    }
}
