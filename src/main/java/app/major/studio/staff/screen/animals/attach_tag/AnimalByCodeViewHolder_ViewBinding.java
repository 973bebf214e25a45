/*
 * Finds the four row views of AnimalByCodeViewHolder by id and stores them in its fields, then
 * clears those fields again on unbind. The constructor fills the holder, and unbind can follow it
 * once.
 */
package app.major.studio.staff.screen.animals.attach_tag;

import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;

public class AnimalByCodeViewHolder_ViewBinding implements Unbinder {
    private AnimalByCodeViewHolder target;

    public AnimalByCodeViewHolder_ViewBinding(AnimalByCodeViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the layout lacks the id or the
        // view there has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
        target.chipName = Utils.findRequiredViewAsType(source, R.id.chipName, "field 'chipName'", Chip.class);
        target.tvTechnicalNumber = Utils.findRequiredViewAsType(source, R.id.tvTechnicalNumber, "field 'tvTechnicalNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        AnimalByCodeViewHolder target = this.target;
        // A second unbind finds target already null and throws, so a binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubtitle = null;
        target.chipName = null;
        target.tvTechnicalNumber = null;
    }
}
