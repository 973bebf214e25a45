/*
 * Finds the dialog's four views (loader, title, yard list, cancel button) in its layout and
 * assigns them to the fragment's fields; unbind sets all four back to null. After that,
 * showLoading and hideLoading rely on their own null checks.
 */
package app.major.studio.staff.screen.animals.yard;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalYardsDialogFragment_ViewBinding implements Unbinder {
    private AnimalYardsDialogFragment target;

    @UiThread
    public AnimalYardsDialogFragment_ViewBinding(AnimalYardsDialogFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if its id is absent or the view has another type, so
        // dialog_animal_yard_selection must provide all four views with these types.
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvYards = Utils.findRequiredViewAsType(source, R.id.rvYards, "field 'rvYards'", RecyclerView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnimalYardsDialogFragment target = this.target;
        // The first unbind sets target to null before clearing the fields, so a repeated call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoader = null;
        target.tvTitle = null;
        target.rvYards = null;
        target.btnCancel = null;
    }
}
