/*
 * Attaches the title TextView and the RecyclerView of LidSimpleDynamicListDialogFragment by id.
 * The constructor fails if either view is missing or of another type, and unbind clears both
 * fields, throwing if it is called a second time.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidSimpleDynamicListDialogFragment_ViewBinding implements Unbinder {

    private LidSimpleDynamicListDialogFragment target;

    @UiThread
    public LidSimpleDynamicListDialogFragment_ViewBinding(LidSimpleDynamicListDialogFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LidSimpleDynamicListDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so the check above catches a repeated call.
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
    }
}
