/*
 * Assigns the dialog's event list and search field from a root view, and clears both on unbind.
 * The constructor throws if either ID is missing or has another type. A second unbind throws
 * IllegalStateException because target is already null.
 */
package app.major.studio.staff.screen.animals.details.farm_event.medical_event;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalMedicalEventDialogFragment_ViewBinding implements Unbinder {
    private AnimalMedicalEventDialogFragment target;

    public AnimalMedicalEventDialogFragment_ViewBinding(AnimalMedicalEventDialogFragment target, View source) {
        this.target = target;

        target.rvMedicalEvents = Utils.findRequiredViewAsType(source, R.id.rvMedicalEvents, "field 'rvMedicalEvents'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        AnimalMedicalEventDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMedicalEvents = null;
        target.etSearch = null;
    }
}
