/*
 * Binds one client phone to a row: the number shown through a Russian phone mask, a type title, a
 * main-number mark, an optional note, and SMS, WhatsApp and call buttons that report to
 * OnPhoneClickListener. The mask watcher is installed on tvPhone at the first bind and formats
 * each later setText. An empty number hides the row. A long press copies the displayed number
 * through DeviceUtils and reports the result in a toast.
 */
package app.major.studio.staff.screen.clients.details.pages.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.models.ClientPhone;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

public class ClientPhoneViewHolder extends BaseViewHolder {

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.tvPhoneTitle)
    TextView tvPhoneTitle;

    @BindView(R.id.ivSms)
    ImageView ivSms;

    @BindView(R.id.ivWhatsapp)
    ImageView ivWhatsapp;

    @BindView(R.id.ivCall)
    ImageView ivCall;

    @BindView(R.id.ivIsMain)
    ImageView ivIsMain;

    @BindView(R.id.clComment)
    ConstraintLayout clComment;

    @BindView(R.id.tvComment)
    TextView tvComment;

    /**
     * Created on the first bind and kept for the holder's life, so the mask is attached to tvPhone
     * only once.
     */
    private MaskFormatWatcher maskFormatWatcher;

    private ClientPhoneViewHolder(View itemView) {
        super(itemView);
    }

    public static ClientPhoneViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_client_phone);
        return new ClientPhoneViewHolder(view);
    }

    public void bind(ClientPhone phone, ClientDetailsInfoAdapter.OnPhoneClickListener listener) {

        if (maskFormatWatcher == null) {
            MaskImpl mask = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER);
            maskFormatWatcher = new MaskFormatWatcher(mask);
            maskFormatWatcher.installOn(tvPhone);
        }

        if (!StringUtils.isEmpty(phone.getPhone())) {
            // Removes the outer and inner spaces, so " 8 900 000 " becomes "8900000". The
            // listeners receive this raw string, while tvPhone shows it through the mask.
            String number = phone.getPhone().trim().replace(" ", "");
            tvPhone.setText(number);
            if (listener != null) {
                ivSms.setOnClickListener(v -> listener.onSmsClick(number));
                ivWhatsapp.setOnClickListener(v -> listener.onWhatsappClick(number));
                ivCall.setOnClickListener(v -> listener.onCallClick(number));
                // Tapping anywhere on the row also places a call.
                itemView.setOnClickListener(v -> listener.onCallClick(number));
            }

            // WhatsApp is offered only for mobile numbers
            if (phone.getTypeCode().equals("MB"))
                ivWhatsapp.setVisibility(View.VISIBLE);
            else
                ivWhatsapp.setVisibility(View.GONE);

            // Falls back to a fixed title when the type has no name.
            if (!StringUtils.isEmpty(phone.getTypeName()))
                tvPhoneTitle.setText(phone.getTypeName());
            else
                tvPhoneTitle.setText("Телефон");

            itemView.setVisibility(View.VISIBLE);

            if(phone.getMain()){
                ivIsMain.setVisibility(View.VISIBLE);
            } else {
                ivIsMain.setVisibility(View.GONE);
            }

            if(!StringUtils.isEmpty(phone.getNotes())){
                clComment.setVisibility(View.VISIBLE);
                tvComment.setText(phone.getNotes());
            } else {
                clComment.setVisibility(View.GONE);
            }
        } else {
            itemView.setVisibility(View.GONE);
        }


        // Set on every bind, even for a hidden row. It copies the masked text shown in tvPhone,
        // not the raw number that the click listeners receive.
        itemView.setOnLongClickListener(v -> {
            if (DeviceUtils.copyToClipboard(getHolderContext(), tvPhone.getText().toString()))
                Toast.makeText(getHolderContext(), "Номер скопирован", Toast.LENGTH_LONG).show();
            else
                Toast.makeText(getHolderContext(), "Не удалось скопировать", Toast.LENGTH_LONG).show();
            // Returning true consumes the long press, so the row's click, which places a call,
            // does not also fire.
            return true;
        });
    }
}
