/*
 * Shows one employee phone row. It formats the number with a Russian phone mask, shows SMS and
 * WhatsApp buttons only for numbers starting with "+79", and sends taps to the adapter's listener.
 * A long press copies the shown number to the clipboard. Rows with an empty number are hidden.
 */
package app.major.studio.staff.screen.employees.details;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.major.studio.models.EmployeePhone;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.Locale;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

public class EmployeePhoneViewHolder extends BaseViewHolder {
    @BindView(R.id.tvPhone) TextView tvPhone;
    @BindView(R.id.tvPhoneTitle) TextView tvPhoneTitle;
    @BindView(R.id.tvExtension) TextView tvExtension;
    @BindView(R.id.ivSms) ImageView ivSms;
    @BindView(R.id.ivWhatsapp) ImageView ivWhatsapp;
    @BindView(R.id.ivCall) ImageView ivCall;

    /**
     * Created on first bind and reused afterwards, so the mask is installed on tvPhone only once
     * per holder.
     */
    private MaskFormatWatcher formatWatcher;

    public EmployeePhoneViewHolder(View itemView) {
        super(itemView);
    }

    public static EmployeePhoneViewHolder create(ViewGroup parent) {
        return new EmployeePhoneViewHolder(generateView(parent, R.layout.item_employee_phone));
    }

    public void bind(EmployeePhone item, EmployeePhonesAdapter.OnPhoneClickListener onPhoneClickListener) {
        if (formatWatcher == null) {
            // A terminated mask built from the library's Russian phone slots, so text longer than
            // the mask is cut off.
            MaskImpl mask = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER);
            formatWatcher = new MaskFormatWatcher(mask);
            formatWatcher.installOn(tvPhone);
        }
        if (!StringUtils.isEmpty(item.getNumber())) {
            // Only plain spaces are removed, for example " +7 912 345 67 89 " becomes
            // "+79123456789".
            String rawNumber = item.getNumber().trim().replace(" ", "");
            tvPhone.setText(rawNumber);

            // After trimming, a number shorter than three characters is used whole as the prefix.
            String prefix = rawNumber.length() >= 3 ? TextUtils.substring(rawNumber, 0,3) : rawNumber;
            // The call text adds the extension after a comma, for example "+74951234567" with
            // extension "12" becomes "+74951234567,12".
            StringBuilder textForClick = new StringBuilder(rawNumber);
            if (!StringUtils.isEmpty(item.getExtension())) textForClick.append(",").append(item.getExtension());

            if (onPhoneClickListener != null) {
                // SMS and WhatsApp get the bare number; calls, from the icon or the whole row, get
                // the text with the extension.
                ivSms.setOnClickListener(view -> onPhoneClickListener.onSmsClick(rawNumber));
                ivWhatsapp.setOnClickListener(view -> onPhoneClickListener.onWhatsappClick(rawNumber));
                ivCall.setOnClickListener(view -> onPhoneClickListener.onCallClick(textForClick.toString()));
                itemView.setOnClickListener(view -> onPhoneClickListener.onCallClick(textForClick.toString()));
            }

            // "+79123456789" gives prefix "+79" and shows both buttons; "84951234567" gives "849"
            // and hides them.
            if (prefix.equals("+79")) {
                ivSms.setVisibility(View.VISIBLE);
                ivWhatsapp.setVisibility(View.VISIBLE);
            } else {
                ivSms.setVisibility(View.GONE);
                ivWhatsapp.setVisibility(View.GONE);
            }

            // Falls back to the fixed title "Телефон" when the item has no type name.
            if (!StringUtils.isEmpty(item.getTypeName())) tvPhoneTitle.setText(item.getTypeName());
            else tvPhoneTitle.setText("Телефон");

            if (!StringUtils.isEmpty(item.getExtension())) {
                tvExtension.setText(String.format(Locale.getDefault(), "Добавочный: %s", item.getExtension()));
                tvExtension.setVisibility(View.VISIBLE);
            } else {
                tvExtension.setVisibility(View.GONE);
            }

            // Visibility is set on both branches because a recycled holder may have been hidden by
            // an earlier empty number.
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
        }

        // The copied text is what tvPhone currently shows, that is the masked form, not rawNumber.
        itemView.setOnLongClickListener(v -> {
            if (DeviceUtils.copyToClipboard(getHolderContext(), tvPhone.getText().toString())) {
                Toast.makeText(getHolderContext(), "Номер скопирован", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getHolderContext(), "Не удалось скопировать", Toast.LENGTH_LONG).show();
            }
            return true;
        });
    }
}
