/*
 * Binds the step row's tvTitle and ivArrow fields to views under the item view and throws if
 * either id is missing or has the wrong type. unbind nulls both fields and its own target
 * reference, so calling it twice throws IllegalStateException.
 */
package app.major.studio.staff.screen.checklist.step_selector;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChecklistStepSelectorViewHolder_ViewBinding implements Unbinder {
    private ChecklistStepSelectorViewHolder target;

    @UiThread
    public ChecklistStepSelectorViewHolder_ViewBinding(ChecklistStepSelectorViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChecklistStepSelectorViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the null check above.
        this.target = null;

        target.tvTitle = null;
        target.ivArrow = null;
    }
}
