/*
 * Assigns tvTitle and tvCount from the header row view to the holder and clears both on unbind.
 */
package app.major.studio.staff.screen.animals.yard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalsYardResultHeaderViewHolder_ViewBinding implements Unbinder {
    private AnimalsYardResultHeaderViewHolder target;

    @UiThread
    public AnimalsYardResultHeaderViewHolder_ViewBinding(AnimalsYardResultHeaderViewHolder target, View source) {
        this.target = target;

        // Both ids must exist as TextViews in the header layout, otherwise creating the binding
        // fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnimalsYardResultHeaderViewHolder target = this.target;
        // target is set to null the first time, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCount = null;
    }
}
