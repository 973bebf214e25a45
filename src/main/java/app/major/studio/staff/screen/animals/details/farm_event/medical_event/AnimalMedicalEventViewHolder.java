/*
 * One row of the medical-event sheet, showing a title and an info icon. create builds the row from
 * item_bottom_sheet_medical_event through BaseViewHolder.generateView. bind fills the title and
 * points the icon at the listener's onEventInfoClick for this item, replacing any icon listener a
 * reused row had. The adapter sets the row's own tap.
 */
package app.major.studio.staff.screen.animals.details.farm_event.medical_event;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.MedicalEvent;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class AnimalMedicalEventViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;

    private AnimalMedicalEventViewHolder(View itemView) {
        super(itemView);
    }

    static AnimalMedicalEventViewHolder create(ViewGroup parent) {
        return new AnimalMedicalEventViewHolder(BaseViewHolder.generateView(parent, R.layout.item_bottom_sheet_medical_event));
    }

    public void bind(final MedicalEvent item, final AnimalMedicalEventAdapter.OnEventClickListener listener) {
        // An empty name clears whatever title the reused view already had.
        if (!StringUtils.isEmpty(item.getName())) {
            tvTitle.setText(item.getName());
        } else {
            tvTitle.setText("");
        }
        // With a null listener the icon still takes taps but does nothing.
        ivInfo.setOnClickListener(view -> {
            if (listener != null) {
                listener.onEventInfoClick(item);
            }
        });
    }
}
