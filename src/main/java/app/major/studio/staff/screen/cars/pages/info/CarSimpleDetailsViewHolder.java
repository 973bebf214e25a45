/*
 * Shows one label and text pair of car details as a list row and, when the text is non-empty, lets
 * a long press copy the shown text to the clipboard and confirm it with a short toast.
 */
package app.major.studio.staff.screen.cars.pages.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.major.studio.models.CarGeneral;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class CarSimpleDetailsViewHolder extends BaseViewHolder {

    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.tvText)
    TextView tvText;


    private CarSimpleDetailsViewHolder(View view) {
        super(view);
    }

    /**
     * The constructor is private, so rows come only from this factory, inflated from
     * item_car_general.
     */
    static CarSimpleDetailsViewHolder create(ViewGroup parent) {
        return new CarSimpleDetailsViewHolder(generateView(parent, R.layout.item_car_general));
    }

    public void bind(CarGeneral carGeneral) {
        tvLabel.setText(carGeneral.getLabel());
        tvText.setText(carGeneral.getText());

        if (!StringUtils.isEmpty(carGeneral.getText())) {
            // Copies tvText's current text rather than the model value, so the copy matches what
            // the row shows.
            itemView.setOnLongClickListener(v -> {
                DeviceUtils.copyToClipboard(getHolderContext(), tvText.getText().toString());
                Toast.makeText(getHolderContext(), "Скопировано", Toast.LENGTH_SHORT).show();
                return true;
            });
        } else {
            // Holders are recycled, so without clearing, a row with empty text would keep the copy
            // action of the item bound before it.
            itemView.setOnLongClickListener(null);
        }
    }

}
