/*
 * Binds the dialog's tvTitle and rvSteps fields and wires the close button to onCloseClick through
 * a debouncing listener. unbind clears both fields, removes the button listener and drops the
 * target, and throws if it is called a second time.
 */
package app.major.studio.staff.screen.checklist.step_selector;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChecklistStepsDialogFragment_ViewBinding implements Unbinder {
    private ChecklistStepsDialogFragment target;

    private View btnCloseView;

    @UiThread
    public ChecklistStepsDialogFragment_ViewBinding(ChecklistStepsDialogFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvSteps = Utils.findRequiredViewAsType(source, R.id.rvSteps, "field 'rvSteps'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseClick'");
        btnCloseView = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks until the current one
        // has been handled, so a double tap does not run onCloseClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChecklistStepsDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvSteps = null;

        // Removing the listener stops the button from holding a reference to the unbound fragment
        // through the anonymous class.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
