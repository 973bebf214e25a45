/*
 * Shows one plain consumption row: a label, a formatted value, and an info icon that opens a
 * dialog with the item's name and notes, which only its OK button closes. Row 0 is special-cased:
 * its info icon is hidden and its value is forced to "30 000", matching the fixed first item the
 * fragment adds.
 */
package app.major.studio.staff.screen.cars.pages.consumption;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.major.studio.api.response.CarConsumptionResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class CarDetailsConsumptionViewHolder extends BaseViewHolder {

    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;

    private CarDetailsConsumptionViewHolder(View view) {
        super(view);
    }

    public static CarDetailsConsumptionViewHolder create(ViewGroup parent) {
        return new CarDetailsConsumptionViewHolder(generateView(parent, R.layout.item_car_consuption));
    }


    public void bind(CarConsumptionResponse.ConsumptionModel consumptionModel, int position) {
        // An empty or missing name shows "-".
        tvLabel.setText(StringUtils.isEmpty(consumptionModel.getName()) ? "-" : consumptionModel.getName());
        // A null value skips setting tvText.
        if (consumptionModel.getValue() != null) {
            tvText.setText(StringUtils.getCurrency(consumptionModel.getValue()));
        }
        // The check uses the position, not the item. Whatever sits at position 0 gets the fixed
        // text and no icon, and every other row shows the icon again.
        if (position == 0) {
            ivInfo.setVisibility(View.GONE);
            tvText.setText("30 000");
        } else {
            ivInfo.setVisibility(View.VISIBLE);
        }
        // Name and notes are read when the icon is tapped, and each falls back to "-" if empty.
        ivInfo.setOnClickListener(v -> showSpecialConditions(StringUtils.isEmpty(consumptionModel.getName()) ? "-" : consumptionModel.getName(), !StringUtils.isEmpty(consumptionModel.getNotes()) ? consumptionModel.getNotes() : "-"));
    }

    private void showSpecialConditions(String title, String notes) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getHolderContext())
                .setTitle(title)
                .setMessage(notes)
                .setCancelable(false)
                .setPositiveButton("OK",
                        (dialog1, which) -> dialog1.dismiss())
                .show();
        // Applied after show() so the rounded drawable replaces the dialog window's default
        // background.
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
    }

}
