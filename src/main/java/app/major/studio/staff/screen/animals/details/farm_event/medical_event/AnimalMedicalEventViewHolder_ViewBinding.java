/*
 * Binds the row's title TextView and info ImageView by ID when the view holder is created, and
 * throws if either is missing or has the wrong type. unbind nulls both fields, and a second unbind
 * throws IllegalStateException.
 */
package app.major.studio.staff.screen.animals.details.farm_event.medical_event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnimalMedicalEventViewHolder_ViewBinding implements Unbinder {
    private AnimalMedicalEventViewHolder target;

    public AnimalMedicalEventViewHolder_ViewBinding(AnimalMedicalEventViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    }

    @Override
    public void unbind() {
        AnimalMedicalEventViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivInfo = null;
    }
}
