/*
 * Connects a ColumnHeaderViewHolder to its view. Construction looks up the required header
 * TextView and stores it in the holder, failing if it is missing or of another type, and unbind
 * releases it, throwing IllegalStateException when repeated.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.dynamic_list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ColumnHeaderViewHolder_ViewBinding implements Unbinder {

    private ColumnHeaderViewHolder target;

    @UiThread
    public ColumnHeaderViewHolder_ViewBinding(ColumnHeaderViewHolder target, View source) {
        this.target = target;

        target.tvDynamicListColumnHeader = Utils.findRequiredViewAsType(source, R.id.tvDynamicListColumnHeader, "field 'tvDynamicListColumnHeader'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the check above.
        this.target = null;

        target.tvDynamicListColumnHeader = null;
    }
}
