/*
 * Finds tvTitle in the row view and assigns it to the holder's field. unbind clears that field
 * again.
 */
package app.major.studio.staff.screen.animals.yard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalYardSelectionViewHolder_ViewBinding implements Unbinder {
    private AnimalYardSelectionViewHolder target;

    @UiThread
    public AnimalYardSelectionViewHolder_ViewBinding(AnimalYardSelectionViewHolder target, View source) {
        this.target = target;

        // This lookup fails if the row layout has no tvTitle or if that view is not a TextView, so
        // the layout and the field must stay in step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnimalYardSelectionViewHolder target = this.target;
        // target is set to null on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
