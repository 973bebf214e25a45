/*
 * Shows the KASKO row: a label, a formatted value, an info icon that opens a dialog with notes,
 * and a switch. The switch reports its state through the adapter's OnKaskoCheckListener. Tapping
 * anywhere on llSubscription flips the switch via onClick, which fires the same change listener as
 * touching the switch directly. Each change recolors the label and value and passes the new state
 * to the listener.
 */
package app.major.studio.staff.screen.cars.pages.consumption;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.major.studio.api.response.CarConsumptionResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class CarDetailsConsumptionGroupViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.llSubscription)
    LinearLayout llSubscription;
    @BindView(R.id.switchSubscription)
    SwitchCompat switchSubscription;

    private CarDetailsConsumptionGroupViewHolder(View view) {
        super(view);
    }

    public static CarDetailsConsumptionGroupViewHolder create(ViewGroup parent) {
        return new CarDetailsConsumptionGroupViewHolder(generateView(parent, R.layout.item_car_consuption_group));
    }


    public void bind(CarConsumptionResponse.ConsumptionKASKOModel consumptionKASKOModel, CarDetailsConsumptionAdapter.OnKaskoCheckListener onKaskoCheckListener) {
        // An empty or missing name shows "-".
        if (!StringUtils.isEmpty(consumptionKASKOModel.getName())) {
            tvLabel.setText(consumptionKASKOModel.getName());
        } else {
            tvLabel.setText("-");
        }
        // The value is formatted once. An empty result shows "-".
        String currency = StringUtils.getCurrency(consumptionKASKOModel.getValue());
        tvText.setText(!StringUtils.isEmpty(currency) ? currency : "-");
        // Name and notes are read when the icon is tapped, and each falls back to "-" if empty.
        ivInfo.setOnClickListener(v -> showSpecialConditions(StringUtils.isEmpty(consumptionKASKOModel.getName()) ? "-" : consumptionKASKOModel.getName(), !StringUtils.isEmpty(consumptionKASKOModel.getNotes()) ? consumptionKASKOModel.getNotes() : "-"));
        // The holder itself handles this click; see onClick.
        llSubscription.setOnClickListener(this);
        // The listener fires only on later changes. Setting it does not run it for the current
        // checked state.
        switchSubscription.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvText.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.colorOnBackground));
                tvLabel.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.grayText));
                // The fragment responds by showing the total that includes KASKO.
                onKaskoCheckListener.onKaskoCheck(true);
            } else {
                // The fragment responds by showing the total without KASKO.
                onKaskoCheckListener.onKaskoCheck(false);
                tvText.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.grayLightText));
                tvLabel.setTextColor(ContextCompat.getColor(getHolderContext(), R.color.grayLightText));
            }
        });
    }

    private void showSpecialConditions(String title, String notes) {
        // The dialog cannot be cancelled with back or an outside tap; only OK closes it.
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

    @Override
    public void onClick(View v) {
        // Only llSubscription uses this holder as its click listener. Flipping the switch here
        // fires onCheckedChange exactly as a direct touch would.
        if (v.getId() == R.id.llSubscription) {
            switchSubscription.setChecked(!switchSubscription.isChecked());
        }
    }
}
