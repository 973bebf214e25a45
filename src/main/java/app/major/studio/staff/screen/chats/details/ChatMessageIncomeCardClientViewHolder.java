/*
 * Shows an incoming chat message that carries a contact card: the name, the first phone with a
 * count of the extra phones, the date and the avatar, plus add and open buttons. bind fills every
 * view from the ChatMessage and reattaches the click listeners each time, because a recycled
 * holder is bound to other messages. The add button either hands the card's vCard oid to the
 * listener or opens the system new-contact screen with the name and the first phone. The open
 * button calls the listener with a client or employee oid chosen by the message's action name.
 * listPhone and formatWatcher keep state between binds.
 */
package app.major.studio.staff.screen.chats.details;

import android.content.Intent;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.models.ChatMessage;
import app.major.studio.models.ChatMessageData;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

public class ChatMessageIncomeCardClientViewHolder extends BaseViewHolder {
    @BindView(R.id.tvDate) TextView tvDate;
    @BindView(R.id.ivAvatar) ImageView ivAvatar;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvPhone) TextView tvPhone;
    @BindView(R.id.tvCountNumbers) TextView tvCountNumbers;
    @BindView(R.id.flAddCard) FrameLayout flAddCard;
    @BindView(R.id.flOpenCard) FrameLayout flOpenCard;
    /**
     * Receives open-client, open-employee and add-contact requests; it is called without a null
     * check, so it must not be null.
     */
    private final ChatMessagesAdapter.ContactMessageClickListener contactMessageClickListener;
    /**
     * Phones of the bound message, read by the add-contact button.
     */
    private List<ChatMessageData.PhoneCard> listPhone = new ArrayList<>();
    /**
     * Created on the first bind only and installed once on tvPhone, so later binds do not stack
     * several mask watchers on the same view.
     */
    private MaskFormatWatcher formatWatcher;
    public ChatMessageIncomeCardClientViewHolder(View view, ChatMessagesAdapter.ContactMessageClickListener contactMessageClickListener) {
        super(view);
        this.contactMessageClickListener = contactMessageClickListener;
    }

    public static ChatMessageIncomeCardClientViewHolder create(ViewGroup parentView, ChatMessagesAdapter.ContactMessageClickListener contactMessageClickListener) {
        return new ChatMessageIncomeCardClientViewHolder(generateView(parentView, R.layout.item_chat_card_client_income), contactMessageClickListener);
    }

    public void bind(ChatMessage message) {
        // message.getData() must not be null, because bind dereferences it throughout.
        if (!StringUtils.isEmpty(message.getData().getCardFIO()))
            tvName.setText(message.getData().getCardFIO());
        else tvName.setText("-");

        if (formatWatcher == null) {
            // The mask uses the library's Russian phone-number slots, so the text set on tvPhone
            // below is shown formatted by the watcher.
            MaskImpl mask = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER);
            formatWatcher = new MaskFormatWatcher(mask);
            formatWatcher.installOn(tvPhone);
        }

        if (message.getData().getCardPhone() != null && !message.getData().getCardPhone().isEmpty()) {

            List<ChatMessageData.PhoneCard> customPhoneCard = message.getData().getCardPhone();
            // Keeps the message's own list rather than a copy, so the add button reads the first
            // phone of whichever message was bound last.
            listPhone = customPhoneCard;
            tvPhone.setText(customPhoneCard.get(0).getPhone());
            // For example, with three phones the first one is shown in tvPhone and tvCountNumbers
            // shows the count 2; with a single phone the count is hidden.
            if (customPhoneCard.size() > 1) {
                String s = "и еще " + (customPhoneCard.size() - 1) + " шт.";
                tvCountNumbers.setText(s);
                tvCountNumbers.setVisibility(View.VISIBLE);
            } else {
                tvCountNumbers.setVisibility(View.GONE);
            }

        } else {
            // Reset so that the add button on a recycled row does not use phones from an earlier
            // message.
            listPhone = new ArrayList<>();
            tvPhone.setText("-");
            tvCountNumbers.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(message.getDate())) {
            // A date that fails to parse is logged and shown as "-".
            try {
                tvDate.setText(DateUtils.formatDefault(DateUtils.parseFullDate(message.getDate())));
            } catch (ParseException e) {
                tvDate.setText("-");
                Log.e("error", e.getMessage());
            }
        } else {
            tvDate.setText("-");
        }

        // The lambda captures this message, so each bind replaces the listener and a click always
        // acts on the message bound last.
        flAddCard.setOnClickListener(v -> addContactToContactsList(message));

        // кнопка открыть карточку клиента
        flOpenCard.setOnClickListener(v -> {
            // This is the default for every action name: it opens a client by the user action oid,
            // and the branches below may replace it. The guard tests the message oid, while the
            // value passed is the user action oid.
            if (message.getOid() != null)
                contactMessageClickListener.onClickOpenClient(message.getUserActionOid());
        });

        // The action name selects what opens. An employee card also loads the avatar by employee
        // oid, and a client card opens by the card object oid. Any other name keeps the default.
        // The avatar starts from the placeholder, so a recycled row never keeps another card's.
        PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivAvatar);
        ivAvatar.setImageResource(R.drawable.avatar_placeholder);
        if (message.getUserActionName() != null && message.getUserActionName().equals("HrEmployee.Card")) {

            // Without an employee oid no image is requested and ivAvatar keeps the placeholder.
            if (message.getUserFrom().getEmployeeOid() != null) {
                // The employee oid is appended directly to the avatar base URL; for example, oid
                // 42 gives AVATAR_URL followed by 42.
                String url = Api.AVATAR_URL + message.getUserFrom().getEmployeeOid();
                // fit sizes the image to ivAvatar's bounds after layout, the rounded transform
                // runs after the center crop, and a failed load falls back to the same
                // placeholder.
                PicassoWithAuth.getInstance(getHolderContext()).load(url).fit().centerCrop()
                        .transform(new RoundedTransformation())
                        .placeholder(R.drawable.avatar_placeholder)
                        .error(R.drawable.avatar_placeholder)
                        .into(ivAvatar);
            }
            flOpenCard.setOnClickListener(v -> { // кнопка открыть карточку сотрудника
                if (message.getOid() != null)
                    contactMessageClickListener.onClickOpenEmployee(message.getData().getvCardObjectOID());
            });
        } else if (message.getUserActionName() != null && message.getUserActionName().equals("Client.Card")) {
            flOpenCard.setOnClickListener(v -> { // кнопка открыть карточку клиента
                if (message.getOid() != null)
                    contactMessageClickListener.onClickOpenClient(message.getData().getvCardObjectOID());
            });
        }
    }

    /**
     * If the card has a vCard oid, the listener handles the add. Otherwise at least one phone is
     * needed, and when neither exists nothing happens. The name is read from tvName, so a card
     * without a name inserts "-".
     */
    private void addContactToContactsList(ChatMessage message) {
        if (message.getData().getVCardOID() != null) {
            contactMessageClickListener.onClickAddContact(message.getData().getVCardOID());
        } else if (!listPhone.isEmpty()) {
            // ACTION_INSERT with the contacts content type opens the system editor for a new
            // contact, prefilled with the name and phone; nothing is saved until the user confirms
            // there.
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
            intent.putExtra(ContactsContract.Intents.Insert.NAME, tvName.getText());
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, listPhone.get(0).getPhone());
            getHolderContext().startActivity(intent);
        }
    }
}
