/*
 * Looks up the attached-animal row's title, subtitle, name chip and radio button and assigns them
 * to the holder's fields; unbind sets all four back to null.
 */
package app.major.studio.staff.screen.animals.yard;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;

public class AnimalsYardAttachedAnimalViewHolder_ViewBinding implements Unbinder {
    private AnimalsYardAttachedAnimalViewHolder target;

    /**
     * @param target ViewHolder whose fields are bound.
     * @param source View root on which ViewHolder is created.
     */
    @UiThread
    public AnimalsYardAttachedAnimalViewHolder_ViewBinding(AnimalsYardAttachedAnimalViewHolder target, View source) {
        this.target = target;

        // The four lookups need tvTitle, tvSubtitle, chipName and rbCheck to exist with these
        // types in item_animal_yard_attached. A missing or mismatched view fails here, when the
        // row is created, rather than later in bind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
        target.chipName = Utils.findRequiredViewAsType(source, R.id.chipName, "field 'chipName'", Chip.class);
        target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rbCheck, "field 'rbCheck'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnimalsYardAttachedAnimalViewHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind is caught here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubtitle = null;
        target.chipName = null;
        target.rbCheck = null;
    }
}
