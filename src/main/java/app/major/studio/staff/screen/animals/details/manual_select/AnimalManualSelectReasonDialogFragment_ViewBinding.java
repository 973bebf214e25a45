/*
 * Binds the reason dropdown by id into the dialog's field, and clears it on unbind.
 */
package app.major.studio.staff.screen.animals.details.manual_select;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.DropdownView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalManualSelectReasonDialogFragment_ViewBinding implements Unbinder {
    private AnimalManualSelectReasonDialogFragment target;

    @UiThread
    public AnimalManualSelectReasonDialogFragment_ViewBinding(AnimalManualSelectReasonDialogFragment target, View source) {
        this.target = target;

        target.dropdownView = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'dropdownView'", DropdownView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnimalManualSelectReasonDialogFragment target = this.target;
        // A second unbind throws, because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropdownView = null;
    }
}
