/*
 * Binds the row's text and icon fields to views found by id in the row, and clears them on unbind.
 * Each lookup is required and throws if the view is missing or has another type. unbind throws
 * when it is called a second time, because target is cleared on the first call.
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

public class DiagnosticsFieldsViewHolder_ViewBinding implements Unbinder {

    private DiagnosticsFieldsViewHolder target;

    @UiThread
    public DiagnosticsFieldsViewHolder_ViewBinding(
            DiagnosticsFieldsViewHolder target, View source) {
        this.target = target;

        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiagnosticsFieldsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvText = null;
        target.ivType = null;
    }
}
