package app.major.studio.staff.screen.clients.interests.details.pages.car_interest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.api.response.InterestCar;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

/**
 * Row that shows only the name of an InterestCar.
 */
public class InterestCarEquipmentViewHolder extends BaseViewHolder {

    @BindView(R.id.tvCarEquipment)
    TextView tvCarEquipment;

    private InterestCarEquipmentViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static InterestCarEquipmentViewHolder create(ViewGroup parent) {
        return new InterestCarEquipmentViewHolder(generateView(parent, R.layout.item_iterest_car_equipment));
    }

    public void bind(InterestCar car) {
        // With a null car or an empty name the text is cleared, so a reused holder does not keep
        // the previous row's name.
        if (car != null && !StringUtils.isEmpty(car.getName())) {
            tvCarEquipment.setText(car.getName());
        } else {
            tvCarEquipment.setText(null);
        }
    }
}
