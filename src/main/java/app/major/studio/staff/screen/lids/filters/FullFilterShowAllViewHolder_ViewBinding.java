/*
 * Connects the button field of a FullFilterShowAllViewHolder to its view by id when constructed,
 * and releases that reference on unbind. Unbind may run only once per binding.
 */
package app.major.studio.staff.screen.lids.filters;

import android.view.View;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class FullFilterShowAllViewHolder_ViewBinding implements Unbinder {
    private FullFilterShowAllViewHolder target;

    public FullFilterShowAllViewHolder_ViewBinding(FullFilterShowAllViewHolder target, View source) {
        this.target = target;

        target.btnShowAll = Utils.findRequiredViewAsType(source, R.id.btnShowAll, "field 'btnShowAll'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        FullFilterShowAllViewHolder target = this.target;
        // The target is cleared before the field is nulled, so a second unbind throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnShowAll = null;
    }
}
