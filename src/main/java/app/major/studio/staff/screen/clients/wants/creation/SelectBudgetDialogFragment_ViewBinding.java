/*
 * Finds the budget dialog's input layout and text field by id in the inflated view and assigns
 * them to the fragment; unbind clears both fields.
 */
package app.major.studio.staff.screen.clients.wants.creation;

import android.view.View;
import android.widget.EditText;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class SelectBudgetDialogFragment_ViewBinding implements Unbinder {

    private SelectBudgetDialogFragment target;

    public SelectBudgetDialogFragment_ViewBinding(SelectBudgetDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must provide both views.
        target.tilBudget = Utils.findRequiredViewAsType(source, R.id.tilBudget, "field 'tilBudget'", TextInputLayout.class);
        target.etBudget = Utils.findRequiredViewAsType(source, R.id.etBudget, "field 'etBudget'", EditText.class);
    }

    @Override
    public void unbind() {
        SelectBudgetDialogFragment target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tilBudget = null;
        target.etBudget = null;
    }

}
