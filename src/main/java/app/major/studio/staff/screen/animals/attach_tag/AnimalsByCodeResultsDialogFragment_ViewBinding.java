/*
 * Finds the title, list and cancel views of AnimalsByCodeResultsDialogFragment by id and stores
 * them in its fields, then clears those fields on unbind. The constructor fills the fragment, and
 * unbind can follow it once.
 */
package app.major.studio.staff.screen.animals.attach_tag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalsByCodeResultsDialogFragment_ViewBinding implements Unbinder {
    private AnimalsByCodeResultsDialogFragment target;

    public AnimalsByCodeResultsDialogFragment_ViewBinding(AnimalsByCodeResultsDialogFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type fails with an exception naming the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvAnimals = Utils.findRequiredViewAsType(source, R.id.rvAnimals, "field 'rvAnimals'", RecyclerView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        AnimalsByCodeResultsDialogFragment target = this.target;
        // Throws on a second call, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvAnimals = null;
        target.btnCancel = null;
    }
}
